/*
 * Holds the eight views of a debug log row and creates them either by inflating the layout or by
 * binding an existing root. inflate never attaches during inflation and adds the view to parent
 * only on request. bind then looks up each child by id in a fixed order inside a labeled block.
 * Each step sets id before its lookup, so when a break leaves the block, id still names the view
 * that was missing, and that resource name goes into the exception.
 */
package app.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

/**
 * View binding for R.layout.item_debug_log: one App Check log entry. The constructor takes the
 * views in the order DebugLogAdapter passes them.
 */
public final class ItemDebugLogBinding implements ViewBinding {
    /**
     * The root is itself a card; idlogStatus is a separate card inside it.
     */
    public final CardView rootView;
    public final TextView idDeviceIdText;
    public final TextView idlogErrorReason;
    public final TextView idlogFBRCAppCheck;
    public final CardView idlogStatus;
    public final TextView idlogStatusLabel;
    public final TextView idlogStatusText;
    public final TextView idlogTimestamp;

    public ItemDebugLogBinding(
            CardView rootView,
            TextView idDeviceIdText,
            TextView idlogErrorReason,
            TextView idlogFBRCAppCheck,
            CardView idlogStatus,
            TextView idlogStatusLabel,
            TextView idlogStatusText,
            TextView idlogTimestamp) {
        this.rootView = rootView;
        this.idDeviceIdText = idDeviceIdText;
        this.idlogErrorReason = idlogErrorReason;
        this.idlogFBRCAppCheck = idlogFBRCAppCheck;
        this.idlogStatus = idlogStatus;
        this.idlogStatusLabel = idlogStatusLabel;
        this.idlogStatusText = idlogStatusText;
        this.idlogTimestamp = idlogTimestamp;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemDebugLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDebugLogBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the layout's root rather than parent, so bind always receives the
        // card.
        View root = inflater.inflate(R.layout.item_debug_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in order; the first one missing is named in the exception.
     */
    public static ItemDebugLogBinding bind(View rootView) {
        // Declared outside the block so that the throw after it can read which lookup failed.
        int id;
        missingId: {
            id = R.id.idDeviceIdText;
            TextView idDeviceIdText = ViewBindings.findChildViewById(rootView, id);
            if (idDeviceIdText == null) {
                break missingId;
            }
            id = R.id.idlogErrorReason;
            TextView idlogErrorReason = ViewBindings.findChildViewById(rootView, id);
            if (idlogErrorReason == null) {
                break missingId;
            }
            id = R.id.idlogFBRCAppCheck;
            TextView idlogFBRCAppCheck = ViewBindings.findChildViewById(rootView, id);
            if (idlogFBRCAppCheck == null) {
                break missingId;
            }
            id = R.id.idlogStatus;
            CardView idlogStatus = ViewBindings.findChildViewById(rootView, id);
            if (idlogStatus == null) {
                break missingId;
            }
            id = R.id.idlogStatusLabel;
            TextView idlogStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (idlogStatusLabel == null) {
                break missingId;
            }
            id = R.id.idlogStatusText;
            TextView idlogStatusText = ViewBindings.findChildViewById(rootView, id);
            if (idlogStatusText == null) {
                break missingId;
            }
            id = R.id.idlogTimestamp;
            TextView idlogTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (idlogTimestamp == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed. The root cast assumes the layout's root
            // is a CardView.
            return new ItemDebugLogBinding(
                    (CardView) rootView,
                    idDeviceIdText,
                    idlogErrorReason,
                    idlogFBRCAppCheck,
                    idlogStatus,
                    idlogStatusLabel,
                    idlogStatusText,
                    idlogTimestamp);
        }
        // Example: if idlogStatus is absent, the three text lookups before it pass, id holds
        // R.id.idlogStatus at the break, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
