/*
 * Injects a ChatFragment's dependencies; HiltChatFragmentBase calls it on first attach.
 */
package app.chat;

import com.miterio.chatbot.chat.fragments.ChatFragment;

public interface ChatFragmentInjector {
    void inject(ChatFragment chatFragment);
}
