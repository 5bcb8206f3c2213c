package com.miterio.chatbot

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.settings2.SettingsAdapter
import app.voice.settings.VoiceScreenItemsLoader
import app.voice.settings.VoiceScreenState
import app.voice.settings.VoiceSelectJob
import com.miterio.chatbot.chat.repository.db.model.MessageRoom
import com.miterio.chatbot.presentation.activity.MainActivity
import com.miterio.chatbot.settings.fragments.subscriptions.SubscriptionsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import premium.PremiumFragment
import settings.model.SettingsItem
import settings.state.SettingsViewEvent
import settings.state.SettingsViewState
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest {
    private val shown = "PREFERENCES_KEY_ONBOARDING_WAS_SHOWN" to true

    /** Starts the app past the paywall and opens the settings tab. */
    private fun openSettings(vararg prefs: Pair<String, Any>): MainActivity {
        val activity = AppHost.launch(shown, *prefs).get()
        AppHost.click(R.id.fpClose)
        AppHost.click(R.id.settingsFragment)
        return activity
    }

    private fun text(id: Int) = (AppHost.view(id) as TextView).text.toString()

    /** The settings row with this title, scrolled into view. */
    private fun row(title: Int): View {
        val list = AppHost.view(R.id.fsRecyclerView) as RecyclerView
        val position = (list.adapter as SettingsAdapter).currentList.indexOfFirst { (it as? SettingsItem.RowItem)?.title == title }
        list.scrollToPosition(position)
        AppHost.settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tapRow(title: Int) {
        row(title).performClick()
        AppHost.settle()
    }

    /** The language or voice row named [name]. */
    private fun choice(name: String): View {
        val views = ArrayList<View>()
        AppHost.windows().last().findViewsWithText(views, name, View.FIND_VIEWS_WITH_TEXT)
        return views.single { (it as TextView).text.toString() == name }.parent as View
    }

    private fun tapChoice(name: String) {
        choice(name).performClick()
        AppHost.settle(300)
    }

    private fun checked(name: String) = choice(name).findViewById<CompoundButton>(R.id.radioButton).isChecked

    /** T1: the free list (license Free, chats remaining, banner to the paywall) and the app version last. */
    @Test
    fun freeUserSeesTheFreeListTheBannerAndTheVersion() {
        val activity = openSettings()
        val texts = AppHost.texts()
        assertTrue(texts.containsAll(listOf("Free", activity.getString(R.string.fragment_settings_chats_remains), "3 left")))
        val list = AppHost.view(R.id.fsRecyclerView) as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle()
        assertTrue(AppHost.texts().any { it.startsWith(activity.getString(R.string.fragment_settings_app_version) + " ") })
        AppHost.click(R.id.fsGetPremium)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(PremiumFragment::class.java.simpleName))
    }

    /** T1 rule: a premium user gets the premium list (no chats remaining) and no banner. */
    @Test
    fun premiumUserSeesThePremiumListWithoutTheBanner() {
        AppHost.startApp()
        assertTrue(AppHost.waitFor { AppHost.settings.contains("PREFERENCES_HAS_PREMIUM") })
        val activity = AppHost.launch(shown, "PREFERENCES_HAS_PREMIUM" to true).get()
        AppHost.click(R.id.settingsFragment)
        val texts = AppHost.texts()
        assertTrue(texts.contains(activity.getString(R.string.fragment_settings_premium)))
        assertFalse(texts.contains(activity.getString(R.string.fragment_settings_chats_remains)))
        assertNull(AppHost.view(R.id.fsPremium))
    }

    /** T1 rule: 1, 2 and 3 chats remaining have their own text; 0 and anything else read as zero. */
    @Test
    fun chatsRemainingTextFollowsTheCount() {
        AppHost.startApp()
        fun subtitle(remaining: Int): String {
            AppHost.settings.edit().putInt("PREFERENCES_KEY_TRIAL_LIMIT_CHAT", remaining).commit()
            val viewModel = AppHost.component.viewModelComponentBuilder().settingsViewModel()
            viewModel.handleViewEvent(SettingsViewEvent.InitEvent)
            assertTrue(AppHost.waitFor { viewModel.getState() != null })
            val row = (viewModel.getState() as SettingsViewState.SettingsContentState).items[2] as SettingsItem.RowItem
            return AppHost.app.getString(row.subtitle)
        }
        assertEquals(listOf("0 left", "1 left", "2 left", "3 left", "0 left"), listOf(0, 1, 2, 3, 5).map(::subtitle))
    }

    /** T2: clear history asks first; cancel keeps the messages, clear deletes them and says so. */
    @Test
    fun clearHistoryAsksThenDeletesAndSaysSo() {
        openSettings()
        val dao = AppHost.component.chatDao.get()
        runBlocking { dao.createDialog(MessageRoom(0, "hello", 0, false, 0, false, 0)) }
        fun messages() = runBlocking(Dispatchers.IO) { dao.getAllMessages().size }
        tapRow(R.string.fragment_settings_clear_history)
        AppHost.click(R.id.adcacButtonCancel)
        assertNull(AppHost.view(R.id.adcacButtonCancel))
        assertEquals(1, messages())
        tapRow(R.string.fragment_settings_clear_history)
        AppHost.click(R.id.adcacButtonClearAllChats)
        assertTrue(AppHost.waitFor { messages() == 0 })
        assertEquals("History is clear", ShadowToast.getTextOfLatestToast())
    }

    /** T3: a picked language is checked, stored, applied to the app and read back as the app locale. */
    @Test
    fun pickedLanguageIsStoredAppliedAndKept() {
        openSettings()
        tapRow(R.string.fragment_settings_language)
        assertTrue(checked("English"))
        tapChoice("Français")
        assertTrue(checked("Français"))
        assertFalse(checked("English"))
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("fr", AppHost.component.preferencesManager.get().getLocale())
        AppHost.back()
        tapRow(R.string.fragment_settings_language)
        assertTrue("kept", checked("Français"))
    }

    /** T3 rule: in a window too short for the list, rows reused while scrolling take their new position's margins and background. */
    @Test
    fun reusedLanguageRowsTakeTheirNewPositionsLook() {
        openSettings()
        tapRow(R.string.fragment_settings_language)
        val list = choice("English").parent as RecyclerView
        // Room for about two rows (split screen on a small phone).
        list.layoutParams = list.layoutParams.apply { height = list.getChildAt(0).height * 2 }
        val last = list.adapter!!.itemCount - 1
        val edge = (16 * list.resources.displayMetrics.density).toInt()
        for (step in 0 until 40) {
            list.scrollBy(0, if (step < 20) 30 else -30)
            AppHost.settle()
            for (row in (0 until list.childCount).map { list.getChildAt(it) }) {
                val position = list.getChildAdapterPosition(row)
                val margins = row.layoutParams as ViewGroup.MarginLayoutParams
                assertEquals(if (position == 0) edge else 0, margins.topMargin)
                assertEquals(if (position == last) edge else 0, margins.bottomMargin)
                assertEquals(position in 1 until last, row.background is ColorDrawable)
            }
        }
    }

    /** T3 rule: with no choice stored, the system locale is read as a language tag, so its language is marked. */
    @Test
    fun systemLocaleMarksItsLanguageWhenNoneIsChosen() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            AppHost.startApp()
            val languages = runBlocking { AppHost.component.languageRepository.get().getLanguages() }
            assertEquals(listOf("de"), languages.filter { it.selected }.map { it.language })
        } finally {
            Locale.setDefault(before)
        }
    }

    /** T4: three voices, one picked; the sound switch and the speed slider are stored. */
    @Test
    fun voiceScreenPicksAVoiceAndStoresSoundAndSpeed() {
        openSettings()
        tapRow(R.string.voice)
        assertTrue(checked("Female"))
        tapChoice("Male")
        assertTrue(checked("Male"))
        assertFalse(checked("Female"))
        AppHost.click(R.id.fvPlanSwitch)
        assertTrue(AppHost.settings.getBoolean("PREFERENCES_VOICE_ON_OFF", false))
        AppHost.click(R.id.fvSlider)
        assertEquals(1.25f, AppHost.settings.getString("KEY_SPEED_VOICE", null)!!.toFloat(), 0.01f)
    }

    /** T4: the test voice screen, opened from the voice screen, speaks its text at the stored rate in the app language. */
    @Test
    fun testVoiceSpeaksItsTextAtTheStoredRate() {
        openSettings("PREFERENCES_VOICE_ON_OFF" to true, "KEY_SPEED_VOICE" to "1.5", "LOCALE" to "fr")
        tapRow(R.string.voice)
        AppHost.click(R.id.fvAudibleResponses)
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The speech engine reports it has started (Robolectric has none to do so).
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        AppHost.click(R.id.fttsButton)
        assertEquals(text(R.id.fttsText), shadowOf(tts).lastSpokenText)
        assertEquals(150, ReflectionHelpers.getField<android.os.Bundle>(tts, "mParams").getInt(TextToSpeech.Engine.KEY_PARAM_RATE))
        assertEquals(Locale.FRENCH, shadowOf(tts).currentLanguage)
    }

    /** T4 rule: the voices are seeded once; a later load keeps the stored choice. */
    @Test
    fun voicesAreSeededOnceAndKeepTheChoice() {
        AppHost.startApp()
        val viewModel = AppHost.component.viewModelComponentBuilder().voiceViewModel()
        fun selected() = (viewModel.getState() as VoiceScreenState.Loaded).items.map { it.selected }
        runBlocking {
            VoiceScreenItemsLoader(viewModel)()
            assertEquals(listOf(true, false, false), selected())
            VoiceSelectJob(viewModel, 2)()
            VoiceScreenItemsLoader(viewModel)()
        }
        assertEquals(listOf(false, false, true), selected())
    }

    /** T5: the two plans from the store; restore shows on the toolbar and queries the store again. */
    @Test
    fun subscriptionsShowThePlansAndRestore() {
        val activity = openSettings()
        tapRow(R.string.fragment_settings_subscriptions)
        assertEquals("then $29.99 / year", text(R.id.fsubFirstPaymentSecondString))
        assertEquals("$4.99 / month", text(R.id.fsubSecondPaymentSecondString))
        AppHost.click(R.id.tbRestore)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment as SubscriptionsFragment
        assertTrue(fragment.viewModel.awaitingPurchase)
        AppHost.back()
        assertNull(AppHost.view(R.id.tbRestore))
    }

    /** T6: support, privacy and terms open their links; share goes through a chooser with the store link. */
    @Test
    fun linkRowsOpenTheirPagesAndShareUsesAChooser() {
        val activity = openSettings()
        val started = shadowOf(activity)
        val links = mapOf(
            R.string.fragment_settings_contact_support to "https://www.vendor.example/support/",
            R.string.fragment_settings_privacy_policy to "https://www.vendor.example/privacy-chatbot/",
            R.string.fragment_settings_terms_of_usage to "https://www.vendor.example/terms-chatbot/"
        )
        for ((title, link) in links) {
            tapRow(title)
            val intent = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(link, intent.dataString)
        }
        tapRow(R.string.fragment_settings_share_our_app)
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=" + activity.packageName))
    }

    /** T7: the exit row's image opens the close-app sheet. */
    @Test
    fun exitImageOpensTheCloseAppSheet() {
        openSettings()
        row(R.string.fragment_settings_exit).findViewById<View>(R.id.rsiExitFromAppImage).performClick()
        AppHost.settle()
        assertNotNull(AppHost.view(R.id.fcabsButtonClose))
    }
}
