package chatbot.language

import app.core.CoroutineDispatchers
import app.core.PreferencesManager
import com.miterio.chatbot.R
import com.miterio.chatbot.settings.fragments.language.database.LanguageDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lifecycleextensions.PreferenceHelper
import settings.model.LanguageEntity
import java.util.Locale

/**
 * The app languages (language_table, seeded once from LANGUAGES) and the chosen one, kept as a
 * BCP-47 tag in the "LOCALE" preference that PreferencesManager.getLocale() reads.
 */
class LanguageRepository(
    private val database: LanguageDatabase,
    dispatchers: CoroutineDispatchers,
    private val preferencesManager: PreferencesManager
) {
    val scope = CoroutineScope(SupervisorJob() + dispatchers.ioDispatcher)

    // A selection and a reload started together run in that order.
    private val mutex = Mutex()

    /** The chosen app language. */
    fun locale(): Flow<Locale> = flow {
        emit(Locale.forLanguageTag(preferencesManager.getLocale()))
    }

    /**
     * Every language in table order. The first call fills the table, marking the language of the
     * current locale as selected.
     */
    suspend fun getLanguages(): List<LanguageEntity> = mutex.withLock {
        val dao = database.languageDao
        dao.getAllLanguages().ifEmpty {
            val current = Locale.forLanguageTag(preferencesManager.getLocale()).language
            dao.insertLanguages(LANGUAGES.map { (tag, name) -> LanguageEntity(tag, name, tag == current) })
            dao.getAllLanguages()
        }
    }

    /** Marks the language at position (in getLanguages order) as chosen and stores its tag. */
    suspend fun selectLanguage(position: Int) = mutex.withLock {
        val dao = database.languageDao
        val languages = dao.getAllLanguages()
        dao.insertLanguages(languages.mapIndexed { index, it -> LanguageEntity(it.language, it.itemName, index == position) })
        PreferenceHelper.putString(preferencesManager.settings, "LOCALE", languages[position].language)
    }

    companion object {
        /** The languages offered: tag and the string resource of its name. */
        val LANGUAGES = listOf(
            "en" to R.string.language_english,
            "fr" to R.string.language_french,
            "de" to R.string.language_german,
            "it" to R.string.language_italian,
            "pt" to R.string.language_portuguese,
            "es" to R.string.language_spanish
        )
    }
}
