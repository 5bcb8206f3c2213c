/*
 * Holds typed references to a screen whose root is a ConstraintLayout containing a RecyclerView, a
 * title TextView and an embedded card.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    /**
     * Binding for the included card; its views are reached through it, not through this class.
     */
    public final CardItemBinding includedCard;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public RecyclerBinding(ConstraintLayout rootLayout, CardItemBinding includedCard, RecyclerView recyclerView, TextView titleView) {
        this.rootLayout = rootLayout;
        this.includedCard = includedCard;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
