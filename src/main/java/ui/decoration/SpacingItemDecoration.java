/*
 * Adds left spacing in a RecyclerView. getItemOffsets sets outRect.left to firstItemOffset only
 * for the item whose holder's c() is 0 and leaves every other side and item untouched.
 */
package ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.KotlinChecks;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int firstItemOffset;

    public SpacingItemDecoration(int firstItemOffset) {
        this.firstItemOffset = firstItemOffset;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        KotlinChecks.checkNotNullParameter(outRect, "outRect");
        KotlinChecks.checkNotNullParameter(view, "view");
        KotlinChecks.checkNotNullParameter(parent, "parent");
        KotlinChecks.checkNotNullParameter(state, "state");
        // Only the first item gets the left offset.
        RecyclerView.ViewHolder holder = RecyclerView.J(view);
        // A view with no holder from RecyclerView.J falls back to -1, which is never 0, so it gets
        // no offset.
        if ((holder != null ? holder.c() : -1) == 0) {
            outRect.left = this.firstItemOffset;
        }
    }
}
