package tts;

import android.speech.tts.TextToSpeech;

import com.miterio.chatbot.settings.fragments.testvoice.TestVoiceFragment;

/** Sets the test screen's locale on its speech engine once the engine has started. */
public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final TestVoiceFragment fragment;

    public TtsInitListener(TestVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            fragment.tts.setLanguage(fragment.locale);
        }
    }
}
