/*
 * Holds voice choices: a fixed list of three voices (female, male, robot) identified by string
 * resource ids, with one marked as selected by index. The scope runs on the IO dispatcher under a
 * SupervisorJob, so a failing child does not cancel its siblings. voices and selectedVoices start
 * as the same empty list; only buildVoiceList changes selectedVoices.
 */
package chatbot.voice;

import app.core.CoroutineDispatchers;

import com.miterio.chatbot.R;
import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import settings.model.VoiceEntity;

public final class VoiceOptions {
    public final VoiceDatabase database;
    public final CoroutineDispatchers dispatchers;
    public final CoroutineScope scope;
    public List<VoiceEntity> voices;
    public List<VoiceEntity> selectedVoices;

    public VoiceOptions(VoiceDatabase voiceDatabase, CoroutineDispatchers coroutineDispatchers) {
        this.database = voiceDatabase;
        this.dispatchers = coroutineDispatchers;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(coroutineDispatchers.ioDispatcher));
        this.selectedVoices = this.voices = CollectionsKt.emptyList();
    }

    // the default voices, with the one at selectedVoice marked as selected
    public final ArrayList buildVoiceList(int selectedVoice) {
        List<VoiceEntity> iterableAsList = CollectionsKt.listOf(new VoiceEntity(R.string.fragment_voice_female, false), new VoiceEntity(R.string.fragment_voice_male, false), new VoiceEntity(R.string.fragment_voice_robot, false));
        // selectedVoices gets the unmarked defaults, not the returned list; the selection mark
        // exists only in the copies returned.
        this.selectedVoices = iterableAsList;
        ArrayList arrayList = new ArrayList(iterableAsList.size());
        int i = 0;
        for (VoiceEntity voiceEntity : iterableAsList) {
            int i2 = i + 1;
            // i can only go negative by int overflow, which a three-item list never reaches.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // With selectedVoice 1, this gives female false, male true, robot false; an
            // out-of-range index such as 3 or -1 leaves all three false.
            arrayList.add(new VoiceEntity(voiceEntity.itemName, i == selectedVoice));
            i = i2;
        }
        return arrayList;
    }
}
