/*
 * Injects a LimitDialogFragment's dependencies; HiltChatDialogBase calls it on first attach.
 */
package app.chat;

import com.miterio.chatbot.chat.fragments.LimitDialogFragment;

public interface FragmentInjector {
    void inject(LimitDialogFragment limitDialogFragment);
}
