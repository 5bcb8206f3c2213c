package voicesettings

import com.google.android.material.slider.Slider
import com.miterio.chatbot.settings.fragments.voice.VoiceFragment
import lifecycleextensions.PreferenceHelper

/** Stores the slider's speech rate under KEY_SPEED_VOICE, as text (read back with parseFloat). */
class SliderChangeListener(private val fragment: VoiceFragment) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        PreferenceHelper.putString(fragment.getPreferencesManager().settings, "KEY_SPEED_VOICE", value.toString())
    }
}
