/*
 * A click listener for two kinds of rows, with action choosing between them. With 0, owner is a
 * TextRequestViewHolder and payload a text request, which is cast to QuestionEntry.Question and
 * passed to the holder's onClickCallback. With any other value, owner is a SettingsRowViewHolder
 * and payload a row item, and the item's type goes to the row's item-click callback. Wrongly typed
 * arguments make the casts throw ClassCastException.
 */
package app.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chatmodel.RequestItem;

import questionitems.QuestionEntry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import settings.model.SettingsItem;

import settingsui.SettingsRowViewHolder;

public final class TextRequestClickListener implements View.OnClickListener {
    public final Object payload;
    public final RecyclerView.ViewHolder owner;
    public final int action;

    /**
     * The argument order is holder, then payload, then action, which differs from the other
     * listeners in this package.
     */
    public TextRequestClickListener(RecyclerView.ViewHolder textRequestViewHolder, Object textRequest, int i) {
        this.action = i;
        this.owner = textRequestViewHolder;
        this.payload = textRequest;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object textRequest = this.payload;
        RecyclerView.ViewHolder textRequestViewHolder = this.owner;
        switch (action) {
            case 0:
                TextRequestViewHolder holder = (TextRequestViewHolder) textRequestViewHolder;
                RequestItem.TextRequest request = (RequestItem.TextRequest) textRequest;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(request, "$textRequest");
                // The request object must also be a QuestionEntry.Question, or this cast throws.
                holder.onClickCallback.invoke((QuestionEntry.Question) request);
                return;
            default:
                SettingsRowViewHolder rowHolder = (SettingsRowViewHolder) textRequestViewHolder;
                SettingsItem.RowItem item = (SettingsItem.RowItem) textRequest;
                int mode = SettingsRowViewHolder.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(rowHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Function1 callback = rowHolder.getOnItemClick();
                // When getOnItemClick returns null, the click does nothing.
                if (callback != null) {
                    callback.invoke(item.type);
                }
                return;
        }
    }
}
