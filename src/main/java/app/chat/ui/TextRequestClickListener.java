package app.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chatmodel.RequestItem;

import util.function.l_2;

import fd.k_2;

import settings.model.SettingsItem;

import settingsui.SettingsRowViewHolder;

/**
 * Action 0 expects a TextRequestViewHolder and a TextRequest. Any other action expects a
 * SettingsRowViewHolder and a RowItem. A wrong pairing throws ClassCastException.
 */
public final class TextRequestClickListener implements View.OnClickListener {
    public final Object payload;
    public final RecyclerView.ViewHolder owner;
    public final int action;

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
                k_2.f(holder, "this$0");
                k_2.f(request, "$textRequest");
                holder.onClickCallback.l(request);
                return;
            default:
                SettingsRowViewHolder rowHolder = (SettingsRowViewHolder) textRequestViewHolder;
                SettingsItem.RowItem item = (SettingsItem.RowItem) textRequest;
                int mode = SettingsRowViewHolder.DEFAULT_MODE;
                k_2.f(rowHolder, "this$0");
                k_2.f(item, "$item");
                l_2 callback = rowHolder.onItemClick;
                // onItemClick may be null, and then the click is ignored. Only the item's type is
                // passed on, not the item itself.
                if (callback != null) {
                    callback.l(item.type);
                }
                return;
        }
    }
}
