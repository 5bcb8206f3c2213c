/*
 * Injects a LanguageFragment's dependencies; HiltLanguageFragmentBase calls it on first attach.
 */
package settings.language;

import com.miterio.chatbot.settings.fragments.language.LanguageFragment;

public interface LanguageFragmentInjector {
    void inject(LanguageFragment languageFragment);
}
