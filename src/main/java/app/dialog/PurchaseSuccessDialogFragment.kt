package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.miterio.chatbot.R

/**
 * Tells the user the purchase went through; the paywall shows it once premium is verified.
 */
class PurchaseSuccessDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.purchase_success_message)
            .setPositiveButton(R.string.alert_button_close, null)
            .create()
}
