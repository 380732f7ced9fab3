/*
 * Stores and reads `CompanyAddress` rows in the `rules` table, where each row holds an id, a
 * country id, postal code regex, mask and hint, and company VAT mask and hint. Writes go through
 * three statement adapters built once in `init`. Each adapter pairs one SQL string with a `bind`
 * that fills its placeholders. Each write runs in `performBlocking` with a writable connection
 * inside a transaction. The raw-query readers copy the caller's `SupportSQLiteQuery`, prepare it,
 * bind its arguments, step through the rows, and close the statement in `finally`.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import app.dto.CompanyAddress
import app.dto.CompanyAddress.CompanyVat
import app.dto.CompanyAddress.PostalCode
import androidx.sqlite.db.SupportSQLiteQuery
import kotlin.reflect.KClass

/**
 * Implements the abstract `RulesTable` over the given `RoomDatabase`. The adapter instances keep
 * no per-call data, so every call reuses them.
 */
public class RulesDaoImpl(
  private val __db: RoomDatabase,
) : RulesTable() {
  /**
   * Backs `insert`, `insertAll`, `save` and `saveAll`, so all four have the same
   * replace-on-conflict behaviour.
   */
  private val insertAdapter: EntityInsertAdapter<CompanyAddress>
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<CompanyAddress>
  private val updateAdapter: EntityDeleteOrUpdateAdapter<CompanyAddress>
  /**
   * Every adapter is created here, before any DAO method can run.
   */
  init {
    this.insertAdapter = RulesInsertAdapter()
    this.deleteAdapter = RulesDeleteAdapter()
    this.updateAdapter = RulesUpdateAdapter()
  }

  /**
   * Uses INSERT OR REPLACE, so a row with a clashing key is overwritten, not rejected. An id of 0
   * is written as NULL through `nullif`.
   */
  public override fun insert(values: CompanyAddress) {
    performBlocking(__db, false, true) { _connection ->
      insertAdapter.insert(_connection, values)
    }
  }

  /**
   * The whole list is written inside one transaction. If one row throws, the exception leaves
   * `performBlocking` and the transaction is not committed.
   */
  public override fun insertAll(values: List<CompanyAddress>) {
    performBlocking(__db, false, true) { _connection ->
      insertAdapter.insert(_connection, values)
    }
  }

  /**
   * Does exactly what `insert` does, so saving an existing id replaces that row.
   */
  public override fun save(values: CompanyAddress) {
    performBlocking(__db, false, true) { _connection ->
      insertAdapter.insert(_connection, values)
    }
  }

  public override fun saveAll(values: List<CompanyAddress>) {
    performBlocking(__db, false, true) { _connection ->
      insertAdapter.insert(_connection, values)
    }
  }

  /**
   * Matches on `id` alone, and every other field of `values` is ignored. If no row has that id,
   * nothing changes and no error is raised; the affected-row count from `handle` is dropped.
   */
  public override fun delete(values: CompanyAddress) {
    performBlocking(__db, false, true) { _connection ->
      deleteAdapter.handle(_connection, values)
    }
  }

  /**
   * The connection is not used here. Whatever `RulesTable.replaceAll` does runs inside the single
   * write transaction opened by this call.
   */
  public override fun replaceAll(values: List<CompanyAddress>) {
    performBlocking(__db, false, true) { _ ->
      super.replaceAll(values)
    }
  }

  /**
   * Locates the row by its current `id` and overwrites all seven columns. If no row matches,
   * nothing is written.
   */
  public override fun update(values: CompanyAddress) {
    performBlocking(__db, false, true) { _connection ->
      updateAdapter.handle(_connection, values)
    }
  }

  /**
   * Runs read-only and outside a transaction. The result is true only when the query returns a row
   * whose first column is non-zero. For example, a `SELECT COUNT(*)` giving 3 returns true, while
   * 0 or no row at all returns false.
   */
  public override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
    val _spec = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _spec.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        // Arguments must be bound before the first `step`, otherwise the statement runs with
        // unbound placeholders.
        _spec.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) {
          _stmt.getLong(0).toInt() != 0
        } else  {
          false
        }
      } finally {
        // Closing in `finally` releases the prepared statement even when binding, stepping or
        // reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first column of the first result row as an `Int`, or 0 when the query yields no
   * row. For example, a query whose first row holds 5 returns 5.
   */
  public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
    val _spec = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _spec.sql
    return performBlocking(__db, true, true) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _spec.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) {
          _stmt.getLong(0).toInt()
        } else  {
          0
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps only the first row; any further rows are ignored. When the query yields no rows the
   * result is null.
   */
  public override fun doFind(query: SupportSQLiteQuery): CompanyAddress? {
    val _spec = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _spec.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _spec.getBindingFunction().invoke(_stmt)
        if (_stmt.step()) {
          // Columns are found by name, so the query may select them in any order, but the names
          // must match these exactly.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _cursorIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
          val _cursorIndexOfPostalCodeRegex: Int = getColumnIndexOrThrow(_stmt, "postal_code_regex")
          val _cursorIndexOfPostalCodeMask: Int = getColumnIndexOrThrow(_stmt, "postal_code_mask")
          val _cursorIndexOfPostalCodeHint: Int = getColumnIndexOrThrow(_stmt, "postal_code_hint")
          val _cursorIndexOfCompanyVatMask: Int = getColumnIndexOrThrow(_stmt, "company_vat_mask")
          val _cursorIndexOfCompanyVatHint: Int = getColumnIndexOrThrow(_stmt, "company_vat_hint")
          // `id` and `countryId` fall back to 0 when their index is -1, while each text column
          // throws instead. `countryId` is read as a Long and narrowed to `Int`.
          CompanyAddress(
            id = if (_cursorIndexOfId == -1) {
              0
            } else {
              _stmt.getLong(_cursorIndexOfId)
            },
            countryId = if (_cursorIndexOfCountryId == -1) {
              0
            } else {
              _stmt.getLong(_cursorIndexOfCountryId).toInt()
            },
            postalCode = PostalCode(
              regex = if (_cursorIndexOfPostalCodeRegex == -1) {
                throw IllegalStateException("Missing column 'postal_code_regex' for a NON-NULL value, column not found in result.")
              } else {
                // The text columns map to non-null `String` fields of `PostalCode` and
                // `CompanyVat`.
                _stmt.getText(_cursorIndexOfPostalCodeRegex)
              },
              mask = if (_cursorIndexOfPostalCodeMask == -1) {
                throw IllegalStateException("Missing column 'postal_code_mask' for a NON-NULL value, column not found in result.")
              } else {
                _stmt.getText(_cursorIndexOfPostalCodeMask)
              },
              hint = if (_cursorIndexOfPostalCodeHint == -1) {
                throw IllegalStateException("Missing column 'postal_code_hint' for a NON-NULL value, column not found in result.")
              } else {
                _stmt.getText(_cursorIndexOfPostalCodeHint)
              }
            ),
            companyVat = CompanyVat(
              mask = if (_cursorIndexOfCompanyVatMask == -1) {
                throw IllegalStateException("Missing column 'company_vat_mask' for a NON-NULL value, column not found in result.")
              } else {
                _stmt.getText(_cursorIndexOfCompanyVatMask)
              },
              hint = if (_cursorIndexOfCompanyVatHint == -1) {
                throw IllegalStateException("Missing column 'company_vat_hint' for a NON-NULL value, column not found in result.")
              } else {
                _stmt.getText(_cursorIndexOfCompanyVatHint)
              }
            )
          )
        } else  {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Collects every row the query returns, in the query's order, and gives back an empty list when
   * there are none. Column indexes are looked up again on each row and resolve to the same
   * positions each time.
   */
  public override fun doFindAllValid(query: SupportSQLiteQuery): List<CompanyAddress> {
    val _spec = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    val _sql: String = _spec.sql
    return performBlocking(__db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _spec.getBindingFunction().invoke(_stmt)
        val _result: MutableList<CompanyAddress> = mutableListOf()
        while (_stmt.step()) {
          val _item: CompanyAddress
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _cursorIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
          val _cursorIndexOfPostalCodeRegex: Int = getColumnIndexOrThrow(_stmt, "postal_code_regex")
          val _cursorIndexOfPostalCodeMask: Int = getColumnIndexOrThrow(_stmt, "postal_code_mask")
          val _cursorIndexOfPostalCodeHint: Int = getColumnIndexOrThrow(_stmt, "postal_code_hint")
          val _cursorIndexOfCompanyVatMask: Int = getColumnIndexOrThrow(_stmt, "company_vat_mask")
          val _cursorIndexOfCompanyVatHint: Int = getColumnIndexOrThrow(_stmt, "company_vat_hint")
          // Builds each row the same way `doFind` does, with the same 0 defaults and the same
          // exceptions.
          _item = CompanyAddress(
            id = if (_cursorIndexOfId == -1) {
              0
            } else {
              _stmt.getLong(_cursorIndexOfId)
            },
            countryId = if (_cursorIndexOfCountryId == -1) {
              0
            } else {
              _stmt.getLong(_cursorIndexOfCountryId).toInt()
            },
            postalCode = PostalCode(
              regex = if (_cursorIndexOfPostalCodeRegex == -1) {
                throw IllegalStateException("Missing column 'postal_code_regex' for a NON-NULL value, column not found in result.")
              } else {
                _stmt.getText(_cursorIndexOfPostalCodeRegex)
              },
              mask = if (_cursorIndexOfPostalCodeMask == -1) {
                throw IllegalStateException("Missing column 'postal_code_mask' for a NON-NULL value, column not found in result.")
              } else {
                _stmt.getText(_cursorIndexOfPostalCodeMask)
              },
              hint = if (_cursorIndexOfPostalCodeHint == -1) {
                throw IllegalStateException("Missing column 'postal_code_hint' for a NON-NULL value, column not found in result.")
              } else {
                _stmt.getText(_cursorIndexOfPostalCodeHint)
              }
            ),
            companyVat = CompanyVat(
              mask = if (_cursorIndexOfCompanyVatMask == -1) {
                throw IllegalStateException("Missing column 'company_vat_mask' for a NON-NULL value, column not found in result.")
              } else {
                _stmt.getText(_cursorIndexOfCompanyVatMask)
              },
              hint = if (_cursorIndexOfCompanyVatHint == -1) {
                throw IllegalStateException("Missing column 'company_vat_hint' for a NON-NULL value, column not found in result.")
              } else {
                _stmt.getText(_cursorIndexOfCompanyVatHint)
              }
            )
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Holds the SQL and binding used by all four insert-style methods.
   */
  private class RulesInsertAdapter : EntityInsertAdapter<CompanyAddress>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `rules` (`id`,`countryId`,`postal_code_regex`,`postal_code_mask`,`postal_code_hint`,`company_vat_mask`,`company_vat_hint`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    /**
     * Bind positions 1 to 7 follow the column order of the INSERT list, so reordering one without
     * the other would store values in the wrong columns.
     */
    public override fun bind(statement: SQLiteStatement, entity: CompanyAddress) {
      statement.bindLong(1, entity.id)
      // `countryId` is widened to Long because SQLite binds integers as 64-bit values.
      statement.bindLong(2, entity.countryId.toLong())
      val _tmpPostalCode: PostalCode = entity.postalCode
      val _postalCodeRegex: String = _tmpPostalCode.regex
      statement.bindText(3, _postalCodeRegex)
      val _postalCodeMask: String = _tmpPostalCode.mask
      statement.bindText(4, _postalCodeMask)
      val _postalCodeHint: String = _tmpPostalCode.hint
      statement.bindText(5, _postalCodeHint)
      val _tmpCompanyVat: CompanyVat = entity.companyVat
      val _companyVatMask: String = _tmpCompanyVat.mask
      statement.bindText(6, _companyVatMask)
      val _companyVatHint: String = _tmpCompanyVat.hint
      statement.bindText(7, _companyVatHint)
    }
  }

  /**
   * Deletes by primary key only, so a `CompanyAddress` with just its id set is enough to remove a
   * row.
   */
  private class RulesDeleteAdapter : EntityDeleteOrUpdateAdapter<CompanyAddress>() {
    public override fun createQuery(): String = "DELETE FROM `rules` WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: CompanyAddress) {
      statement.bindLong(1, entity.id)
    }
  }

  private class RulesUpdateAdapter : EntityDeleteOrUpdateAdapter<CompanyAddress>() {
    /**
     * OR ABORT makes a constraint violation fail this statement and throw, instead of replacing or
     * skipping rows.
     */
    public override fun createQuery(): String =
        "UPDATE OR ABORT `rules` SET `id` = ?,`countryId` = ?,`postal_code_regex` = ?,`postal_code_mask` = ?,`postal_code_hint` = ?,`company_vat_mask` = ?,`company_vat_hint` = ? WHERE `id` = ?"

    /**
     * Positions 1 to 7 fill the SET list in the same order as the insert adapter.
     */
    public override fun bind(statement: SQLiteStatement, entity: CompanyAddress) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.countryId.toLong())
      val _tmpPostalCode: PostalCode = entity.postalCode
      val _postalCodeRegex: String = _tmpPostalCode.regex
      statement.bindText(3, _postalCodeRegex)
      val _postalCodeMask: String = _tmpPostalCode.mask
      statement.bindText(4, _postalCodeMask)
      val _postalCodeHint: String = _tmpPostalCode.hint
      statement.bindText(5, _postalCodeHint)
      val _tmpCompanyVat: CompanyVat = entity.companyVat
      val _companyVatMask: String = _tmpCompanyVat.mask
      statement.bindText(6, _companyVatMask)
      val _companyVatHint: String = _tmpCompanyVat.hint
      statement.bindText(7, _companyVatHint)
      // The id is bound a second time for the WHERE clause. The row is therefore found by the
      // entity's own id, and `id` is rewritten with the same value.
      statement.bindLong(8, entity.id)
    }
  }

  /**
   * The list of converters is empty because each stored field is a Long, an Int or a String, and
   * all of these bind directly.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
