/*
 * Shows the daily-limit bottom sheet. Its main button sends a rate-click event to the view model.
 * The sheet collects the view model's UI state, and on SimpleClickActivity it navigates to the
 * premium screen and dismisses itself.
 */
package com.miterio.chatbot.chat.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import app.chat2.PlaceholderViewModel
import app.util.launchWhenStarted
import com.miterio.chatbot.chat.databinding.BottomDialogBinding
import com.miterio.chatbot.core.ui.base.ViewBindingBaseBottomDialogFragment
import kotlinx.coroutines.launch

class LimitDialogFragment : ViewBindingBaseBottomDialogFragment<BottomDialogBinding>() {
    /**
     * Used by the click listener and the state collector, so it must be set before the view is
     * created.
     */
    lateinit var viewModel: PlaceholderViewModel

    // Динамическое создание фрагмента
    object LimitDialogFragmentFactory {
        /**
         * Builds the arguments from the given pairs with bundleOf, which throws for value types a
         * Bundle cannot hold.
         */
        fun newInstance(
            vararg params: Pair<String, Any?>,
        ): LimitDialogFragment {
            val fragment = LimitDialogFragment::class.java.newInstance().apply {
                arguments = bundleOf(*params)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonMain.setOnClickListener(RatingClickListener(this@LimitDialogFragment))

        launchWhenStarted {
            // The collector runs in a child coroutine of the block started by launchWhenStarted.
            launch {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is LimitDialogUIState.SimpleClickActivity -> {
                            findNavController().navigate(
                                NavDeepLinkRequest(
                                    Uri.parse("app://smm-chatbot-android/premiumFragment"),
                                    null,
                                    null
                                )
                            )
                            // The limit sheet is not left open under the paywall.
                            dismiss()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    // Функция для создания биндинга
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogBinding
        get() = BottomDialogBinding::inflate

    companion object {
        /**
         * Mirrors ChatFragment.DEFAULT_FROM, which is 0.
         */
        const val DEFAULT_VALUE = ChatFragment.DEFAULT_FROM
    }


    /**
     * A separate open class, so the click action can be overridden.
     */
    open class RatingClickListener(private val fragment: LimitDialogFragment) :
        View.OnClickListener {
        override fun onClick(v: View) {
            // Only forwards the click to the view model. Navigation happens when the resulting UI
            // state is collected.
            fragment.viewModel.handleUIEvent(LimitDialogUIEvent.RateClick)
        }
    }
}
