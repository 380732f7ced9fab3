/*
 * Language rows under the table name handed to BaseDao; the selected language is read once or as a
 * Flow with a non-null type, while the lookups by id or ISO code have nullable results.
 */
package app.address2

import app.dto.LanguageDTO
import kotlinx.coroutines.flow.Flow

/**
 * The shop's languages; one of them is selected.
 */
abstract class LanguageTable : BaseDao<LanguageDTO>() {

    override val tableName = "language"

    abstract fun setMain(languageId: Int)

    abstract fun getAll(): List<LanguageDTO>

    abstract fun getAllAsFlow(): Flow<List<LanguageDTO>>

    abstract fun getSelectedLanguage(): LanguageDTO

    abstract fun getCurrentLanguageAsFlow(): Flow<LanguageDTO>

    abstract fun getLangById(languageId: Int): LanguageDTO?

    abstract fun getIdByCode(codeIso: String): Int?

    abstract fun getByCode(codeIso: String): LanguageDTO?
}
