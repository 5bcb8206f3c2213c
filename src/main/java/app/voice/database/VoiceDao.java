/*
 * Data access contract for stored voices; each method takes a Kotlin Continuation and returns
 * Object, the form of a suspend function.
 */
package app.voice.database;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import settings.model.VoiceEntity;

public abstract class VoiceDao {
    public abstract Object getAllVoices(Continuation<? super List<VoiceEntity>> continuation);

    public abstract Object insertVoices(ArrayList list, Continuation continuation);
}
