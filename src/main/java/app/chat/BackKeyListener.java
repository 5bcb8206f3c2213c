/*
 * Intercepts key events on a chat view so that pressing back asks the fragment to show its exit
 * dialog, with a dismiss action bound to the same fragment, rather than leaving at once.
 */
package app.chat;

import android.view.KeyEvent;
import android.view.View;

import com.miterio.chatbot.chat.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements View.OnKeyListener {
    public final ChatFragment fragment;

    public BackKeyListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int i = ChatFragment.DEFAULT_FROM;
        ChatFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 4 is KEYCODE_BACK, 0 is ACTION_DOWN
        if (keyCode == 4 && keyEvent.getAction() == 0) {
            fragment.showExitDialog(new ChatFragment.ChatFragmentDismissAction(fragment));
        }
        // Returns true for every key, so the view consumes all key events, including the back
        // release and non-back keys.
        return true;
    }
}
