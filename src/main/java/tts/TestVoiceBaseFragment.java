/*
 * Hooks TestVoiceFragment into Hilt field injection through the base fragment's inject method.
 */
package tts;

import androidx.viewbinding.ViewBinding;

import app.dialog.HiltBindingFragment;

import com.miterio.chatbot.settings.fragments.testvoice.TestVoiceFragment;

/**
 * Hilt base of TestVoiceFragment: injects it once through TestVoiceFragmentInjector.
 */
public abstract class TestVoiceBaseFragment<VB extends ViewBinding> extends HiltBindingFragment<VB> {
    /**
     * Final, so no subclass replaces it; casting this fails for any subclass other than
     * TestVoiceFragment.
     */
    @Override
    protected final void inject(Object component) {
        ((TestVoiceFragmentInjector) component).inject((TestVoiceFragment) this);
    }
}
