package languagedata

import settings.model.LanguageEntity

/**
 * language_table: the languages offered and which one is chosen. LanguageDao_Impl implements it.
 */
interface LanguageDao {
    suspend fun getAllLanguages(): List<LanguageEntity>

    /** A row with the same itemName is replaced. */
    suspend fun insertLanguages(languages: List<LanguageEntity>)
}
