package voicesettings

import android.widget.CompoundButton
import com.miterio.chatbot.settings.fragments.voice.VoiceFragment
import lifecycleextensions.PreferenceHelper

/** Stores the sound switch: answers are spoken while it is on. */
class SwitchCheckedListener(private val fragment: VoiceFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceHelper.putBoolean(fragment.getPreferencesManager().settings, "PREFERENCES_VOICE_ON_OFF", isChecked)
    }
}
