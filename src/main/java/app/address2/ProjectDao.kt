/*
 * Reads and writes rows of the project table and assembles each project together with its
 * currency, country and language rows. Reads that return relations make two passes over one
 * prepared statement. The first pass collects foreign-key ids into LongSparseArray maps, and the
 * __fetchRelationship helpers fill those maps with one IN query per table. After a reset, the
 * second pass builds ProjectWithRelations objects and throws if a related row is absent. Raw-query
 * methods copy the SQL and bindings of a caller-supplied SupportSQLiteQuery and map rows through a
 * converter that tolerates missing columns. Writes go through the three adapter fields or a single
 * UPDATE inside a performBlocking write transaction.
 */
package app.address2

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

import app.dto.CountryDTO
import app.dto.CurrencyDTO
import app.dto.LanguageDTO
import app.dto.ProjectDTO

import kotlinx.coroutines.flow.Flow

import model.ProjectWithRelations

import kotlin.reflect.KClass

/**
 * Implements ProjectTable's queries against __db. Statements are prepared on the connection that
 * performBlocking, performSuspending or createFlow passes into each block, and they are closed in
 * finally blocks, so none is kept between calls.
 */
class ProjectDao(
    private val __db: RoomDatabase
) : ProjectTable() {

    companion object {
        /**
         * Returns an empty list because no custom converter is involved: every column is read with
         * the built-in long, double and text getters, and isMain is turned into Boolean? inline.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

    /**
     * One shared insert adapter serves insert, insertAll, save and saveAll. All four share its
     * insert SQL and conflict handling, which ProjectInsertAdapter defines.
     */
    private val __insertAdapterOfProjectDTO: EntityInsertAdapter<ProjectDTO> = ProjectInsertAdapter()

    /**
     * Its bind uses only countryId, so the row deleted is chosen by that field alone, whatever the
     * other fields of the passed DTO hold.
     */
    private val __deleteAdapterOfProjectDTO: EntityDeleteOrUpdateAdapter<ProjectDTO> = ProjectDeleteAdapter()

    /**
     * Rewrites all sixteen columns of the row whose countryId equals the entity's countryId.
     */
    private val __updateAdapterOfProjectDTO: EntityDeleteOrUpdateAdapter<ProjectDTO> = ProjectUpdateAdapter()

    /**
     * Emits the main project with its relations and runs the block again whenever currency,
     * country, language or project is invalidated, so editing only a related currency row still
     * produces a new emission. The true argument wraps each run in a transaction, so the main
     * query and the three IN lookups see the same data. Emits null when no row has isMain = 1.
     */
    public override fun getMainProjectAsFlow(): Flow<ProjectWithRelations?> {
        // The comparison with 1 means rows whose isMain is NULL or 0 never match. If several rows
        // hold 1, only the first one stepped is returned, and without ORDER BY that order is not
        // fixed.
        val _sql: String = "SELECT * FROM project WHERE isMain = 1 "
        return createFlow(__db, true, arrayOf("currency", "country", "language", "project")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // getColumnIndexOrThrow fails at once if SELECT * no longer yields one of these
                // names, for example after a schema rename, instead of reading a wrong column.
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
                val _columnIndexOfProjectId: Int = getColumnIndexOrThrow(_stmt, "projectId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                val _columnIndexOfLanguageId: Int = getColumnIndexOrThrow(_stmt, "languageId")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfPhoneInternational: Int = getColumnIndexOrThrow(_stmt, "phoneInternational")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCurrencyId: Int = getColumnIndexOrThrow(_stmt, "currencyId")
                val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
                val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
                val _columnIndexOfSkin: Int = getColumnIndexOrThrow(_stmt, "skin")
                val _columnIndexOfReturnLink: Int = getColumnIndexOrThrow(_stmt, "returnLink")
                // isMain is looked up like the others even though it is the only column read with
                // a NULL check below.
                val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                // First pass collects the related ids, second pass builds the results
                val _collectionCurrency: LongSparseArray<CurrencyDTO?> = LongSparseArray()
                val _collectionCountry: LongSparseArray<CountryDTO?> = LongSparseArray()
                val _collectionLanguage: LongSparseArray<LanguageDTO?> = LongSparseArray()
                // This pass steps through every matching row, although only the first one becomes
                // the result below, so ids from any extra isMain rows are fetched as well.
                while (_stmt.step()) {
                    _collectionCurrency.put(_stmt.getLong(_columnIndexOfCurrencyId), null)
                    _collectionCountry.put(_stmt.getLong(_columnIndexOfCountryId), null)
                    _collectionLanguage.put(_stmt.getLong(_columnIndexOfLanguageId), null)
                }
                // reset rewinds the statement to before its first row, so the second pass reads
                // the same rows again from the start.
                _stmt.reset()
                // These calls must come after the first pass has filled the keys and before any
                // row is built, because the lookups below read the filled maps. The helpers
                // prepare their own statements on the same connection while _stmt is reset.
                __fetchRelationshipCurrency(_connection, _collectionCurrency)
                __fetchRelationshipCountry(_connection, _collectionCountry)
                __fetchRelationshipLanguage(_connection, _collectionLanguage)
                // Declared without a value and assigned in exactly one of the two branches below,
                // so every path sets it once.
                val _result: ProjectWithRelations?
                if (_stmt.step()) {
                    // toInt keeps only the low 32 bits of the stored integer, so a value of
                    // 2147483648 comes back as -2147483648.
                    val _tmpCountryId: Int = _stmt.getLong(_columnIndexOfCountryId).toInt()
                    val _tmpProjectId: Int = _stmt.getLong(_columnIndexOfProjectId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpParentId: Int = _stmt.getLong(_columnIndexOfParentId).toInt()
                    val _tmpLanguageId: Int = _stmt.getLong(_columnIndexOfLanguageId).toInt()
                    val _tmpFax: String = _stmt.getText(_columnIndexOfFax)
                    val _tmpAlias: String = _stmt.getText(_columnIndexOfAlias)
                    val _tmpPhone: String = _stmt.getText(_columnIndexOfPhone)
                    val _tmpPhoneInternational: String = _stmt.getText(_columnIndexOfPhoneInternational)
                    val _tmpEmail: String = _stmt.getText(_columnIndexOfEmail)
                    val _tmpCurrencyId: Int = _stmt.getLong(_columnIndexOfCurrencyId).toInt()
                    val _tmpDepartmentId: Int = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
                    val _tmpVat: Double = _stmt.getDouble(_columnIndexOfVat)
                    val _tmpSkin: String = _stmt.getText(_columnIndexOfSkin)
                    val _tmpReturnLink: String = _stmt.getText(_columnIndexOfReturnLink)
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsMain)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
                    }
                    // Maps NULL to null, 0 to false and any other integer to true, so a stored 2
                    // also reads as true.
                    val _tmpIsMain: Boolean? = _tmp?.let { it != 0 }
                    val _tmpProject: ProjectDTO =
                        ProjectDTO(_tmpCountryId,_tmpProjectId,_tmpName,_tmpParentId,_tmpLanguageId,_tmpFax,_tmpAlias,_tmpPhone,_tmpPhoneInternational,_tmpEmail,_tmpCurrencyId,_tmpDepartmentId,_tmpVat,_tmpSkin,_tmpReturnLink,_tmpIsMain)
                    // The lookup uses the raw long rather than _tmpCurrencyId, so the key matches
                    // what the first pass stored even when toInt would wrap it.
                    val _tmpCurrency: CurrencyDTO? = _collectionCurrency.get(_stmt.getLong(_columnIndexOfCurrencyId))
                    // A null here means the currency table had no row with this id, because the
                    // helper only replaces values for ids it finds. error throws
                    // IllegalStateException, which reaches the flow's collector.
                    if (_tmpCurrency == null) {
                        error("Relationship item 'currency' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'currencyId' and entityColumn named 'id'.")
                    }
                    // Same rule for country: the project row is never returned without its
                    // country.
                    val _tmpCountry: CountryDTO? = _collectionCountry.get(_stmt.getLong(_columnIndexOfCountryId))
                    if (_tmpCountry == null) {
                        error("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.")
                    }
                    // Same rule for language. A project referring to a removed language stops this
                    // emission with an exception.
                    val _tmpLanguage: LanguageDTO? = _collectionLanguage.get(_stmt.getLong(_columnIndexOfLanguageId))
                    if (_tmpLanguage == null) {
                        error("Relationship item 'language' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'languageId' and entityColumn named 'id'.")
                    }
                    // The three error branches return Nothing, so the related values are
                    // smart-cast to non-null here.
                    _result = ProjectWithRelations(_tmpProject, _tmpCurrency, _tmpCountry, _tmpLanguage)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when one of the relationship
                // checks throws.
                _stmt.close()
            }
        }
    }

    /**
     * Blocking counterpart of getMainProjectAsFlow. It returns a non-null value and throws when no
     * row has isMain = 1, so it has no empty case to handle.
     */
    public override fun getCurrentProject(): ProjectWithRelations {
        val _sql: String = "SELECT * FROM project WHERE isMain = 1 "
        // The arguments are isReadOnly = true and inTransaction = true. The transaction keeps the
        // main row and its three lookups consistent with one another.
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
                val _columnIndexOfProjectId: Int = getColumnIndexOrThrow(_stmt, "projectId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                val _columnIndexOfLanguageId: Int = getColumnIndexOrThrow(_stmt, "languageId")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfPhoneInternational: Int = getColumnIndexOrThrow(_stmt, "phoneInternational")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCurrencyId: Int = getColumnIndexOrThrow(_stmt, "currencyId")
                val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
                val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
                val _columnIndexOfSkin: Int = getColumnIndexOrThrow(_stmt, "skin")
                val _columnIndexOfReturnLink: Int = getColumnIndexOrThrow(_stmt, "returnLink")
                val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                // Same two-pass scheme as the flow version: the maps start empty and receive one
                // null entry per distinct id.
                val _collectionCurrency: LongSparseArray<CurrencyDTO?> = LongSparseArray()
                val _collectionCountry: LongSparseArray<CountryDTO?> = LongSparseArray()
                val _collectionLanguage: LongSparseArray<LanguageDTO?> = LongSparseArray()
                // Every isMain row is visited here, although only the first becomes the result.
                while (_stmt.step()) {
                    _collectionCurrency.put(_stmt.getLong(_columnIndexOfCurrencyId), null)
                    _collectionCountry.put(_stmt.getLong(_columnIndexOfCountryId), null)
                    _collectionLanguage.put(_stmt.getLong(_columnIndexOfLanguageId), null)
                }
                // Rewinds to the first row after the id maps are complete.
                _stmt.reset()
                __fetchRelationshipCurrency(_connection, _collectionCurrency)
                __fetchRelationshipCountry(_connection, _collectionCountry)
                __fetchRelationshipLanguage(_connection, _collectionLanguage)
                // An empty result throws IllegalStateException instead of returning null. Callers
                // therefore need some row with isMain = 1 beforehand, for example after setMain.
                if (!_stmt.step()) {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'de.lanvivex.core.db.room.model.Project'.")
                }
                // Fields are read in the order the ProjectDTO constructor takes them, and the same
                // order is repeated in every read method of this class.
                val _tmpCountryId: Int = _stmt.getLong(_columnIndexOfCountryId).toInt()
                val _tmpProjectId: Int = _stmt.getLong(_columnIndexOfProjectId).toInt()
                val _tmpName: String = _stmt.getText(_columnIndexOfName)
                val _tmpParentId: Int = _stmt.getLong(_columnIndexOfParentId).toInt()
                val _tmpLanguageId: Int = _stmt.getLong(_columnIndexOfLanguageId).toInt()
                val _tmpFax: String = _stmt.getText(_columnIndexOfFax)
                val _tmpAlias: String = _stmt.getText(_columnIndexOfAlias)
                val _tmpPhone: String = _stmt.getText(_columnIndexOfPhone)
                val _tmpPhoneInternational: String = _stmt.getText(_columnIndexOfPhoneInternational)
                val _tmpEmail: String = _stmt.getText(_columnIndexOfEmail)
                val _tmpCurrencyId: Int = _stmt.getLong(_columnIndexOfCurrencyId).toInt()
                val _tmpDepartmentId: Int = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
                val _tmpVat: Double = _stmt.getDouble(_columnIndexOfVat)
                val _tmpSkin: String = _stmt.getText(_columnIndexOfSkin)
                val _tmpReturnLink: String = _stmt.getText(_columnIndexOfReturnLink)
                val _tmp: Int?
                if (_stmt.isNull(_columnIndexOfIsMain)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
                }
                val _tmpIsMain: Boolean? = _tmp?.let { it != 0 }
                val _tmpProject: ProjectDTO =
                    ProjectDTO(_tmpCountryId,_tmpProjectId,_tmpName,_tmpParentId,_tmpLanguageId,_tmpFax,_tmpAlias,_tmpPhone,_tmpPhoneInternational,_tmpEmail,_tmpCurrencyId,_tmpDepartmentId,_tmpVat,_tmpSkin,_tmpReturnLink,_tmpIsMain)
                // Each lookup throws if the referenced row is missing, so a project pointing at a
                // deleted currency makes this call fail rather than return partial data.
                val _tmpCurrency: CurrencyDTO? = _collectionCurrency.get(_stmt.getLong(_columnIndexOfCurrencyId))
                if (_tmpCurrency == null) {
                    error("Relationship item 'currency' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'currencyId' and entityColumn named 'id'.")
                }
                val _tmpCountry: CountryDTO? = _collectionCountry.get(_stmt.getLong(_columnIndexOfCountryId))
                if (_tmpCountry == null) {
                    error("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.")
                }
                val _tmpLanguage: LanguageDTO? = _collectionLanguage.get(_stmt.getLong(_columnIndexOfLanguageId))
                if (_tmpLanguage == null) {
                    error("Relationship item 'language' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'languageId' and entityColumn named 'id'.")
                }
                // This is the last expression of the lambda, so it becomes performBlocking's
                // return value.
                ProjectWithRelations(_tmpProject, _tmpCurrency, _tmpCountry, _tmpLanguage)
            } finally {
                // The statement is released whether the row was built or an error was thrown.
                _stmt.close()
            }
        }
    }

    /**
     * Runs any caller-built statement and returns the first column of its first row as an Int, or
     * 0 when no row comes back. A statement that produces no rows, such as a plain DELETE,
     * therefore gives 0.
     */
    public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
        // copyFrom takes the SQL text and argument bindings out of the SupportSQLiteQuery, so they
        // can be applied to a statement prepared on the connection below.
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Applies the copied arguments. This must happen before the first step, since
                // SQLite reads bindings when execution starts.
                _rawQuery.getBindingFunction().invoke(_stmt)
                if (_stmt.step()) {
                    // Only column 0 of the first row is read; any further rows are ignored.
                    _stmt.getLong(0).toInt()
                } else {
                    0
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the project whose countryId equals the argument, with its relations, and throws if
     * there is none. The value is bound as a parameter, not concatenated into the SQL.
     */
    public override fun getProjectById(countryId: Int): ProjectWithRelations {
        val _sql: String = "SELECT * FROM project WHERE countryId = ? "
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Index 1 is the first placeholder. SQLite's reset keeps bound values, so the
                // binding survives the reset below and both passes select the same rows.
                _stmt.bindLong(1, countryId.toLong())
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
                val _columnIndexOfProjectId: Int = getColumnIndexOrThrow(_stmt, "projectId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                val _columnIndexOfLanguageId: Int = getColumnIndexOrThrow(_stmt, "languageId")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfPhoneInternational: Int = getColumnIndexOrThrow(_stmt, "phoneInternational")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCurrencyId: Int = getColumnIndexOrThrow(_stmt, "currencyId")
                val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
                val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
                val _columnIndexOfSkin: Int = getColumnIndexOrThrow(_stmt, "skin")
                val _columnIndexOfReturnLink: Int = getColumnIndexOrThrow(_stmt, "returnLink")
                val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                val _collectionCurrency: LongSparseArray<CurrencyDTO?> = LongSparseArray()
                val _collectionCountry: LongSparseArray<CountryDTO?> = LongSparseArray()
                val _collectionLanguage: LongSparseArray<LanguageDTO?> = LongSparseArray()
                while (_stmt.step()) {
                    _collectionCurrency.put(_stmt.getLong(_columnIndexOfCurrencyId), null)
                    _collectionCountry.put(_stmt.getLong(_columnIndexOfCountryId), null)
                    _collectionLanguage.put(_stmt.getLong(_columnIndexOfLanguageId), null)
                }
                // Rewinds while keeping the countryId binding.
                _stmt.reset()
                __fetchRelationshipCurrency(_connection, _collectionCurrency)
                __fetchRelationshipCountry(_connection, _collectionCountry)
                __fetchRelationshipLanguage(_connection, _collectionLanguage)
                // Zero matching rows throw. With several matches, the first row stepped wins.
                if (!_stmt.step()) {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'de.lanvivex.core.db.room.model.Project'.")
                }
                val _tmpCountryId: Int = _stmt.getLong(_columnIndexOfCountryId).toInt()
                val _tmpProjectId: Int = _stmt.getLong(_columnIndexOfProjectId).toInt()
                val _tmpName: String = _stmt.getText(_columnIndexOfName)
                val _tmpParentId: Int = _stmt.getLong(_columnIndexOfParentId).toInt()
                val _tmpLanguageId: Int = _stmt.getLong(_columnIndexOfLanguageId).toInt()
                val _tmpFax: String = _stmt.getText(_columnIndexOfFax)
                val _tmpAlias: String = _stmt.getText(_columnIndexOfAlias)
                val _tmpPhone: String = _stmt.getText(_columnIndexOfPhone)
                val _tmpPhoneInternational: String = _stmt.getText(_columnIndexOfPhoneInternational)
                val _tmpEmail: String = _stmt.getText(_columnIndexOfEmail)
                val _tmpCurrencyId: Int = _stmt.getLong(_columnIndexOfCurrencyId).toInt()
                val _tmpDepartmentId: Int = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
                val _tmpVat: Double = _stmt.getDouble(_columnIndexOfVat)
                val _tmpSkin: String = _stmt.getText(_columnIndexOfSkin)
                val _tmpReturnLink: String = _stmt.getText(_columnIndexOfReturnLink)
                val _tmp: Int?
                if (_stmt.isNull(_columnIndexOfIsMain)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
                }
                val _tmpIsMain: Boolean? = _tmp?.let { it != 0 }
                val _tmpProject: ProjectDTO =
                    ProjectDTO(_tmpCountryId,_tmpProjectId,_tmpName,_tmpParentId,_tmpLanguageId,_tmpFax,_tmpAlias,_tmpPhone,_tmpPhoneInternational,_tmpEmail,_tmpCurrencyId,_tmpDepartmentId,_tmpVat,_tmpSkin,_tmpReturnLink,_tmpIsMain)
                // Relationship checks work as in getCurrentProject: any missing currency, country
                // or language throws instead of returning the project.
                val _tmpCurrency: CurrencyDTO? = _collectionCurrency.get(_stmt.getLong(_columnIndexOfCurrencyId))
                if (_tmpCurrency == null) {
                    error("Relationship item 'currency' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'currencyId' and entityColumn named 'id'.")
                }
                val _tmpCountry: CountryDTO? = _collectionCountry.get(_stmt.getLong(_columnIndexOfCountryId))
                if (_tmpCountry == null) {
                    error("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.")
                }
                val _tmpLanguage: LanguageDTO? = _collectionLanguage.get(_stmt.getLong(_columnIndexOfLanguageId))
                if (_tmpLanguage == null) {
                    error("Relationship item 'language' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'languageId' and entityColumn named 'id'.")
                }
                // Returned as the value of the performBlocking block.
                ProjectWithRelations(_tmpProject, _tmpCurrency, _tmpCountry, _tmpLanguage)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Suspending read of plain DTOs without relations, so there is no second pass and there are no
     * lookups. An empty table gives an empty list.
     */
    public override suspend fun getAll(): List<ProjectDTO> {
        // Sorted by name ascending using SQLite's default collation for the column.
        val _sql: String = "SELECT * FROM project  ORDER BY project.name ASC"
        // isReadOnly = true and inTransaction = false. A single query needs no snapshot shared
        // with other statements.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
                val _columnIndexOfProjectId: Int = getColumnIndexOrThrow(_stmt, "projectId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                val _columnIndexOfLanguageId: Int = getColumnIndexOrThrow(_stmt, "languageId")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfPhoneInternational: Int = getColumnIndexOrThrow(_stmt, "phoneInternational")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCurrencyId: Int = getColumnIndexOrThrow(_stmt, "currencyId")
                val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
                val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
                val _columnIndexOfSkin: Int = getColumnIndexOrThrow(_stmt, "skin")
                val _columnIndexOfReturnLink: Int = getColumnIndexOrThrow(_stmt, "returnLink")
                val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                val _result: MutableList<ProjectDTO> = mutableListOf()
                // One pass suffices because nothing outside this row is needed to build a
                // ProjectDTO.
                while (_stmt.step()) {
                    val _tmpCountryId: Int = _stmt.getLong(_columnIndexOfCountryId).toInt()
                    val _tmpProjectId: Int = _stmt.getLong(_columnIndexOfProjectId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpParentId: Int = _stmt.getLong(_columnIndexOfParentId).toInt()
                    val _tmpLanguageId: Int = _stmt.getLong(_columnIndexOfLanguageId).toInt()
                    val _tmpFax: String = _stmt.getText(_columnIndexOfFax)
                    val _tmpAlias: String = _stmt.getText(_columnIndexOfAlias)
                    val _tmpPhone: String = _stmt.getText(_columnIndexOfPhone)
                    val _tmpPhoneInternational: String = _stmt.getText(_columnIndexOfPhoneInternational)
                    val _tmpEmail: String = _stmt.getText(_columnIndexOfEmail)
                    val _tmpCurrencyId: Int = _stmt.getLong(_columnIndexOfCurrencyId).toInt()
                    val _tmpDepartmentId: Int = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
                    val _tmpVat: Double = _stmt.getDouble(_columnIndexOfVat)
                    val _tmpSkin: String = _stmt.getText(_columnIndexOfSkin)
                    val _tmpReturnLink: String = _stmt.getText(_columnIndexOfReturnLink)
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsMain)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
                    }
                    val _tmpIsMain: Boolean? = _tmp?.let { it != 0 }
                    _result.add(
                        ProjectDTO(_tmpCountryId,_tmpProjectId,_tmpName,_tmpParentId,_tmpLanguageId,_tmpFax,_tmpAlias,_tmpPhone,_tmpPhoneInternational,_tmpEmail,_tmpCurrencyId,_tmpDepartmentId,_tmpVat,_tmpSkin,_tmpReturnLink,_tmpIsMain)
                    )
                }
                // An empty table yields this empty list, not an error.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the first row of the caller's query as a DTO, or null when there is none; extra rows
     * are ignored.
     */
    public override fun doFind(query: SupportSQLiteQuery): ProjectDTO? {
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _rawQuery.getBindingFunction().invoke(_stmt)
                if (_stmt.step()) {
                    // The converter looks up columns by name, so the query may select a subset of
                    // the columns or a different order.
                    __entityStatementConverterToProjectDTO(_stmt)
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps every row of the caller's query through the converter. An empty result yields an empty
     * list, and a row missing a text column throws.
     */
    public override fun doFindAllValid(query: SupportSQLiteQuery): List<ProjectDTO> {
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _rawQuery.getBindingFunction().invoke(_stmt)
                val _result: MutableList<ProjectDTO> = mutableListOf()
                while (_stmt.step()) {
                    // The converter repeats its sixteen name lookups for every row.
                    _result.add(__entityStatementConverterToProjectDTO(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Treats the query as a yes/no test: true only when it returns a row whose first column is
     * non-zero. For example, a SELECT COUNT(*) giving 3 yields true, and one giving 0 yields
     * false.
     */
    public override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
        val _rawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql: String = _rawQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _rawQuery.getBindingFunction().invoke(_stmt)
                // && short-circuits, so getLong is never called when the query returns no row.
                _stmt.step() && _stmt.getLong(0).toInt() != 0
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Loads every project with its relations in table order, since there is no ORDER BY. One IN
     * query per related table serves all rows.
     */
    public override fun getProjects(): List<ProjectWithRelations> {
        val _sql: String = "SELECT * FROM project"
        return performBlocking(__db, true, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
                val _columnIndexOfProjectId: Int = getColumnIndexOrThrow(_stmt, "projectId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                val _columnIndexOfLanguageId: Int = getColumnIndexOrThrow(_stmt, "languageId")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfPhoneInternational: Int = getColumnIndexOrThrow(_stmt, "phoneInternational")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCurrencyId: Int = getColumnIndexOrThrow(_stmt, "currencyId")
                val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
                val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
                val _columnIndexOfSkin: Int = getColumnIndexOrThrow(_stmt, "skin")
                val _columnIndexOfReturnLink: Int = getColumnIndexOrThrow(_stmt, "returnLink")
                val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                // Rows that share an id share one fetched object: ten projects in one country
                // cause that country to be read once, and all ten get the same CountryDTO
                // instance.
                val _collectionCurrency: LongSparseArray<CurrencyDTO?> = LongSparseArray()
                val _collectionCountry: LongSparseArray<CountryDTO?> = LongSparseArray()
                val _collectionLanguage: LongSparseArray<LanguageDTO?> = LongSparseArray()
                while (_stmt.step()) {
                    _collectionCurrency.put(_stmt.getLong(_columnIndexOfCurrencyId), null)
                    _collectionCountry.put(_stmt.getLong(_columnIndexOfCountryId), null)
                    _collectionLanguage.put(_stmt.getLong(_columnIndexOfLanguageId), null)
                }
                // Rewinds so the loop below reads the same rows again.
                _stmt.reset()
                __fetchRelationshipCurrency(_connection, _collectionCurrency)
                __fetchRelationshipCountry(_connection, _collectionCountry)
                __fetchRelationshipLanguage(_connection, _collectionLanguage)
                val _result: MutableList<ProjectWithRelations> = mutableListOf()
                // Unlike the single-row methods, every row becomes an element here, and one row
                // with a missing related record aborts the whole list.
                while (_stmt.step()) {
                    val _tmpCountryId: Int = _stmt.getLong(_columnIndexOfCountryId).toInt()
                    val _tmpProjectId: Int = _stmt.getLong(_columnIndexOfProjectId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpParentId: Int = _stmt.getLong(_columnIndexOfParentId).toInt()
                    val _tmpLanguageId: Int = _stmt.getLong(_columnIndexOfLanguageId).toInt()
                    val _tmpFax: String = _stmt.getText(_columnIndexOfFax)
                    val _tmpAlias: String = _stmt.getText(_columnIndexOfAlias)
                    val _tmpPhone: String = _stmt.getText(_columnIndexOfPhone)
                    val _tmpPhoneInternational: String = _stmt.getText(_columnIndexOfPhoneInternational)
                    val _tmpEmail: String = _stmt.getText(_columnIndexOfEmail)
                    val _tmpCurrencyId: Int = _stmt.getLong(_columnIndexOfCurrencyId).toInt()
                    val _tmpDepartmentId: Int = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
                    val _tmpVat: Double = _stmt.getDouble(_columnIndexOfVat)
                    val _tmpSkin: String = _stmt.getText(_columnIndexOfSkin)
                    val _tmpReturnLink: String = _stmt.getText(_columnIndexOfReturnLink)
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsMain)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
                    }
                    val _tmpIsMain: Boolean? = _tmp?.let { it != 0 }
                    val _tmpProject: ProjectDTO =
                        ProjectDTO(_tmpCountryId,_tmpProjectId,_tmpName,_tmpParentId,_tmpLanguageId,_tmpFax,_tmpAlias,_tmpPhone,_tmpPhoneInternational,_tmpEmail,_tmpCurrencyId,_tmpDepartmentId,_tmpVat,_tmpSkin,_tmpReturnLink,_tmpIsMain)
                    val _tmpCurrency: CurrencyDTO? = _collectionCurrency.get(_stmt.getLong(_columnIndexOfCurrencyId))
                    if (_tmpCurrency == null) {
                        error("Relationship item 'currency' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'currencyId' and entityColumn named 'id'.")
                    }
                    val _tmpCountry: CountryDTO? = _collectionCountry.get(_stmt.getLong(_columnIndexOfCountryId))
                    if (_tmpCountry == null) {
                        error("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.")
                    }
                    val _tmpLanguage: LanguageDTO? = _collectionLanguage.get(_stmt.getLong(_columnIndexOfLanguageId))
                    if (_tmpLanguage == null) {
                        error("Relationship item 'language' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'languageId' and entityColumn named 'id'.")
                    }
                    _result.add(ProjectWithRelations(_tmpProject, _tmpCurrency, _tmpCountry, _tmpLanguage))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Flow form of getProjects. It recomputes the whole list after any change to the four observed
     * tables, because invalidation is tracked per table, not per row.
     */
    public override fun getProjectsAsFlow(): Flow<List<ProjectWithRelations>> {
        val _sql: String = "SELECT * FROM project"
        return createFlow(__db, true, arrayOf("currency", "country", "language", "project")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
                val _columnIndexOfProjectId: Int = getColumnIndexOrThrow(_stmt, "projectId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                val _columnIndexOfLanguageId: Int = getColumnIndexOrThrow(_stmt, "languageId")
                val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
                val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfPhoneInternational: Int = getColumnIndexOrThrow(_stmt, "phoneInternational")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfCurrencyId: Int = getColumnIndexOrThrow(_stmt, "currencyId")
                val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "departmentId")
                val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
                val _columnIndexOfSkin: Int = getColumnIndexOrThrow(_stmt, "skin")
                val _columnIndexOfReturnLink: Int = getColumnIndexOrThrow(_stmt, "returnLink")
                val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                val _collectionCurrency: LongSparseArray<CurrencyDTO?> = LongSparseArray()
                val _collectionCountry: LongSparseArray<CountryDTO?> = LongSparseArray()
                val _collectionLanguage: LongSparseArray<LanguageDTO?> = LongSparseArray()
                // Fills the three id maps across all rows before any lookup query runs.
                while (_stmt.step()) {
                    _collectionCurrency.put(_stmt.getLong(_columnIndexOfCurrencyId), null)
                    _collectionCountry.put(_stmt.getLong(_columnIndexOfCountryId), null)
                    _collectionLanguage.put(_stmt.getLong(_columnIndexOfLanguageId), null)
                }
                // Rewinds for the second pass after the id maps are complete.
                _stmt.reset()
                __fetchRelationshipCurrency(_connection, _collectionCurrency)
                __fetchRelationshipCountry(_connection, _collectionCountry)
                __fetchRelationshipLanguage(_connection, _collectionLanguage)
                val _result: MutableList<ProjectWithRelations> = mutableListOf()
                // Builds one ProjectWithRelations per row. An empty project table emits an empty
                // list.
                while (_stmt.step()) {
                    val _tmpCountryId: Int = _stmt.getLong(_columnIndexOfCountryId).toInt()
                    val _tmpProjectId: Int = _stmt.getLong(_columnIndexOfProjectId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpParentId: Int = _stmt.getLong(_columnIndexOfParentId).toInt()
                    val _tmpLanguageId: Int = _stmt.getLong(_columnIndexOfLanguageId).toInt()
                    val _tmpFax: String = _stmt.getText(_columnIndexOfFax)
                    val _tmpAlias: String = _stmt.getText(_columnIndexOfAlias)
                    val _tmpPhone: String = _stmt.getText(_columnIndexOfPhone)
                    val _tmpPhoneInternational: String = _stmt.getText(_columnIndexOfPhoneInternational)
                    val _tmpEmail: String = _stmt.getText(_columnIndexOfEmail)
                    val _tmpCurrencyId: Int = _stmt.getLong(_columnIndexOfCurrencyId).toInt()
                    val _tmpDepartmentId: Int = _stmt.getLong(_columnIndexOfDepartmentId).toInt()
                    val _tmpVat: Double = _stmt.getDouble(_columnIndexOfVat)
                    val _tmpSkin: String = _stmt.getText(_columnIndexOfSkin)
                    val _tmpReturnLink: String = _stmt.getText(_columnIndexOfReturnLink)
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsMain)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
                    }
                    val _tmpIsMain: Boolean? = _tmp?.let { it != 0 }
                    val _tmpProject: ProjectDTO =
                        ProjectDTO(_tmpCountryId,_tmpProjectId,_tmpName,_tmpParentId,_tmpLanguageId,_tmpFax,_tmpAlias,_tmpPhone,_tmpPhoneInternational,_tmpEmail,_tmpCurrencyId,_tmpDepartmentId,_tmpVat,_tmpSkin,_tmpReturnLink,_tmpIsMain)
                    val _tmpCurrency: CurrencyDTO? = _collectionCurrency.get(_stmt.getLong(_columnIndexOfCurrencyId))
                    if (_tmpCurrency == null) {
                        error("Relationship item 'currency' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'currencyId' and entityColumn named 'id'.")
                    }
                    val _tmpCountry: CountryDTO? = _collectionCountry.get(_stmt.getLong(_columnIndexOfCountryId))
                    if (_tmpCountry == null) {
                        error("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.")
                    }
                    val _tmpLanguage: LanguageDTO? = _collectionLanguage.get(_stmt.getLong(_columnIndexOfLanguageId))
                    if (_tmpLanguage == null) {
                        error("Relationship item 'language' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'languageId' and entityColumn named 'id'.")
                    }
                    // Every element carries non-null relations because of the three checks just
                    // above.
                    _result.add(ProjectWithRelations(_tmpProject, _tmpCurrency, _tmpCountry, _tmpLanguage))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the insert adapter in a write transaction (isReadOnly = false, inTransaction = true).
     */
    public override fun insert(values: ProjectDTO): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfProjectDTO.insert(_connection, values)
    }

    /**
     * The list overload inserts all items within this one transaction, so an exception on any item
     * rolls back the ones inserted before it.
     */
    public override fun insertAll(values: List<ProjectDTO>): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfProjectDTO.insert(_connection, values)
    }

    /**
     * Wraps ProjectTable's own replaceAll in a write transaction; the connection argument is
     * ignored.
     */
    public override fun replaceAll(values: List<ProjectDTO>): Unit = performBlocking(__db, false, true) { _ ->
        super@ProjectDao.replaceAll(values)
    }

    /**
     * Same body as insert, so how an existing key is handled depends only on ProjectInsertAdapter.
     */
    public override fun save(values: ProjectDTO): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfProjectDTO.insert(_connection, values)
    }

    /**
     * Same body as insertAll: one transaction for the whole list.
     */
    public override fun saveAll(values: List<ProjectDTO>): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfProjectDTO.insert(_connection, values)
    }

    /**
     * Sets isMain to 1 on the row with the given countryId and to 0 on all others in one
     * statement. For rows 3, 5 and 7 with countryId 5, the result is 0, 1 and 0. An unknown id
     * sets every row to 0, and rows that held NULL also become 0.
     */
    public override fun setMain(countryId: Int) {
        val _sql: String = "UPDATE project SET isMain = CASE WHEN countryId = ?  THEN 1 ELSE 0 END"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Binds the only placeholder, the one inside the CASE.
                _stmt.bindLong(1, countryId.toLong())
                // step executes the UPDATE. Its Boolean result is discarded, since an UPDATE
                // returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Makes the lambda return Unit, which matches setMain's result type.
            Unit
        }
    }

    /**
     * Runs the delete adapter in a write transaction. A DTO whose countryId matches no row deletes
     * nothing.
     */
    public override fun delete(values: ProjectDTO): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfProjectDTO.handle(_connection, values)
    }

    /**
     * Matches by countryId as well, so a DTO with an unknown countryId updates no row.
     */
    public override fun update(values: ProjectDTO): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfProjectDTO.handle(_connection, values)
    }

    /**
     * Builds a DTO from the current row using name lookups that tolerate absent columns. A missing
     * int column becomes 0, a missing vat 0.0 and a missing isMain null, but a missing text column
     * throws. For example, selecting only the eight text columns yields countryId 0, projectId 0
     * and vat 0.0.
     */
    private fun __entityStatementConverterToProjectDTO(_stmt: SQLiteStatement): ProjectDTO {
        val _columnIndexOfCountryId: Int = getColumnIndex(_stmt, "countryId")
        val _columnIndexOfProjectId: Int = getColumnIndex(_stmt, "projectId")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfParentId: Int = getColumnIndex(_stmt, "parentId")
        val _columnIndexOfLanguageId: Int = getColumnIndex(_stmt, "languageId")
        val _columnIndexOfFax: Int = getColumnIndex(_stmt, "fax")
        val _columnIndexOfAlias: Int = getColumnIndex(_stmt, "alias")
        val _columnIndexOfPhone: Int = getColumnIndex(_stmt, "phone")
        val _columnIndexOfPhoneInternational: Int = getColumnIndex(_stmt, "phoneInternational")
        val _columnIndexOfEmail: Int = getColumnIndex(_stmt, "email")
        val _columnIndexOfCurrencyId: Int = getColumnIndex(_stmt, "currencyId")
        val _columnIndexOfDepartmentId: Int = getColumnIndex(_stmt, "departmentId")
        val _columnIndexOfVat: Int = getColumnIndex(_stmt, "vat")
        val _columnIndexOfSkin: Int = getColumnIndex(_stmt, "skin")
        val _columnIndexOfReturnLink: Int = getColumnIndex(_stmt, "returnLink")
        val _columnIndexOfIsMain: Int = getColumnIndex(_stmt, "isMain")
        val _result: ProjectDTO
        val _tmpCountryId: Int
        // -1 is getColumnIndex's marker for a column absent from the result.
        _tmpCountryId = if (_columnIndexOfCountryId == -1) {
            0
        } else {
            _stmt.getLong(_columnIndexOfCountryId).toInt()
        }
        val _tmpProjectId: Int
        _tmpProjectId = if (_columnIndexOfProjectId == -1) {
            0
        } else {
            _stmt.getLong(_columnIndexOfProjectId).toInt()
        }
        val _tmpName: String
        // Text columns have no default, so any query that does not select name fails here.
        if (_columnIndexOfName == -1) {
            error("Missing column 'name' for a NON-NULL value, column not found in result.")
        } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpParentId: Int
        _tmpParentId = if (_columnIndexOfParentId == -1) {
            0
        } else {
            _stmt.getLong(_columnIndexOfParentId).toInt()
        }
        val _tmpLanguageId: Int
        _tmpLanguageId = if (_columnIndexOfLanguageId == -1) {
            0
        } else {
            _stmt.getLong(_columnIndexOfLanguageId).toInt()
        }
        val _tmpFax: String
        if (_columnIndexOfFax == -1) {
            error("Missing column 'fax' for a NON-NULL value, column not found in result.")
        } else {
            _tmpFax = _stmt.getText(_columnIndexOfFax)
        }
        val _tmpAlias: String
        if (_columnIndexOfAlias == -1) {
            error("Missing column 'alias' for a NON-NULL value, column not found in result.")
        } else {
            _tmpAlias = _stmt.getText(_columnIndexOfAlias)
        }
        val _tmpPhone: String
        if (_columnIndexOfPhone == -1) {
            error("Missing column 'phone' for a NON-NULL value, column not found in result.")
        } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
        }
        val _tmpPhoneInternational: String
        if (_columnIndexOfPhoneInternational == -1) {
            error("Missing column 'phoneInternational' for a NON-NULL value, column not found in result.")
        } else {
            _tmpPhoneInternational = _stmt.getText(_columnIndexOfPhoneInternational)
        }
        val _tmpEmail: String
        if (_columnIndexOfEmail == -1) {
            error("Missing column 'email' for a NON-NULL value, column not found in result.")
        } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
        }
        val _tmpCurrencyId: Int
        _tmpCurrencyId = if (_columnIndexOfCurrencyId == -1) {
            0
        } else {
            _stmt.getLong(_columnIndexOfCurrencyId).toInt()
        }
        val _tmpDepartmentId: Int
        _tmpDepartmentId = if (_columnIndexOfDepartmentId == -1) {
            0
        } else {
            _stmt.getLong(_columnIndexOfDepartmentId).toInt()
        }
        val _tmpVat: Double
        // The default here is 0.0, the double counterpart of the int defaults.
        _tmpVat = if (_columnIndexOfVat == -1) {
            0.0
        } else {
            _stmt.getDouble(_columnIndexOfVat)
        }
        val _tmpSkin: String
        if (_columnIndexOfSkin == -1) {
            error("Missing column 'skin' for a NON-NULL value, column not found in result.")
        } else {
            _tmpSkin = _stmt.getText(_columnIndexOfSkin)
        }
        val _tmpReturnLink: String
        if (_columnIndexOfReturnLink == -1) {
            error("Missing column 'returnLink' for a NON-NULL value, column not found in result.")
        } else {
            _tmpReturnLink = _stmt.getText(_columnIndexOfReturnLink)
        }
        val _tmpIsMain: Boolean?
        if (_columnIndexOfIsMain != -1) {
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfIsMain)) {
                _tmp = null
            } else {
                _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
            }
            _tmpIsMain = _tmp?.let { it != 0 }
        } else {
            _tmpIsMain = null
        }
        // Built only after every text column has been found, since each missing one throws
        // earlier.
        _result =
            ProjectDTO(_tmpCountryId,_tmpProjectId,_tmpName,_tmpParentId,_tmpLanguageId,_tmpFax,_tmpAlias,_tmpPhone,_tmpPhoneInternational,_tmpEmail,_tmpCurrencyId,_tmpDepartmentId,_tmpVat,_tmpSkin,_tmpReturnLink,_tmpIsMain)
        return _result
    }

    // Fills the map's values with the countries whose ids are its keys
    private fun __fetchRelationshipCountry(_connection: SQLiteConnection, _map: LongSparseArray<CountryDTO?>) {
        // An empty map means the first pass read no rows, so no query is sent.
        if (_map.isEmpty()) {
            return
        }
        // recursiveFetchLongSparseArray splits the map into batches of at most 999 keys, calls
        // this function on each, and merges the results back. For example, 1200 ids become batches
        // of 999 and 201, which keeps each IN list within SQLite's bound-parameter limit.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false) { _tmpMap -> __fetchRelationshipCountry(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`name`,`code`,`phoneCode`,`top` FROM `country` WHERE `id` IN (")
        val _inputSize: Int = _map.size()
        // Writes one comma-separated placeholder per key, so three keys give ?,?,?.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Keys are bound from index 1 in the order keyAt returns them, which is ascending because
        // LongSparseArray keeps its keys sorted.
        for (i in 0 until _map.size()) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // With no id column, the method returns with all values still null, and each caller
            // then throws on its non-null check. The return still passes through finally.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed positions follow the column order of the SELECT text above. Changing
            // that list means changing these indexes.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfName: Int = 1
            val _columnIndexOfCode: Int = 2
            val _columnIndexOfPhoneCode: Int = 3
            val _columnIndexOfTop: Int = 4
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_itemKeyIndex)
                // Only requested ids are stored. Replacing the null value is what later satisfies
                // the callers' non-null checks.
                if (_map.containsKey(_key)) {
                    val _item_1: CountryDTO?
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(_columnIndexOfCode)
                    val _tmpPhoneCode: String
                    _tmpPhoneCode = _stmt.getText(_columnIndexOfPhoneCode)
                    val _tmpTop: Boolean
                    // Any non-zero top value maps to true.
                    _tmpTop = _stmt.getLong(_columnIndexOfTop).toInt() != 0
                    _item_1 = CountryDTO(_tmpId,_tmpName,_tmpCode,_tmpPhoneCode,_tmpTop)
                    _map.put(_key, _item_1)
                }
            }
        } finally {
            // Closes the lookup statement on every path out of the try, including the early
            // return.
            _stmt.close()
        }
    }

    // Fills the map's values with the currencies whose ids are its keys
    private fun __fetchRelationshipCurrency(_connection: SQLiteConnection, _map: LongSparseArray<CurrencyDTO?>) {
        if (_map.isEmpty()) {
            return
        }
        // Same batching rule as for countries, each batch being fetched by a recursive call.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false) { _tmpMap -> __fetchRelationshipCurrency(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The column left is quoted with backticks because LEFT is an SQL keyword.
        _stringBuilder.append("SELECT `id`,`iso`,`sign`,`left` FROM `currency` WHERE `id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until _map.size()) {
            val _item: Long = _map.keyAt(i)
            // Placeholder k receives the k-th smallest key.
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // These indexes follow the four selected columns in order.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfIso: Int = 1
            val _columnIndexOfSign: Int = 2
            val _columnIndexOfLeft: Int = 3
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_itemKeyIndex)
                if (_map.containsKey(_key)) {
                    val _item_1: CurrencyDTO?
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpIso: String
                    _tmpIso = _stmt.getText(_columnIndexOfIso)
                    val _tmpSign: String
                    _tmpSign = _stmt.getText(_columnIndexOfSign)
                    val _tmpLeft: Boolean
                    // left is stored as an integer: 0 gives false and anything else true.
                    _tmpLeft = _stmt.getLong(_columnIndexOfLeft).toInt() != 0
                    _item_1 = CurrencyDTO(_tmpId,_tmpIso,_tmpSign,_tmpLeft)
                    // put overwrites the placeholder null for this id.
                    _map.put(_key, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    // Fills the map's values with the languages whose ids are its keys
    private fun __fetchRelationshipLanguage(_connection: SQLiteConnection, _map: LongSparseArray<LanguageDTO?>) {
        if (_map.isEmpty()) {
            return
        }
        // Maps above 999 keys are batched as in the other two helpers.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false) { _tmpMap -> __fetchRelationshipLanguage(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The SELECT order puts selected at index 1, before code, name and iso2.
        _stringBuilder.append("SELECT `id`,`selected`,`code`,`name`,`iso2` FROM `language` WHERE `id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (i in 0 until _map.size()) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            // Leaves all values null, which makes the calling query fail on its language check.
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfSelected: Int = 1
            val _columnIndexOfCode: Int = 2
            val _columnIndexOfName: Int = 3
            val _columnIndexOfIso2: Int = 4
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_itemKeyIndex)
                if (_map.containsKey(_key)) {
                    val _item_1: LanguageDTO?
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpSelected: Boolean
                    // selected maps 0 to false and other values to true.
                    _tmpSelected = _stmt.getLong(_columnIndexOfSelected).toInt() != 0
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(_columnIndexOfCode)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpIso2: String
                    _tmpIso2 = _stmt.getText(_columnIndexOfIso2)
                    _item_1 = LanguageDTO(_tmpId,_tmpSelected,_tmpCode,_tmpName,_tmpIso2)
                    // A language id absent from the table keeps its null, which makes the calling
                    // query throw.
                    _map.put(_key, _item_1)
                }
            }
        } finally {
            // Closed even on the early return when id is missing.
            _stmt.close()
        }
    }
}
