/*
 * Hooks VoiceFragment into Hilt field injection through the base fragment's inject method.
 */
package voicesettings;

import androidx.viewbinding.ViewBinding;

import app.dialog.HiltBindingFragment;

import com.miterio.chatbot.settings.fragments.voice.VoiceFragment;

/**
 * Hilt base of VoiceFragment: injects it once through VoiceFragmentInjector.
 */
public abstract class VoiceBaseFragment<VB extends ViewBinding> extends HiltBindingFragment<VB> {
    /**
     * Final, so no subclass replaces it; a component that is not a VoiceFragmentInjector fails the
     * first cast.
     */
    @Override
    protected final void inject(Object component) {
        ((VoiceFragmentInjector) component).inject((VoiceFragment) this);
    }
}
