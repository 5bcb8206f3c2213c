/*
 * Collects the view model's purchase state and turns each emission into a dialog. Success or Empty
 * closes the fragment and shows the success dialog. Unknown, Closed or Failure shows an error
 * dialog. Loading shows a progress dialog, and any other state dismisses the current dialog. Only
 * the success and error paths clear the rated-app preference, and collect keeps suspending while
 * the flow emits.
 */
package premium

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.dialog.PurchaseSuccessDialogFragment
import app.ui.showDialog
import com.miterio.chatbot.R
import com.miterio.chatbot.databinding.CustomAlertDialogProgressBinding
import kotlinx.coroutines.flow.collect
import lifecycleextensions.set

suspend fun PremiumFragment.setupOneShotEvent() {
    viewModel.uiState.collect { state ->
        if (state is PurchaseState.Success || state is PurchaseState.Empty) {
            // Removes any progress or error dialog before the fragment goes away.
            dialogHelper.dismissDialog()
            dismiss()
            // newInstance needs a public no-argument constructor, and show uses the activity's
            // fragment manager so the dialog outlives this fragment.
            PurchaseSuccessDialogFragment::class.java.newInstance().apply {
                arguments = bundleOf()
            }.show(requireActivity().supportFragmentManager, PurchaseSuccessDialogFragment::class.java.simpleName)
        } else if (state is PurchaseState.Unknown || state is PurchaseState.Closed || state is PurchaseState.Failure) {
            // Unknown and Closed use fixed strings, while Failure uses its own message, which may
            // be null or empty.
            val message = when (state) {
                is PurchaseState.Unknown -> {
                    getString(R.string.validation_error_alert_message)
                }
                is PurchaseState.Closed -> {
                    getString(R.string.unknown_error_alert_message)
                }
                else -> {
                    (state as PurchaseState.Failure).message
                }
            }
            // A Failure whose message is "" shows the generic error subtitle instead of a blank
            // line.
            dialogHelper.showDialog(
                messageIcon = R.drawable.ic_restore_icon,
                dialogTitle = dialogHelper.activity.getString(R.string.alert_title_error),
                dialogSubtitle = if (message.isNullOrEmpty()) dialogHelper.activity.getString(R.string.alert_subtitle_error) else message,
                rightButtonText = dialogHelper.activity.getString(R.string.alert_button_close)
            )
        } else if (state is PurchaseState.Loading) {
            // Cancels the previous dialog first, so dialogHelper holds only one dialog at a time.
            dialogHelper.dialog?.cancel()
            val activity = dialogHelper.activity
            dialogHelper.dialog = Dialog(activity).apply {
                val binding = CustomAlertDialogProgressBinding.inflate(activity.layoutInflater)
                setContentView(binding.root)
                // Stops the user from closing the progress dialog while the purchase is loading.
                setCancelable(false)
                window?.let {
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                binding.cadpTitle.text = activity.getString(R.string.alert_title_loading)
                binding.cadpSubtitle.text = activity.getString(R.string.alert_subtitle_loading)
            }.also {
                it.show()
            }
            // Ends this emission only and skips the preference write; collection continues.
            return@collect
        } else {
            dialogHelper.dismissDialog()
            return@collect
        }
        // Runs only after a success, empty or error state.
        preferencesManager.preferences["PREFERENCES_KEY_WAS_USER_RATED_APP"] = false
    }
}
