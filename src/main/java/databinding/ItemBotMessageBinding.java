/*
 * Wraps an inflated bot-answer row and exposes its views to the adapter as typed fields. inflate
 * builds the view tree from bot_message_item, adds it to the parent only when asked, and passes
 * the root to bind. bind looks up each required child by ID, in a fixed order, and either returns
 * a binding or throws naming the first ID it could not find. The root is cast to ConstraintLayout,
 * so the layout's top view must be one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;
import com.miterio.chatbot.chat.tools.AnimateTextView;

/**
 * Views of R.layout.bot_message_item, a bot answer (MessageAdapter imports it as
 * BotMessageItemBinding). The cards and images are required but not kept.
 */
public final class ItemBotMessageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout buttonCopy;
    public final LinearLayout buttonRegenerate;
    public final LinearLayout buttonStop;
    public final AnimateTextView tvChat;
    /** tvChat under the name the stop handler reads. */
    public final AnimateTextView messageText;

    public ItemBotMessageBinding(ConstraintLayout root, LinearLayout buttonCopy, LinearLayout buttonRegenerate, LinearLayout buttonStop, AnimateTextView tvChat) {
        this.root = root;
        this.buttonCopy = buttonCopy;
        this.buttonRegenerate = buttonRegenerate;
        this.buttonStop = buttonStop;
        this.tvChat = tvChat;
        // Both fields point at one object, so text set through either name is seen through the
        // other.
        this.messageText = tvChat;
    }

    /**
     * With no parent, the inflater does not turn the root's layout attributes into layout params;
     * use the three-argument form when a parent is at hand.
     */
    public static ItemBotMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBotMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. Inflating
        // with attach set would return the parent instead of the row, so the row is added by
        // addView below and the same view is bound either way.
        View view = inflater.inflate(R.layout.bot_message_item, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the same required views, in the same order, as MessageAdapter.onCreateViewHolder.
     */
    public static ItemBotMessageBinding bind(View rootView) {
        // id always holds the ID being looked up, so when a lookup fails and the nesting falls
        // through, the throw names that one. For example, if buttonStop is missing, id stays
        // R.id.buttonStop and the later IDs are never tried.
        int id = R.id.buttonCopy;
        LinearLayout buttonCopy = ViewBindings.findChildViewById(rootView, id);
        if (buttonCopy != null) {
            id = R.id.buttonRegenerate;
            LinearLayout buttonRegenerate = ViewBindings.findChildViewById(rootView, id);
            if (buttonRegenerate != null) {
                id = R.id.buttonStop;
                LinearLayout buttonStop = ViewBindings.findChildViewById(rootView, id);
                if (buttonStop != null) {
                    id = R.id.cardView;
                    CardView cardView = ViewBindings.findChildViewById(rootView, id);
                    if (cardView != null) {
                        id = R.id.cardView2;
                        CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
                        if (cardView2 != null) {
                            id = R.id.imageView;
                            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = R.id.ivIcon;
                                ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                                if (ivIcon != null) {
                                    id = R.id.tvChat;
                                    AnimateTextView tvChat = ViewBindings.findChildViewById(rootView, id);
                                    if (tvChat != null) {
                                        // The cast throws ClassCastException when the root is not
                                        // a ConstraintLayout.
                                        return new ItemBotMessageBinding((ConstraintLayout) rootView, buttonCopy,
                                                buttonRegenerate, buttonStop, tvChat);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
