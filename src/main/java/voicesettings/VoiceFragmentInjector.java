package voicesettings;

import com.miterio.chatbot.settings.fragments.voice.VoiceFragment;

/**
 * VoiceBaseFragment casts its component to this type to inject VoiceFragment's fields once.
 */
public interface VoiceFragmentInjector {
    void inject(VoiceFragment voiceFragment);
}
