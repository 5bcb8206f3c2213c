package com.miterio.chatbot

import android.view.View
import android.widget.TextView
import app.onboarding.OnboardingEffect
import app.onboarding.OnboardingState
import app.onboarding.OnboardingViewEvent
import app.onboarding.OnboardingViewModel
import app.closeapp.CloseAppBottomSheet
import chatbot.debug.DebugFragment
import chatbot.main.SetupCollectorsCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import premium.PremiumFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShellTest {
    private val shown = "PREFERENCES_KEY_ONBOARDING_WAS_SHOWN" to true

    private fun text(id: Int) = (AppHost.view(id) as TextView).text.toString()

    /** S2: two onboarding steps, back between them, then the flag and the paywall. */
    @Test
    fun firstLaunchShowsTheOnboardingThenThePaywall() {
        val activity = AppHost.launch().get()
        assertEquals(activity.getString(R.string.fragment_onboarding_first_title), text(R.id.foTitle))
        AppHost.click(R.id.foContinue)
        assertEquals(activity.getString(R.string.fragment_onboarding_second_title), text(R.id.foTitle))
        AppHost.back()
        assertEquals(activity.getString(R.string.fragment_onboarding_first_title), text(R.id.foTitle))
        AppHost.click(R.id.foContinue)
        AppHost.click(R.id.foContinue)
        assertTrue(AppHost.settings.getBoolean("PREFERENCES_KEY_ONBOARDING_WAS_SHOWN", false))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(PremiumFragment::class.java.simpleName))
    }

    /** S2: back on the first step leaves the app. */
    @Test
    fun backOnTheFirstOnboardingStepLeavesTheApp() {
        val activity = AppHost.launch().get()
        AppHost.back()
        assertTrue(activity.isFinishing)
    }

    /** S3: a later launch opens the paywall with the store's prices; its plan switch, buy and close. */
    @Test
    fun laterLaunchShowsThePaywallWithStorePrices() {
        val activity = AppHost.launch(shown).get()
        assertTrue(text(R.id.fpMonthPaymentSecondString).contains("$4.99"))
        assertEquals(View.VISIBLE, AppHost.view(R.id.fpEnableFreeTrialTextView)!!.visibility)
        AppHost.click(R.id.fpPlanSwitch)
        assertEquals(activity.getString(R.string.fragment_premium_start_free_trial), text(R.id.fpContinue))
        assertNotNull(AppHost.view(R.id.fpFreeTrialEnabledTextView))
        AppHost.click(R.id.fpContinue)
        AppHost.settle(500)
        assertFalse("the store answers unpaid", AppHost.settings.getBoolean("PREFERENCES_HAS_PREMIUM", false))
        AppHost.back()
        AppHost.click(R.id.fpClose)
        assertNull(AppHost.view(R.id.fpClose))
    }

    /** S3 rule: a window recreated while the paywall shows (a rotation) keeps one paywall, the restored one. */
    @Test
    fun recreatedWindowKeepsOnePaywall() {
        val controller = AppHost.launch(shown)
        controller.recreate()
        AppHost.settle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is PremiumFragment })
    }

    /** The paywall gate: a later launch of a premium user opens the main window without it. */
    @Test
    fun premiumUserGetsNoPaywallAtLaunch() {
        // The app's own premium check writes the flag once at start; the test's value comes after it.
        AppHost.startApp()
        assertTrue(AppHost.waitFor { AppHost.settings.contains("PREFERENCES_HAS_PREMIUM") })
        val activity = AppHost.launch(shown, "PREFERENCES_HAS_PREMIUM" to true).get()
        assertNull(activity.supportFragmentManager.findFragmentByTag(PremiumFragment::class.java.simpleName))
        assertNull(AppHost.view(R.id.fpClose))
    }

    /** S4: back at the root opens the close-app sheet: cancel keeps the app, close finishes it. */
    @Test
    fun backAtTheRootAsksBeforeClosing() {
        val activity = AppHost.launch(shown).get()
        AppHost.click(R.id.fpClose)
        AppHost.back()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("javaClass") as? CloseAppBottomSheet)
        AppHost.click(R.id.fcabsButtonCancel)
        assertNull(AppHost.view(R.id.fcabsButtonCancel))
        AppHost.back()
        AppHost.click(R.id.fcabsButtonClose)
        assertTrue(activity.isFinishing)
    }

    /** S5: stars with the free count, the settings and stars buttons, the crown; premium hides the stars. */
    @Test
    fun toolbarShowsTheStarsAndItsButtonsWork() {
        val activity = AppHost.launch(shown).get()
        AppHost.click(R.id.fpClose)
        assertEquals("3", text(R.id.tbStarsCount))
        AppHost.click(R.id.tbStars)
        assertNotNull(AppHost.view(R.id.fpClose))
        AppHost.click(R.id.fpClose)
        AppHost.click(R.id.tbRightImage)
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination!!.id)
        assertNotEquals("settings hide the premium crown", View.VISIBLE, activity.binding.amToolbar.tbLeftImage.visibility)

        runBlocking { SetupCollectorsCoroutine.BillingFlowCollector(activity).emit(true) }
        assertEquals(View.GONE, activity.binding.amToolbar.tbStars.visibility)
    }

    /** S7: right, left, right, left on the toolbar shows the secret button, which opens the debug screen. */
    @Test
    fun swipeSequenceOnTheToolbarOpensTheDebugScreen() {
        val activity = AppHost.launch(shown).get()
        AppHost.click(R.id.fpClose)
        val toolbar = activity.binding.amToolbar.toolbar
        for (right in listOf(true, false, true, false)) AppHost.swipe(toolbar, right)
        AppHost.click(R.id.tbSecretButton)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(DebugFragment::class.java.simpleName))
    }

    /** The swipe rule: the sequence must be done within 7 s, else it starts again. */
    @Test
    fun swipeSequenceResetsAfterSevenSeconds() {
        val activity = AppHost.launch(shown).get()
        AppHost.click(R.id.fpClose)
        val toolbar = activity.binding.amToolbar.toolbar
        AppHost.swipe(toolbar, true)
        AppHost.swipe(toolbar, false)
        AppHost.settle(7100)
        AppHost.swipe(toolbar, true)
        AppHost.swipe(toolbar, false)
        assertNotEquals(View.VISIBLE, activity.binding.amToolbar.tbSecretButton.visibility)
    }

    /** The onboarding rule: primary goes on, secondary goes back or leaves. */
    @Test
    fun onboardingStepsFollowThePrimaryAndSecondaryClicks() {
        AppHost.startApp()
        val viewModel = OnboardingViewModel()
        runBlocking {
            assertEquals(OnboardingState.Intro.INSTANCE, viewModel.getState())
            viewModel.onEvent(OnboardingViewEvent.PrimaryClick.INSTANCE)
            assertEquals(OnboardingState.Completed.INSTANCE, viewModel.getState())
            viewModel.onEvent(OnboardingViewEvent.SecondaryClick.INSTANCE)
            assertEquals(OnboardingState.Intro.INSTANCE, viewModel.getState())
        }
    }
}
