package chatbot.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.toolbar.ToolbarEvent
import app.toolbar.ToolbarEventBus

/**
 * For a user without premium: each destination shows the stars again, until the screen posts its
 * own visibility.
 */
class ToolbarVisibilityListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        ToolbarEventBus.post(ToolbarEvent.StarsButtonVisibility(true))
    }
}
