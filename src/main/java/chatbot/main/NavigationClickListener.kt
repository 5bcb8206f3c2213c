package chatbot.main

import com.miterio.chatbot.presentation.activity.MainActivity

/**
 * The toolbar's navigation (Up) click: navigates up in the activity's graph.
 */
class NavigationClickListener(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.onSupportNavigateUp()
    }
}
