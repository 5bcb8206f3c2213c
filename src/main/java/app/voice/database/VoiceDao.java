package app.voice.database;

import java.util.ArrayList;
import java.util.List;

import settings.model.VoiceEntity;

/**
 * VoiceDaoImpl implements both methods on the Room database.
 */
public abstract class VoiceDao {
    public abstract Object getAllVoices(yc.d_2<? super List<VoiceEntity>> continuation);

    public abstract Object insertVoices(ArrayList list, yc.d_2 continuation);
}
