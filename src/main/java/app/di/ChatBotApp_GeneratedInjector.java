package app.di;

import com.miterio.chatbot.ChatBotApp;

/**
 * InjectingApplication casts its component to this type to fill ChatBotApp's fields once.
 */
public interface ChatBotApp_GeneratedInjector {
    void injectChatBotApp(ChatBotApp chatBotApp);
}
