/*
 * Launches the app with onboarding marked as shown and checks what start-up did: App Check is set
 * up and a premium flag is stored. It then checks that the toolbar is visible and that the main
 * window shows popular-question text. Finally it selects each bottom-navigation item in turn,
 * checking the destination it reaches and that there is no Up arrow.
 */
package com.miterio.chatbot

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {

    /** S1 and S6: the graph, the start-up steps, the main window and the four top-level screens. */
    @Test
    fun startsTheMainWindowAndTheBottomNavigationSwitchesScreens() {
        val activity = AppHost.launch("PREFERENCES_KEY_ONBOARDING_WAS_SHOWN" to true).get()

        assertNotNull("App Check set up", AppHost.component.appCheckProvider.get().appCheck)
        // Only the key's presence is asserted, not its value, so either premium answer passes.
        assertTrue("premium checked", AppHost.component.preferencesManager.get().settings.contains("PREFERENCES_HAS_PREMIUM"))
        val toolbar = activity.binding.amToolbar.toolbar
        assertEquals(View.VISIBLE, toolbar.visibility)
        assertTrue(AppHost.texts(activity.window.decorView).contains(activity.getString(R.string.question_popular_title_1)))

        val bottomNav = activity.binding.amBottomNavigationView.bnbBottomNav
        // The chat item reaches a destination with a different id, chatFragment, so each pair
        // names the item selected and the destination expected.
        for ((item, destination) in listOf(
            R.id.historyFragment to R.id.historyFragment,
            R.id.promptsFragment to R.id.promptsFragment,
            R.id.settingsFragment to R.id.settingsFragment,
            R.id.chat to R.id.chatFragment
        )) {
            bottomNav.selectedItemId = item
            // Settling runs the navigation that the selection posted, so the current destination
            // is read afterwards.
            AppHost.settle()
            assertEquals(destination, activity.navController.currentDestination!!.id)
            assertNull("no Up arrow on a top-level screen", toolbar.navigationIcon)
        }
    }
}
