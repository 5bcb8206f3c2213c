package app.voice.settings

import app.core.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher

/** The name the voice screen reads the io dispatcher by. */
val CoroutineDispatchers.io: CoroutineDispatcher get() = ioDispatcher
