package app.tts;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/** Sets the speech language once the speech engine has started successfully. */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {

    public final SpeechPlayer player;
    public final Locale language;

    public SpeechInitListener(SpeechPlayer speechPlayer, Locale locale) {
        this.player = speechPlayer;
        this.language = locale;
    }

    @Override
    public final void onInit(int status) {
        // 0 is TextToSpeech.SUCCESS
        if (status == 0) {
            // The language is set only after a successful start; on any other status nothing is
            // set.
            player.tts.setLanguage(language);
        }
    }
}
