package com.miterio.chatbot

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import app.rating.AppRatingBottomSheet
import app.rating.ReviewAppDialogJob
import app.rating.ReviewAppManager
import chatbot.debug.DebugFragment
import com.jakewharton.processphoenix.ProcessPhoenix
import com.miterio.chatbot.presentation.activity.MainActivity
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RatingDebugTest {

    private val day = 86_400_000L

    /** The main window (chat home) past the paywall. */
    private fun mainWindow(vararg preferences: Pair<String, Any>): MainActivity {
        val activity = AppHost.launch("PREFERENCES_KEY_ONBOARDING_WAS_SHOWN" to true, *preferences).get()
        AppHost.click(R.id.fpClose)
        return activity
    }

    /** Asks [question] in the chat and waits until its answer has arrived. */
    private fun ask(question: String) {
        val field = AppHost.view(R.id.inputEditText) as TextView
        field.requestFocus()
        field.text = question
        AppHost.click(R.id.text_input_end_icon)
        assertTrue(AppHost.waitFor(10000) { AppHost.texts(AppHost.windows().first()).any { it.startsWith("You asked") } })
    }

    private fun sheetShown() = AppHost.view(R.id.farbsAppRatingTitle) != null

    private fun text(id: Int) = (AppHost.view(id) as TextView).text.toString()

    private fun startedActivity(): Intent = shadowOf(AppHost.app).nextStartedActivity

    /** The rating sheet as ReviewAppDialogJob shows it, moved on to its feedback question by "Not really". */
    private fun feedbackQuestion(activity: MainActivity) {
        AppRatingBottomSheet.newInstance().show(activity.supportFragmentManager, "rating")
        AppHost.settle()
        AppHost.click(R.id.farbsAppRatingNegativeButton)
        assertEquals(AppHost.app.getString(R.string.DoYouWantLeaveFeedback), text(R.id.farbsAppRatingTitle))
    }

    /** Right, left, right, left on the toolbar, then the secret button. */
    private fun openDebugScreen(activity: MainActivity) {
        val toolbar = activity.binding.amToolbar.toolbar
        for (right in listOf(true, false, true, false)) AppHost.swipe(toolbar, right)
        AppHost.click(R.id.tbSecretButton)
        AppHost.settle(300)
    }

    /** R1: about 5 s after a spoken answer the rating sheet shows; "Yes!" asks the in-app review (its Play Store error is handled), marks the app rated and closes. */
    @Test
    fun ratingSheetFollowsASpokenAnswerAndRateAsksTheReview() {
        mainWindow("PREFERENCES_VOICE_ON_OFF" to true)
        ask("What is a cat?")
        AppHost.settle(3500)
        assertFalse(sheetShown())
        assertTrue(AppHost.waitFor(3000) { sheetShown() })
        assertEquals(AppHost.app.getString(R.string.DoYouLikeOurApp), text(R.id.farbsAppRatingTitle))
        AppHost.click(R.id.farbsAppRatingPositiveButton)
        AppHost.settle(500)
        assertFalse(sheetShown())
        assertTrue(AppHost.settings.getBoolean("PREFERENCES_KEY_WAS_USER_RATED_APP", false))
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
    }

    /** The sheet's feedback question: "Maybe later" stores the time unrated; "Yes!" (feedback) and "Not really" (support) open the support link and mark the app rated. */
    @Test
    fun laterStoresTheTimeFeedbackAndSupportOpenTheSupportLink() {
        val activity = mainWindow()
        feedbackQuestion(activity)
        val before = System.currentTimeMillis()
        AppHost.click(R.id.farbsAppRatingBottomButton)
        assertFalse(sheetShown())
        assertFalse(AppHost.settings.getBoolean("PREFERENCES_KEY_WAS_USER_RATED_APP", true))
        assertTrue(AppHost.settings.getLong("PREFERENCES_KEY_WHEN_USER_RATED_APP", 0L) in before..System.currentTimeMillis())
        for (button in listOf(R.id.farbsAppRatingPositiveButton, R.id.farbsAppRatingNegativeButton)) {
            AppHost.settings.edit().putBoolean("PREFERENCES_KEY_WAS_USER_RATED_APP", false).commit()
            feedbackQuestion(activity)
            AppHost.click(button)
            val started = startedActivity()
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("https://www.app-support.example/support/", started.dataString)
            assertNull(shadowOf(AppHost.app).nextStartedActivity)
            assertFalse(sheetShown())
            assertTrue(AppHost.settings.getBoolean("PREFERENCES_KEY_WAS_USER_RATED_APP", false))
        }
    }

    /** Timing rule: the sheet shows only when the app is not rated and more than a day has passed since "later". */
    @Test
    fun sheetShowsOnlyWhenNotRatedAndADayHasPassed() {
        val activity = mainWindow()
        val component = AppHost.component
        val manager = ReviewAppManager(activity, component.preferencesManager.get(), component.dispatcherProvider.get())
        fun shows(rated: Boolean, since: Long): Boolean {
            AppHost.settings.edit().putBoolean("PREFERENCES_KEY_WAS_USER_RATED_APP", rated)
                .putLong("PREFERENCES_KEY_WHEN_USER_RATED_APP", System.currentTimeMillis() - since).commit()
            manager.coroutineScope.launch { ReviewAppDialogJob(manager).invoke() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            AppHost.settle()
            val sheets = activity.supportFragmentManager.fragments.filterIsInstance<AppRatingBottomSheet>()
            sheets.forEach { it.dismissNow() }
            return sheets.isNotEmpty()
        }
        assertFalse(shows(rated = true, since = 2 * day))
        assertFalse(shows(rated = false, since = day - 60_000L))
        assertTrue(shows(rated = false, since = day + 60_000L))
    }

    /** D1: the debug screen lists the App Check log entry of a chat question; share sends the log file through a chooser with the read grant; close closes it. */
    @Test
    fun debugScreenListsTheLogAndSharesTheLogFile() {
        val activity = mainWindow("PREFERENCES_KEY_WAS_USER_RATED_APP" to true)
        ask("What is a cat?")
        openDebugScreen(activity)
        assertEquals("Status: success", text(R.id.idlogStatusText))
        assertEquals("Device ID: test-device", text(R.id.idDeviceIdText))
        AppHost.click(R.id.fdToolbarShareLog)
        val chooser = startedActivity()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.miterio.chatbot.fileprovider", uri.authority)
        assertEquals("/app_check_log/app_check_log.txt", uri.path)
        assertTrue(File(AppHost.app.filesDir, "app_check_log/app_check_log.txt").readText().contains("test-device"))
        AppHost.click(R.id.fdToolbarCloseButton)
        assertNull(activity.supportFragmentManager.findFragmentByTag(DebugFragment::class.java.simpleName))
    }

    /** D1 premium switch: shows the stored debug flag and grants nothing; a toggle clears the log and asks to restart; "Restart" hands the launcher intent to ProcessPhoenix. */
    @Test
    fun premiumSwitchShowsTheFlagClearsTheLogAndRestarts() {
        val activity = mainWindow("PREFERENCES_KEY_WAS_USER_RATED_APP" to true)
        File(AppHost.app.filesDir, "app_check_log/app_check_log.txt").apply { parentFile!!.mkdirs() }.writeText("an old entry\n")
        AppHost.settings.edit().putBoolean("PREFERENCES_KEY_DEBUG_PREMIUM", true).commit()
        openDebugScreen(activity)
        assertEquals(listOf("an old entry"), AppHost.texts(AppHost.windows().last()).filter { it.contains("entry") })
        val switch = AppHost.view(R.id.fdPremiumSwitch) as CompoundButton
        assertTrue(switch.isChecked)
        AppHost.click(R.id.fdPremiumSwitch)
        AppHost.settle(300)
        assertTrue(switch.isChecked)
        assertFalse(AppHost.settings.getBoolean("PREFERENCES_HAS_PREMIUM", false))
        assertEquals("", File(AppHost.app.filesDir, "app_check_log/app_check_log.txt").readText())
        assertEquals(AppHost.app.getString(R.string.restart_dialog_title), text(R.id.cadTitle))
        AppHost.click(R.id.cadPositiveButton)
        val restart = startedActivity()
        assertEquals(ProcessPhoenix::class.java.name, restart.component!!.className)
        val relaunch = restart.getParcelableArrayListExtra("phoenix_restart_intents", Intent::class.java)!!.single()
        assertEquals(MainActivity::class.java.name, relaunch.component!!.className)
        assertNotNull(AppHost.view(R.id.fdStateEmpty))
    }
}
