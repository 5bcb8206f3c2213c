/*
 * Reacts to each DebugAction from the debug view model's actions flow, which setupActions
 * collects: ClearLogs brings up a restart dialog, and ShareLogFile sends the log file to another
 * app through a chooser.
 */
package chatbot.debug

import android.content.Intent
import androidx.core.content.FileProvider
import app.debug2.DebugAction
import app.ui.RestartAppAction
import com.miterio.chatbot.R
import kotlinx.coroutines.flow.FlowCollector

class ActionEventCollector(val fragment: DebugFragment) : FlowCollector<DebugAction> {
    override suspend fun emit(value: DebugAction) {
        when (value) {
            is DebugAction.ClearLogs     -> {
                val dialogHelper = fragment.dialogHelper
                // Dismissing first means dialogHelper shows only the restart dialog.
                dialogHelper.dismissDialog()
                dialogHelper.showDialog(
                    titleRes = R.string.restart_dialog_title,
                    subtitleRes = R.string.restart_dialog_subtitle,
                    positiveButtonRes = R.string.restart_dialog_positive,
                    negativeButtonRes = R.string.alert_button_close,
                    onPositiveClick = RestartAppAction(dialogHelper)
                )
            }
            is DebugAction.ShareLogFile  -> {
                val provider = fragment.requireContext()
                // FileProvider.getUriForFile throws IllegalArgumentException unless this authority
                // is configured and the file lies under one of its paths.
                val authority = fragment.context?.packageName + ".fileprovider"
                val uri = FileProvider.getUriForFile(provider, authority, value.file)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "*/*"
                // Assigning flags replaces all earlier flags, so NEW_TASK is added afterwards; the
                // read grant lets the receiving app open the content URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.fragmentDebugShareChooser)))
            }
        }
    }
}
