/*
 * Shows a mixed list in a RecyclerView, with AppCheckLogModel entries drawn as status cards and
 * all other entries as plain text labels. getItemViewType uses a layout resource id as the view
 * type. onCreateViewHolder inflates that layout and looks up its children by hand, and
 * onBindViewHolder picks its branch by holder class. Because items are typed Any, every non-log
 * item must be a String, or binding throws ClassCastException.
 */
package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.appcheck.AppCheckLogModel
import app.viewholders.BindingViewHolder
import app.viewholders.SecondaryViewHolder
import com.miterio.chatbot.R
import com.miterio.chatbot.databinding.ItemDebugLabelBinding
import com.miterio.chatbot.databinding.ItemDebugLogBinding

/**
 * Items are Any so one submitted list can interleave labels and log records, compared through
 * DiffCallback.
 */
class DebugLogAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * For a list [String, log, log], this yields item_debug_label, item_debug_log, item_debug_log.
     */
    override fun getItemViewType(position: Int): Int =
        if (currentList[position] is AppCheckLogModel) R.layout.item_debug_log else R.layout.item_debug_label

    /**
     * viewType is always a layout id from getItemViewType; any other value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_debug_log -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_debug_log, parent, false)
                // Each required child is looked up, and a missing one throws with its resource
                // name. The root itself must be a CardView.
                val idDeviceIdText = ViewBindings.findChildViewById<TextView>(view, R.id.idDeviceIdText)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.idDeviceIdText)))
                val idlogErrorReason = ViewBindings.findChildViewById<TextView>(view, R.id.idlogErrorReason)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.idlogErrorReason)))
                val idlogFBRCAppCheck = ViewBindings.findChildViewById<TextView>(view, R.id.idlogFBRCAppCheck)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.idlogFBRCAppCheck)))
                val idlogStatus = ViewBindings.findChildViewById<CardView>(view, R.id.idlogStatus)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.idlogStatus)))
                val idlogStatusLabel = ViewBindings.findChildViewById<TextView>(view, R.id.idlogStatusLabel)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.idlogStatusLabel)))
                val idlogStatusText = ViewBindings.findChildViewById<TextView>(view, R.id.idlogStatusText)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.idlogStatusText)))
                val idlogTimestamp = ViewBindings.findChildViewById<TextView>(view, R.id.idlogTimestamp)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.idlogTimestamp)))
                // Log rows are wrapped in SecondaryViewHolder; onBindViewHolder relies on this
                // class to recognize them.
                SecondaryViewHolder(
                    ItemDebugLogBinding(
                        view as CardView,
                        idDeviceIdText,
                        idlogErrorReason,
                        idlogFBRCAppCheck,
                        idlogStatus,
                        idlogStatusLabel,
                        idlogStatusText,
                        idlogTimestamp
                    )
                )
            }
            R.layout.item_debug_label -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_debug_label, parent, false)
                    ?: throw NullPointerException("rootView")
                // The label layout's root is itself the TextView, so it fills both the root and
                // the textView slots of the binding.
                val textView = view as TextView
                BindingViewHolder(
                    ItemDebugLabelBinding(textView, textView)
                )
            }
            else -> throw IllegalArgumentException("unknown viewType: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SecondaryViewHolder -> {
                val item = currentList[position] as AppCheckLogModel
                // Only the exact lowercase status "success" counts as success. For example,
                // "success" gives a turquoise card labelled "S", while "SUCCESS" or "failed" gives
                // a red card labelled "F".
                val isSuccess = item.status == "SUCCESS".lowercase()
                with(holder.binding) {
                    idlogStatus.setCardBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context, if(isSuccess) R.color.turquoise else R.color.red
                        )
                    )
                    idlogStatusLabel.text = if (isSuccess) "S" else "F"
                    // Each line is a localized label, then ": ", then the raw field value.
                    idDeviceIdText.text =
                        "${holder.itemView.context.getString(R.string.fragmentDebugItemDeviceId)}" +
                                ": ${item.deviceId}"
                    // On success this line shows the token label and item.token; otherwise it
                    // shows the message label and item.error.
                    idlogErrorReason.text =
                        "${if (isSuccess) holder.itemView.context.getString(R.string.fragmentDebugItemToken)
                        else holder.itemView.context.getString(R.string.fragmentDebugItemMessage)}: ${if (isSuccess) item.token else item.error}"
                    idlogFBRCAppCheck.text =
                        "${holder.itemView.context.getString(R.string.fragmentDebugItemFirebaseAppcheckFlag)}" +
                                ": ${item.fbRemoteConfigAppCheckEnabled}"
                    idlogTimestamp.text =
                        "${holder.itemView.context.getString(R.string.fragmentDebugItemTimestamp)}" +
                                ": ${item.timestamp}"
                    idlogStatusText.text =
                        "${holder.itemView.context.getString(R.string.fragmentDebugItemStatus)}" +
                                ": ${item.status}"
                }
            }
            is BindingViewHolder -> {
                // This assumes every item that is not an AppCheckLogModel is a String.
                holder.binding.textView.text = (currentList[position]) as String
            }
        }
    }
}
