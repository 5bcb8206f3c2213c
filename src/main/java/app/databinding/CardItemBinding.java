/*
 * Holds typed references to the views of a card layout whose root is a CardView, each found by ID
 * once. bind checks the required children in a fixed order and stops at the first one missing.
 * getRoot hands the root card to whoever attaches it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miterio.chatbot.R;

public final class CardItemBinding implements ViewBinding {
    /**
     * Same object as rootCard, because bind passes the root view for both.
     */
    public final CardView cardContainer;
    public final ImageView imageView;
    public final CardView imageCardView;
    public final CardView rootCard;
    public final TextView subtitleView;
    public final TextView titleText;

    public CardItemBinding(CardView rootCard, CardView cardContainer, ImageView image, CardView imageCard, TextView subtitle, TextView titleText) {
        this.rootCard = rootCard;
        this.cardContainer = cardContainer;
        this.imageView = image;
        this.imageCardView = imageCard;
        this.subtitleView = subtitle;
        this.titleText = titleText;
    }

    public static CardItemBinding bind(View rootView) {
        // Throws ClassCastException if the root view is not a CardView.
        CardView cardView = (CardView) rootView;
        // Holds the ID currently being looked up, so the error below names the first view not
        // found. If image and imageCard exist but tv_subtitle does not, i ends as
        // R.id.tv_subtitle.
        int i = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
        if (image != null) {
            i = R.id.imageCard;
            CardView imageCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.imageCard);
            if (imageCard != null) {
                i = R.id.tv_subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
                if (subtitle != null) {
                    i = R.id.tv_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (titleText != null) {
                        return new CardItemBinding(cardView, cardView, image, imageCard, subtitle, titleText);
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final View getRoot() {
        return this.rootCard;
    }
}
