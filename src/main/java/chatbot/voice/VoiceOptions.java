package chatbot.voice;

import a5.i_2;

import app.core.CoroutineDispatchers;

import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.v50;
import com.miterio.chatbot.R;
import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.internal.d_2;

import settings.model.VoiceEntity;

import wc.l_2;

/**
 * voices and selectedVoices start as the same l_2.s value until buildVoiceList runs.
 */
public final class VoiceOptions {
    public final VoiceDatabase database;
    public final d_2 scope;
    public List<VoiceEntity> voices;
    public List<VoiceEntity> selectedVoices;

    public VoiceOptions(VoiceDatabase voiceDatabase, CoroutineDispatchers coroutineDispatchers) {
        this.database = voiceDatabase;
        // Work launched in scope runs on coroutineDispatchers.ioDispatcher.
        this.scope = v50.c(fg.d().J(coroutineDispatchers.ioDispatcher));
        this.selectedVoices = this.voices = l_2.s;
    }

    // the default voices, with the one at selectedVoice marked as selected
    public final ArrayList buildVoiceList(int selectedVoice) {
        // selectedVoice is a 0-based index: 0 female, 1 male, 2 robot; any other value leaves all
        // three unselected.
        List<VoiceEntity> iterableAsList = i_2.l(new VoiceEntity[]{new VoiceEntity(R.string.fragment_voice_female, false), new VoiceEntity(R.string.fragment_voice_male, false), new VoiceEntity(R.string.fragment_voice_robot, false)});
        // This stores the unmarked defaults, not the marked copies returned.
        this.selectedVoices = iterableAsList;
        ArrayList arrayList = new ArrayList(wc.f_2.J(iterableAsList));
        int i = 0;
        for (VoiceEntity voiceEntity : iterableAsList) {
            int i2 = i + 1;
            // i starts at 0 and rises by one over three entries, so this branch never runs.
            if (i < 0) {
                i_2.s();
                throw null;
            }
            // With selectedVoice 1 the result is female false, male true, robot false.
            arrayList.add(new VoiceEntity(voiceEntity.itemName, i == selectedVoice));
            i = i2;
        }
        return arrayList;
    }
}
