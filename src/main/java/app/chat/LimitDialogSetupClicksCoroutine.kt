/*
 * Watches the limit dialog's view model actions. Each time LimitReached arrives, it opens a
 * PremiumFragment over the host activity's fragment manager. Other states are ignored, and
 * repeated emissions open another dialog each time.
 */
package app.chat

import android.util.Log
import androidx.core.os.bundleOf
import app.dialog.ViewBindingBaseDialogFragment
import com.miterio.chatbot.chat.fragments.LimitDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import contract.UsageLimitState
import premium.PremiumFragment

internal class LimitDialogFlowCollector(private val fragment: LimitDialogFragment) : FlowCollector<UsageLimitState> {

    override suspend fun emit(value: UsageLimitState) {
        if (value == UsageLimitState.LimitReached) {
            Log.d("Premium_debug", "dialog daily limit shown")

            val callback = ViewBindingBaseDialogFragment.dismissCallback
            // newInstance needs a public no-argument constructor; the fragment starts with an
            // empty arguments bundle.
            val premiumFragment = PremiumFragment::class.java.newInstance().apply {
                ViewBindingBaseDialogFragment.dismissCallback = callback
                arguments = bundleOf()
            }
            val fragmentManager = fragment.requireActivity().supportFragmentManager
            premiumFragment.show(fragmentManager, PremiumFragment::class.java.simpleName)
        }
    }
}

suspend fun LimitDialogFragment.setupClicksCoroutine() {
    // collect suspends until the flow ends or the calling coroutine is cancelled.
    viewModel.actions.collect(LimitDialogFlowCollector(this))
}
