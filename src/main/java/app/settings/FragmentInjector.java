/*
 * Injection hook HiltFragment calls once to fill a SettingsFragment's dependencies.
 */
package app.settings;

import com.miterio.chatbot.settings.fragments.settings.SettingsFragment;

public interface FragmentInjector {
    void inject(SettingsFragment fragment);
}
