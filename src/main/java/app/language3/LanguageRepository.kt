package app.language3

import de.lanvivex.domain.language.data.LanguageUI
import kotlinx.coroutines.flow.Flow

/** The shop's current language, as the app shows it. */
interface LanguageRepository {
    suspend fun fetchLanguage(): Flow<LanguageUI>
}
