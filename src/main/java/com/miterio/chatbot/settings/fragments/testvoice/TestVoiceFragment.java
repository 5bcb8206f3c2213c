/*
 * Builds the speech test screen. When the voice preference is on, setupViews replaces the English
 * default locale with the stored language tag and creates a TextToSpeech engine with the saved
 * speech rate. It then passes the button's clicks, along with the text field's CharSequence read
 * at setup, to a ClickDispatcher. When the preference is off, nothing is wired: tts stays null and
 * the button has no listener.
 */
package com.miterio.chatbot.settings.fragments.testvoice;

import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.FragmentTextToSpeechBinding;

import util.function.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Objects;

import app.core.PreferencesManager;

import tts.TestVoiceBaseFragment;
import tts.TtsInitListener;

import app.ui.ClickDispatcher;

public final class TestVoiceFragment extends TestVoiceBaseFragment<FragmentTextToSpeechBinding> {
    public static final int REQUEST_CODE = 0;

    public Locale locale;

    /**
     * Sets an English default so locale is non-null before setupViews runs. Later it is only
     * replaced when voice is enabled.
     */
    public TestVoiceFragment() {
        Locale ENGLISH = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(ENGLISH, "ENGLISH");
        locale = ENGLISH;
    }

    public PreferencesManager preferencesManager;
    public TextToSpeech tts;

    @Override
    public void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // preferencesManager must be assigned before setupViews runs, because this line
        // dereferences it directly. A missing voice flag counts as off.
        if (preferencesManager.defaultSettings.getBoolean("PREFERENCES_VOICE_ON_OFF", false)) {
            // requireNonNull throws if no locale tag is stored, so enabling voice without a saved
            // locale fails here.
            locale = Locale.forLanguageTag(Objects.requireNonNull(preferencesManager.getLocale()));
            tts = new TextToSpeech(getContext(), new TtsInitListener(this));
            // The rate is stored as a string. The default "1f" parses to 1.0, since
            // Float.parseFloat accepts a trailing f, and a non-numeric stored value throws
            // NumberFormatException.
            tts.setSpeechRate(Float.parseFloat(preferencesManager.defaultSettings.getString("KEY_SPEED_VOICE", "1f")));
            final CharSequence text = getBinding().fttsText.getText();
            getBinding().fttsButton.setOnClickListener(new ClickDispatcher(this, 2, text));
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, FragmentTextToSpeechBinding> getBindingInflater() {
        return TestVoiceFragmentInflater.INSTANCE;
    }
}
