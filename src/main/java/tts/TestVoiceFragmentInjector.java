package tts;

import com.miterio.chatbot.settings.fragments.testvoice.TestVoiceFragment;

/**
 * TestVoiceBaseFragment casts its component to this type to inject TestVoiceFragment's fields once.
 */
public interface TestVoiceFragmentInjector {
    void inject(TestVoiceFragment testVoiceFragment);
}
