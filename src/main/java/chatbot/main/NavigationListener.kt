/*
 * On each navigation destination change, updates the main activity's toolbar icon, elevation and
 * navigation click handler, resets the nested chat graph's start destination on reaching the chat
 * screen, and sets the status bar color.
 */
package chatbot.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.miterio.chatbot.R
import com.miterio.chatbot.presentation.activity.MainActivity

class NavigationListener(
    private val activity: MainActivity,
    private val graph: NavGraph
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val activity = activity
        val graph = graph
        // Update toolbar
        activity.toolbarHelper.apply {
            // Set navigation icon (Back)
            if (
                destination.id != R.id.chatFragment &&
                destination.id != R.id.historyFragment &&
                destination.id != R.id.promptsFragment
            ) {
                // Only destinations other than the chat, history and prompts fragments get the
                // back icon.
                binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
            }
            updateElevation(2)
        }

        // Update navigation click listener
        activity.toolbarHelper.apply {
            // A new handler is built on every change and replaces the toolbar's previous one.
            val onNavigationClick = NavigationClickListener(
                activity
            )
            binding.toolbar.setNavigationOnClickListener { onNavigationClick() }
        }

        // Reset chat navigation
        if (destination.id == R.id.chatFragment) {
            // Finds the direct child with id R.id.chat and casts it to NavGraph, which throws if
            // that node is a plain destination.
            for (i in 0 until graph.nodes.size()) {
                val nodeId = graph.nodes.keyAt(i)
                val node = graph.nodes.valueAt(i)
                if (nodeId == R.id.chat) {
                    (node as NavGraph).setStartDestination(R.id.chatFragment)
                }
            }
        }

        // Update status bar color
        activity.window.statusBarColor =
            activity.applicationContext.getColor(
                R.color.background_main
            )
    }
}
