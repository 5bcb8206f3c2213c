package app.prompts.flow

import com.miterio.chatbot.chat.fragments.LimitDialogFragment
import com.miterio.chatbot.prompts.fragments.PromptsFragment

/**
 * Opens the free-question limit dialog (it leads to the paywall), as the chat does.
 */
fun showDailyLimitDialog(fragment: PromptsFragment) {
    LimitDialogFragment.LimitDialogFragmentFactory.newInstance()
        .show(fragment.requireActivity().supportFragmentManager, "LimitDialog")
}
