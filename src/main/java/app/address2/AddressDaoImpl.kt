/*
 * Stores, reads and updates Address2 rows in the SQLite `address` table through Room, and joins
 * each address with its CountryView for the view-based reads. Writes go through three statement
 * adapters built once in the constructor. Each write runs as a blocking call inside a write
 * transaction. The inherited multi-step operations are wrapped the same way, so every call they
 * make commits or rolls back as one unit. Reads of addresses with countries make two passes over
 * one prepared statement. The first pass collects country ids, a helper fills those ids with
 * CountryView rows using batched IN queries, and the second pass builds the results. Raw-query
 * methods copy the caller's query, bind its arguments on a fresh statement and map rows with a
 * converter that tolerates absent numeric columns.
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
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.dto.Address2
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import app.ui.address.AddressView
import app.ui.address.CountryView

/**
 * Silences warnings that the explicit typing and naming style below would otherwise raise. It
 * changes nothing at run time.
 */
@Suppress(
    "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments", "UNCHECKED_CAST",
    "LocalVariableName",
)
/**
 * Extends AddressDao and keeps the database it is built with. Every query and write below borrows
 * a connection from it through performBlocking or createFlow.
 */
public class AddressDaoImpl(
    __db: RoomDatabase,
) : AddressDao() {
    /**
     * Assigned once in the init block and only read afterwards. Every performBlocking and
     * createFlow call below passes it.
     */
    private val __db: RoomDatabase

    /**
     * Shared by insert, insertAll, save and saveAll, so all four have identical
     * replace-on-conflict behaviour. Changing its SQL changes all of them at once.
     */
    private val __insertAdapter: EntityInsertAdapter<Address2>

    /**
     * Matches rows by id alone, so every other field of the entity handed to delete is ignored.
     */
    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<Address2>

    /**
     * Used only by update. Its SQL rewrites every column of the row whose id matches the entity.
     */
    private val __updateAdapter: EntityDeleteOrUpdateAdapter<Address2>

    init {
        this.__db = __db
        // With INSERT OR REPLACE, a new row that clashes with a uniqueness constraint makes SQLite
        // delete the old row and insert the new one, so a key clash does not raise an error here.
        this.__insertAdapter = object : EntityInsertAdapter<Address2>() {
            override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `address` (`id`,`countryId`,`phone`,`honorific`,`street`,`vat`,`firstName`,`lastName`,`house`,`tin`,`type`,`postCode`,`city`,`isMain`,`isCommon`,`userId`,`created`,`company`,`comment`,`phoneCode`,`country`,`countryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholders are 1-based and follow the column list in the SQL above exactly.
            // Reordering one side without the other stores values in the wrong columns without any
            // error.
            override fun bind(statement: SQLiteStatement, entity: Address2) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.countryId)
                statement.bindText(3, entity.phone)
                statement.bindText(4, entity.honorific)
                statement.bindText(5, entity.street)
                statement.bindText(6, entity.vat)
                statement.bindText(7, entity.firstName)
                statement.bindText(8, entity.lastName)
                statement.bindText(9, entity.house)
                statement.bindText(10, entity.tin)
                statement.bindText(11, entity.type)
                statement.bindText(12, entity.postCode)
                statement.bindText(13, entity.city)
                // SQLite has no boolean type, so flags are stored as 1 or 0. The readers below
                // turn any nonzero value back into true.
                val _tmp: Int = if (entity.isMain) 1 else 0
                statement.bindLong(14, _tmp.toLong())
                val _tmp_1: Int = if (entity.isCommon) 1 else 0
                statement.bindLong(15, _tmp_1.toLong())
                statement.bindLong(16, entity.userId)
                statement.bindText(17, entity.created)
                statement.bindText(18, entity.company)
                statement.bindText(19, entity.comment)
                // phoneCode is an Int on the entity and is widened to Long, the only integer width
                // the statement binds.
                statement.bindLong(20, entity.phoneCode.toLong())
                statement.bindText(21, entity.country)
                statement.bindText(22, entity.countryCode)
            }
        }
        this.__deleteAdapter = object : EntityDeleteOrUpdateAdapter<Address2>() {
            // Only the id is bound. A delete for an id that has no row changes nothing and raises
            // no error.
            override fun createQuery(): String = "DELETE FROM `address` WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: Address2) {
                statement.bindLong(1, entity.id)
            }
        }
        this.__updateAdapter = object : EntityDeleteOrUpdateAdapter<Address2>() {
            // With UPDATE OR ABORT, a constraint violation undoes this statement's changes and the
            // error propagates to the caller. If no row has the entity's id, nothing changes and
            // no error is raised.
            override fun createQuery(): String =
                    "UPDATE OR ABORT `address` SET `id` = ?,`countryId` = ?,`phone` = ?,`honorific` = ?,`street` = ?,`vat` = ?,`firstName` = ?,`lastName` = ?,`house` = ?,`tin` = ?,`type` = ?,`postCode` = ?,`city` = ?,`isMain` = ?,`isCommon` = ?,`userId` = ?,`created` = ?,`company` = ?,`comment` = ?,`phoneCode` = ?,`country` = ?,`countryCode` = ? WHERE `id` = ?"

            // Binds the same 22 values in the same order as the insert adapter, plus a 23rd for
            // the WHERE clause.
            override fun bind(statement: SQLiteStatement, entity: Address2) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.countryId)
                statement.bindText(3, entity.phone)
                statement.bindText(4, entity.honorific)
                statement.bindText(5, entity.street)
                statement.bindText(6, entity.vat)
                statement.bindText(7, entity.firstName)
                statement.bindText(8, entity.lastName)
                statement.bindText(9, entity.house)
                statement.bindText(10, entity.tin)
                statement.bindText(11, entity.type)
                statement.bindText(12, entity.postCode)
                statement.bindText(13, entity.city)
                val _tmp: Int = if (entity.isMain) 1 else 0
                statement.bindLong(14, _tmp.toLong())
                val _tmp_1: Int = if (entity.isCommon) 1 else 0
                statement.bindLong(15, _tmp_1.toLong())
                statement.bindLong(16, entity.userId)
                statement.bindText(17, entity.created)
                statement.bindText(18, entity.company)
                statement.bindText(19, entity.comment)
                statement.bindLong(20, entity.phoneCode.toLong())
                statement.bindText(21, entity.country)
                statement.bindText(22, entity.countryCode)
                // The id is bound twice, once as the new value at position 1 and once as the row
                // selector at position 23. Both come from the same entity, so update can never
                // move a row to a different id.
                statement.bindLong(23, entity.id)
            }
        }
    }

    /**
     * The flags mean not read-only and inside a transaction. The caller's thread blocks until the
     * transaction commits, and an exception rolls it back and is rethrown.
     */
    public override fun insert(values: Address2): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapter.insert(_connection, values)
    }

    /**
     * The whole list is inserted in one transaction. If any item fails, none of the list stays
     * saved.
     */
    public override fun insertAll(values: List<Address2>): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapter.insert(_connection, values)
    }

    public override fun update(values: Address2): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, values)
    }

    public override fun delete(values: Address2): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, values)
    }

    /**
     * Uses the same adapter as insert, so save behaves exactly like insert, replacing any
     * conflicting row.
     */
    public override fun save(values: Address2): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapter.insert(_connection, values)
    }

    /**
     * Behaves the same as insertAll: one transaction, all items or none.
     */
    public override fun saveAll(values: List<Address2>): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapter.insert(_connection, values)
    }

    /**
     * The inherited body runs inside the write transaction opened here. Every DAO call it makes
     * shares that transaction and commits or rolls back with it. The connection argument is
     * unused.
     */
    public override fun insertAndSetMain(addres: Address2, userId: Long): Unit = performBlocking(__db, false, true) { _ ->
        super.insertAndSetMain(addres, userId)
    }

    /**
     * Wraps the inherited replaceAll in one write transaction, so its steps take effect together
     * or not at all.
     */
    public override fun replaceAll(values: List<Address2>): Unit = performBlocking(__db, false, true) { _ ->
        super.replaceAll(values)
    }

    /**
     * Wraps the inherited replaceAllByUser in one write transaction, so its steps take effect
     * together or not at all.
     */
    public override fun replaceAllByUser(values: List<Address2>): Unit = performBlocking(__db, false, true) { _ ->
        super.replaceAllByUser(values)
    }

    /**
     * The call is read-only but runs in a transaction. The country lookup therefore reads the same
     * database state as both passes over the view.
     */
    public override fun getAllByUser(): List<AddressView> = performBlocking(__db, true, true) { _connection ->
        val _stmtSql: String = "SELECT * FROM addressview"
        // Columns are resolved by name below, so they do not depend on the column order of
        // addressview.
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        try {
            // getColumnIndexOrThrow fails before any row is read if the view lacks one of the 22
            // expected columns.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
            val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
            val _columnIndexOfHonorific: Int = getColumnIndexOrThrow(_stmt, "honorific")
            val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
            val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
            val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
            val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
            val _columnIndexOfHouse: Int = getColumnIndexOrThrow(_stmt, "house")
            val _columnIndexOfTin: Int = getColumnIndexOrThrow(_stmt, "tin")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfPostCode: Int = getColumnIndexOrThrow(_stmt, "postCode")
            val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
            val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
            val _columnIndexOfIsCommon: Int = getColumnIndexOrThrow(_stmt, "isCommon")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
            val _columnIndexOfCompany: Int = getColumnIndexOrThrow(_stmt, "company")
            val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
            val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phoneCode")
            val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
            val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
            // Collect the country ids first, then load the related country views in one go
            val _collectionCountries: LongSparseArray<CountryView?> = LongSparseArray<CountryView?>()
            // The first pass reads keys only. Duplicate ids collapse: rows with country ids 5, 5
            // and 7 leave two keys, 5 and 7, each mapped to null until the lookup fills them.
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_columnIndexOfCountryId)
                _collectionCountries.put(_key, null)
            }
            // reset rewinds the statement to before its first row, so the second loop rereads the
            // same result from the start.
            _stmt.reset()
            // Fills _collectionCountries in place. Any id with no CountryView row keeps its null
            // value.
            __fetchRelationshipCountryViewAsCountryView(_connection, _collectionCountries)
            val _result: MutableList<AddressView> = mutableListOf<AddressView>()
            // The second pass builds one Address2 per row in the order the view returns them and
            // attaches the country found for its countryId.
            while (_stmt.step()) {
                val _item: AddressView
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpCountryId: Long
                _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
                val _tmpPhone: String
                _tmpPhone = _stmt.getText(_columnIndexOfPhone)
                val _tmpHonorific: String
                _tmpHonorific = _stmt.getText(_columnIndexOfHonorific)
                val _tmpStreet: String
                _tmpStreet = _stmt.getText(_columnIndexOfStreet)
                val _tmpVat: String
                _tmpVat = _stmt.getText(_columnIndexOfVat)
                val _tmpFirstName: String
                _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                val _tmpLastName: String
                _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                val _tmpHouse: String
                _tmpHouse = _stmt.getText(_columnIndexOfHouse)
                val _tmpTin: String
                _tmpTin = _stmt.getText(_columnIndexOfTin)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpPostCode: String
                _tmpPostCode = _stmt.getText(_columnIndexOfPostCode)
                val _tmpCity: String
                _tmpCity = _stmt.getText(_columnIndexOfCity)
                val _tmpIsMain: Boolean
                val _tmp: Int
                // Each flag is read as a Long and compared with 0, so a stored 1, or any other
                // nonzero value, becomes true.
                _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
                _tmpIsMain = _tmp != 0
                val _tmpIsCommon: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsCommon).toInt()
                _tmpIsCommon = _tmp_1 != 0
                val _tmpUserId: Long
                _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                val _tmpCreated: String
                _tmpCreated = _stmt.getText(_columnIndexOfCreated)
                val _tmpCompany: String
                _tmpCompany = _stmt.getText(_columnIndexOfCompany)
                val _tmpComment: String
                _tmpComment = _stmt.getText(_columnIndexOfComment)
                val _tmpPhoneCode: Int
                // toInt keeps only the low 32 bits of the stored integer.
                _tmpPhoneCode = _stmt.getLong(_columnIndexOfPhoneCode).toInt()
                val _tmpCountry: String
                _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                val _tmpCountryCode: String
                _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                val _tmpAddress: Address2
                _tmpAddress = Address2(_tmpId, _tmpCountryId, _tmpPhone, _tmpHonorific, _tmpStreet, _tmpVat,
                    _tmpFirstName, _tmpLastName, _tmpHouse, _tmpTin, _tmpType, _tmpPostCode, _tmpCity, _tmpIsMain,
                    _tmpIsCommon, _tmpUserId, _tmpCreated, _tmpCompany, _tmpComment, _tmpPhoneCode, _tmpCountry,
                    _tmpCountryCode)
                val _tmpCountryView: CountryView?
                val _key_1: Long
                _key_1 = _stmt.getLong(_columnIndexOfCountryId)
                // A country id with no match gives null rather than an error, so an AddressView
                // may carry no country.
                _tmpCountryView = _collectionCountries.get(_key_1)
                _item = AddressView(_tmpAddress, _tmpCountryView)
                _result.add(_item)
            }
            // An empty view gives an empty list. The map then stays empty and the country lookup
            // returns without querying.
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * The flow watches both tables because each emitted list depends on the addresses and on the
     * countries. A write to either one re-runs the query.
     */
    public override fun getAllByUserAsFlow(): Flow<List<AddressView>> {
        val _tables: Array<String> = arrayOf("CountryView", "addressview")
        // The second argument runs each re-evaluation inside a transaction. The block repeats
        // getAllByUser's two-pass read, so changes to one must be mirrored in the other.
        return createFlow(__db, true, _tables) { _connection ->
            val _stmtSql: String = "SELECT * FROM addressview"
            val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfHonorific: Int = getColumnIndexOrThrow(_stmt, "honorific")
                val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
                val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfHouse: Int = getColumnIndexOrThrow(_stmt, "house")
                val _columnIndexOfTin: Int = getColumnIndexOrThrow(_stmt, "tin")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfPostCode: Int = getColumnIndexOrThrow(_stmt, "postCode")
                val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
                val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
                val _columnIndexOfIsCommon: Int = getColumnIndexOrThrow(_stmt, "isCommon")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
                val _columnIndexOfCompany: Int = getColumnIndexOrThrow(_stmt, "company")
                val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
                val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phoneCode")
                val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
                val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
                // As in getAllByUser, the first pass only gathers distinct country ids before the
                // statement is rewound.
                val _collectionCountries: LongSparseArray<CountryView?> = LongSparseArray<CountryView?>()
                while (_stmt.step()) {
                    val _key: Long = _stmt.getLong(_columnIndexOfCountryId)
                    _collectionCountries.put(_key, null)
                }
                _stmt.reset()
                // Fills the map in place before the second pass. Unmatched ids stay null.
                __fetchRelationshipCountryViewAsCountryView(_connection, _collectionCountries)
                val _result: MutableList<AddressView> = mutableListOf<AddressView>()
                // The second pass pairs each address with its looked-up country, which may be
                // null.
                while (_stmt.step()) {
                    val _item: AddressView
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpCountryId: Long
                    _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
                    val _tmpPhone: String
                    _tmpPhone = _stmt.getText(_columnIndexOfPhone)
                    val _tmpHonorific: String
                    _tmpHonorific = _stmt.getText(_columnIndexOfHonorific)
                    val _tmpStreet: String
                    _tmpStreet = _stmt.getText(_columnIndexOfStreet)
                    val _tmpVat: String
                    _tmpVat = _stmt.getText(_columnIndexOfVat)
                    val _tmpFirstName: String
                    _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                    val _tmpLastName: String
                    _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                    val _tmpHouse: String
                    _tmpHouse = _stmt.getText(_columnIndexOfHouse)
                    val _tmpTin: String
                    _tmpTin = _stmt.getText(_columnIndexOfTin)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpPostCode: String
                    _tmpPostCode = _stmt.getText(_columnIndexOfPostCode)
                    val _tmpCity: String
                    _tmpCity = _stmt.getText(_columnIndexOfCity)
                    val _tmpIsMain: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
                    _tmpIsMain = _tmp != 0
                    val _tmpIsCommon: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsCommon).toInt()
                    _tmpIsCommon = _tmp_1 != 0
                    val _tmpUserId: Long
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                    val _tmpCreated: String
                    _tmpCreated = _stmt.getText(_columnIndexOfCreated)
                    val _tmpCompany: String
                    _tmpCompany = _stmt.getText(_columnIndexOfCompany)
                    val _tmpComment: String
                    _tmpComment = _stmt.getText(_columnIndexOfComment)
                    val _tmpPhoneCode: Int
                    _tmpPhoneCode = _stmt.getLong(_columnIndexOfPhoneCode).toInt()
                    val _tmpCountry: String
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                    val _tmpCountryCode: String
                    _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                    val _tmpAddress: Address2
                    _tmpAddress = Address2(_tmpId, _tmpCountryId, _tmpPhone, _tmpHonorific, _tmpStreet, _tmpVat,
                        _tmpFirstName, _tmpLastName, _tmpHouse, _tmpTin, _tmpType, _tmpPostCode, _tmpCity, _tmpIsMain,
                        _tmpIsCommon, _tmpUserId, _tmpCreated, _tmpCompany, _tmpComment, _tmpPhoneCode, _tmpCountry,
                        _tmpCountryCode)
                    val _tmpCountryView: CountryView?
                    val _key_1: Long
                    _key_1 = _stmt.getLong(_columnIndexOfCountryId)
                    _tmpCountryView = _collectionCountries.get(_key_1)
                    _item = AddressView(_tmpAddress, _tmpCountryView)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads the address table directly rather than addressview, but still attaches a CountryView
     * through the same batched lookup.
     */
    public override fun getById(id: Long): AddressView? = performBlocking(__db, true, true) { _connection ->
        val _stmtSql: String = "SELECT * FROM address WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        try {
            var _argIndex: Int = 1
            // The single placeholder receives the requested id.
            _stmt.bindLong(_argIndex, id)
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "countryId")
            val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
            val _columnIndexOfHonorific: Int = getColumnIndexOrThrow(_stmt, "honorific")
            val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
            val _columnIndexOfVat: Int = getColumnIndexOrThrow(_stmt, "vat")
            val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
            val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
            val _columnIndexOfHouse: Int = getColumnIndexOrThrow(_stmt, "house")
            val _columnIndexOfTin: Int = getColumnIndexOrThrow(_stmt, "tin")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfPostCode: Int = getColumnIndexOrThrow(_stmt, "postCode")
            val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
            val _columnIndexOfIsMain: Int = getColumnIndexOrThrow(_stmt, "isMain")
            val _columnIndexOfIsCommon: Int = getColumnIndexOrThrow(_stmt, "isCommon")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
            val _columnIndexOfCompany: Int = getColumnIndexOrThrow(_stmt, "company")
            val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
            val _columnIndexOfPhoneCode: Int = getColumnIndexOrThrow(_stmt, "phoneCode")
            val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
            val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
            val _collectionCountries: LongSparseArray<CountryView?> = LongSparseArray<CountryView?>()
            // The first pass collects country ids from every matching row. With no match the map
            // stays empty, the lookup returns at once, and the result below is null.
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_columnIndexOfCountryId)
                _collectionCountries.put(_key, null)
            }
            _stmt.reset()
            __fetchRelationshipCountryViewAsCountryView(_connection, _collectionCountries)
            val _result: AddressView?
            if (_stmt.step()) {
                val _tmpAddress: Address2
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpCountryId: Long
                _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
                val _tmpPhone: String
                _tmpPhone = _stmt.getText(_columnIndexOfPhone)
                val _tmpHonorific: String
                _tmpHonorific = _stmt.getText(_columnIndexOfHonorific)
                val _tmpStreet: String
                _tmpStreet = _stmt.getText(_columnIndexOfStreet)
                val _tmpVat: String
                _tmpVat = _stmt.getText(_columnIndexOfVat)
                val _tmpFirstName: String
                _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                val _tmpLastName: String
                _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                val _tmpHouse: String
                _tmpHouse = _stmt.getText(_columnIndexOfHouse)
                val _tmpTin: String
                _tmpTin = _stmt.getText(_columnIndexOfTin)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpPostCode: String
                _tmpPostCode = _stmt.getText(_columnIndexOfPostCode)
                val _tmpCity: String
                _tmpCity = _stmt.getText(_columnIndexOfCity)
                val _tmpIsMain: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsMain).toInt()
                _tmpIsMain = _tmp != 0
                val _tmpIsCommon: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsCommon).toInt()
                _tmpIsCommon = _tmp_1 != 0
                val _tmpUserId: Long
                _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                val _tmpCreated: String
                _tmpCreated = _stmt.getText(_columnIndexOfCreated)
                val _tmpCompany: String
                _tmpCompany = _stmt.getText(_columnIndexOfCompany)
                val _tmpComment: String
                _tmpComment = _stmt.getText(_columnIndexOfComment)
                val _tmpPhoneCode: Int
                _tmpPhoneCode = _stmt.getLong(_columnIndexOfPhoneCode).toInt()
                val _tmpCountry: String
                _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                val _tmpCountryCode: String
                _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                _tmpAddress = Address2(_tmpId, _tmpCountryId, _tmpPhone, _tmpHonorific, _tmpStreet, _tmpVat,
                    _tmpFirstName, _tmpLastName, _tmpHouse, _tmpTin, _tmpType, _tmpPostCode, _tmpCity, _tmpIsMain,
                    _tmpIsCommon, _tmpUserId, _tmpCreated, _tmpCompany, _tmpComment, _tmpPhoneCode, _tmpCountry,
                    _tmpCountryCode)
                val _tmpCountryView: CountryView?
                val _key_1: Long
                _key_1 = _stmt.getLong(_columnIndexOfCountryId)
                _tmpCountryView = _collectionCountries.get(_key_1)
                _result = AddressView(_tmpAddress, _tmpCountryView)
            } else {
                // No row has that id, so the caller receives null instead of an exception.
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * copyFrom takes the caller's SQL and bound arguments into Room's own query type. The read
     * runs read-only and outside a transaction.
     */
    public override fun doFind(query: SupportSQLiteQuery): Address2? {
        val _sqliteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _internalQuery: String = _sqliteQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            val _stmtSql: String = _internalQuery
            val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
            try {
                // Replays the caller's arguments onto this newly prepared statement. It must run
                // before step(), or the placeholders stay unbound.
                _sqliteQuery.getBindingFunction().invoke(_stmt)
                val _result: Address2?
                if (_stmt.step()) {
                    // Only the first row is mapped. The converter looks columns up by name, so the
                    // query may select them in any order.
                    _result = __entityStatementConverter_Address2(_stmt)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps every row returned by the caller's query. Any WHERE or ORDER BY comes only from that
     * query.
     */
    public override fun doFindAllValid(query: SupportSQLiteQuery): List<Address2> {
        val _sqliteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _internalQuery: String = _sqliteQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            val _stmtSql: String = _internalQuery
            val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
            try {
                // Binds the caller's arguments before the first step.
                _sqliteQuery.getBindingFunction().invoke(_stmt)
                val _result: MutableList<Address2> = mutableListOf<Address2>()
                while (_stmt.step()) {
                    val _item: Address2
                    // The converter resolves column positions again for each row, so a query
                    // missing a required text column fails on its first row.
                    _item = __entityStatementConverter_Address2(_stmt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The result is the first column of the first row read as an integer. Example: 3 gives true, 0
     * gives false, and a query that returns no row also gives false.
     */
    public override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
        val _sqliteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _internalQuery: String = _sqliteQuery.sql
        return performBlocking(__db, true, false) { _connection ->
            val _stmtSql: String = _internalQuery
            val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
            try {
                _sqliteQuery.getBindingFunction().invoke(_stmt)
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
                    // The value is read by position 0, whatever that column is named.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the integer in the first column of the first row, or 0 when the query returns no
     * row. The number is whatever the caller's query selects.
     */
    public override fun doDeleteAll(query: SupportSQLiteQuery): Int {
        val _sqliteQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _internalQuery: String = _sqliteQuery.sql
        return performBlocking(__db, true, true) { _connection ->
            val _stmtSql: String = _internalQuery
            val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
            try {
                _sqliteQuery.getBindingFunction().invoke(_stmt)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    // toInt keeps only the low 32 bits, so values beyond the Int range do not
                    // arrive intact.
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the ids of addresses belonging to the customer marked current = 1. If no customer is
     * marked, the subquery yields NULL, no row matches, and the list is empty. If several are
     * marked, SQLite uses the first row the subquery produces.
     */
    public override fun getIdsByUser(): List<Long> = performBlocking(__db, true, false) { _connection ->
        val _stmtSql: String =
                "SELECT id FROM address WHERE userId = (SELECT id FROM customer WHERE current = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        try {
            val _result: MutableList<Long> = mutableListOf<Long>()
            while (_stmt.step()) {
                val _item: Long
                // Column 0 is the only selected column, the address id.
                _item = _stmt.getLong(0)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * A single statement rewrites isMain for every address of userId in one write transaction.
     */
    public override fun setMain(id: Long, userId: Long): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmtSql: String = "UPDATE address SET isMain = CASE WHEN id = ?  THEN 1 ELSE 0 END WHERE userId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id)
            _argIndex = 2
            _stmt.bindLong(_argIndex, userId)
            // One step executes the UPDATE. No rows come back, so the result is not read.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    // Reads an address from whatever columns the raw query returned; missing optional columns fall back to defaults
    private fun __entityStatementConverter_Address2(statement: SQLiteStatement): Address2 {
        val _entity: Address2
        // getColumnIndex returns -1 instead of throwing when a column is absent. This lets raw
        // queries select any subset, with the -1 checks below deciding between a default and an
        // error.
        val _columnIndexOfId: Int = getColumnIndex(statement, "id")
        val _columnIndexOfCountryId: Int = getColumnIndex(statement, "countryId")
        val _columnIndexOfPhone: Int = getColumnIndex(statement, "phone")
        val _columnIndexOfHonorific: Int = getColumnIndex(statement, "honorific")
        val _columnIndexOfStreet: Int = getColumnIndex(statement, "street")
        val _columnIndexOfVat: Int = getColumnIndex(statement, "vat")
        val _columnIndexOfFirstName: Int = getColumnIndex(statement, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndex(statement, "lastName")
        val _columnIndexOfHouse: Int = getColumnIndex(statement, "house")
        val _columnIndexOfTin: Int = getColumnIndex(statement, "tin")
        val _columnIndexOfType: Int = getColumnIndex(statement, "type")
        val _columnIndexOfPostCode: Int = getColumnIndex(statement, "postCode")
        val _columnIndexOfCity: Int = getColumnIndex(statement, "city")
        val _columnIndexOfIsMain: Int = getColumnIndex(statement, "isMain")
        val _columnIndexOfIsCommon: Int = getColumnIndex(statement, "isCommon")
        val _columnIndexOfUserId: Int = getColumnIndex(statement, "userId")
        val _columnIndexOfCreated: Int = getColumnIndex(statement, "created")
        val _columnIndexOfCompany: Int = getColumnIndex(statement, "company")
        val _columnIndexOfComment: Int = getColumnIndex(statement, "comment")
        val _columnIndexOfPhoneCode: Int = getColumnIndex(statement, "phoneCode")
        val _columnIndexOfCountry: Int = getColumnIndex(statement, "country")
        val _columnIndexOfCountryCode: Int = getColumnIndex(statement, "countryCode")
        val _tmpId: Long
        // Numeric fields default to 0 when their column is absent. An Address2 built from a query
        // without id therefore carries id 0.
        if (_columnIndexOfId == -1) {
            _tmpId = 0L
        } else {
            _tmpId = statement.getLong(_columnIndexOfId)
        }
        val _tmpCountryId: Long
        if (_columnIndexOfCountryId == -1) {
            _tmpCountryId = 0L
        } else {
            _tmpCountryId = statement.getLong(_columnIndexOfCountryId)
        }
        val _tmpPhone: String
        if (_columnIndexOfPhone == -1) {
            // Text fields have no default. error throws IllegalStateException, so a raw query such
            // as one selecting only id and phone fails on honorific, and the whole call fails.
            error("Missing column 'phone' for a NON-NULL value, column not found in result.")
        } else {
            _tmpPhone = statement.getText(_columnIndexOfPhone)
        }
        val _tmpHonorific: String
        if (_columnIndexOfHonorific == -1) {
            error("Missing column 'honorific' for a NON-NULL value, column not found in result.")
        } else {
            _tmpHonorific = statement.getText(_columnIndexOfHonorific)
        }
        val _tmpStreet: String
        if (_columnIndexOfStreet == -1) {
            error("Missing column 'street' for a NON-NULL value, column not found in result.")
        } else {
            _tmpStreet = statement.getText(_columnIndexOfStreet)
        }
        val _tmpVat: String
        if (_columnIndexOfVat == -1) {
            error("Missing column 'vat' for a NON-NULL value, column not found in result.")
        } else {
            _tmpVat = statement.getText(_columnIndexOfVat)
        }
        val _tmpFirstName: String
        if (_columnIndexOfFirstName == -1) {
            error("Missing column 'firstName' for a NON-NULL value, column not found in result.")
        } else {
            _tmpFirstName = statement.getText(_columnIndexOfFirstName)
        }
        val _tmpLastName: String
        if (_columnIndexOfLastName == -1) {
            error("Missing column 'lastName' for a NON-NULL value, column not found in result.")
        } else {
            _tmpLastName = statement.getText(_columnIndexOfLastName)
        }
        val _tmpHouse: String
        if (_columnIndexOfHouse == -1) {
            error("Missing column 'house' for a NON-NULL value, column not found in result.")
        } else {
            _tmpHouse = statement.getText(_columnIndexOfHouse)
        }
        val _tmpTin: String
        if (_columnIndexOfTin == -1) {
            error("Missing column 'tin' for a NON-NULL value, column not found in result.")
        } else {
            _tmpTin = statement.getText(_columnIndexOfTin)
        }
        val _tmpType: String
        if (_columnIndexOfType == -1) {
            error("Missing column 'type' for a NON-NULL value, column not found in result.")
        } else {
            _tmpType = statement.getText(_columnIndexOfType)
        }
        val _tmpPostCode: String
        if (_columnIndexOfPostCode == -1) {
            error("Missing column 'postCode' for a NON-NULL value, column not found in result.")
        } else {
            _tmpPostCode = statement.getText(_columnIndexOfPostCode)
        }
        val _tmpCity: String
        if (_columnIndexOfCity == -1) {
            error("Missing column 'city' for a NON-NULL value, column not found in result.")
        } else {
            _tmpCity = statement.getText(_columnIndexOfCity)
        }
        val _tmpIsMain: Boolean
        // An absent flag column reads as false rather than failing.
        if (_columnIndexOfIsMain == -1) {
            _tmpIsMain = false
        } else {
            val _tmp: Int
            _tmp = statement.getLong(_columnIndexOfIsMain).toInt()
            _tmpIsMain = _tmp != 0
        }
        val _tmpIsCommon: Boolean
        if (_columnIndexOfIsCommon == -1) {
            _tmpIsCommon = false
        } else {
            val _tmp_1: Int
            _tmp_1 = statement.getLong(_columnIndexOfIsCommon).toInt()
            _tmpIsCommon = _tmp_1 != 0
        }
        val _tmpUserId: Long
        // An absent userId column defaults to 0.
        if (_columnIndexOfUserId == -1) {
            _tmpUserId = 0L
        } else {
            _tmpUserId = statement.getLong(_columnIndexOfUserId)
        }
        val _tmpCreated: String
        if (_columnIndexOfCreated == -1) {
            error("Missing column 'created' for a NON-NULL value, column not found in result.")
        } else {
            _tmpCreated = statement.getText(_columnIndexOfCreated)
        }
        val _tmpCompany: String
        if (_columnIndexOfCompany == -1) {
            error("Missing column 'company' for a NON-NULL value, column not found in result.")
        } else {
            _tmpCompany = statement.getText(_columnIndexOfCompany)
        }
        val _tmpComment: String
        if (_columnIndexOfComment == -1) {
            error("Missing column 'comment' for a NON-NULL value, column not found in result.")
        } else {
            _tmpComment = statement.getText(_columnIndexOfComment)
        }
        val _tmpPhoneCode: Int
        if (_columnIndexOfPhoneCode == -1) {
            // An absent phoneCode column defaults to 0.
            _tmpPhoneCode = 0
        } else {
            _tmpPhoneCode = statement.getLong(_columnIndexOfPhoneCode).toInt()
        }
        val _tmpCountry: String
        if (_columnIndexOfCountry == -1) {
            error("Missing column 'country' for a NON-NULL value, column not found in result.")
        } else {
            _tmpCountry = statement.getText(_columnIndexOfCountry)
        }
        val _tmpCountryCode: String
        if (_columnIndexOfCountryCode == -1) {
            error("Missing column 'countryCode' for a NON-NULL value, column not found in result.")
        } else {
            _tmpCountryCode = statement.getText(_columnIndexOfCountryCode)
        }
        // Columns the result has beyond these 22 are ignored.
        _entity = Address2(_tmpId, _tmpCountryId, _tmpPhone, _tmpHonorific, _tmpStreet, _tmpVat,
            _tmpFirstName, _tmpLastName, _tmpHouse, _tmpTin, _tmpType, _tmpPostCode, _tmpCity, _tmpIsMain,
            _tmpIsCommon, _tmpUserId, _tmpCreated, _tmpCompany, _tmpComment, _tmpPhoneCode, _tmpCountry,
            _tmpCountryCode)
        return _entity
    }

    /**
     * Fills _map in place. Each key is a CountryView id, and its value becomes the matching row.
     * Keys with no match keep the value they had, which is null from every caller here.
     */
    private fun __fetchRelationshipCountryViewAsCountryView(_connection: SQLiteConnection, _map: LongSparseArray<CountryView?>) {
        // With no keys there is nothing to look up, so no statement is prepared.
        if (_map.isEmpty()) return
        // Above 999 keys, the map is handed in smaller batches back to this same method, so no
        // single IN list binds more than 999 ids. The results end up in _map, and this call
        // returns without querying itself.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, false) { _tmpMap -> __fetchRelationshipCountryViewAsCountryView(_connection, _tmpMap) }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The select list order fixes the hard-coded column positions below. Adding or reordering
        // a column here requires updating them.
        _stringBuilder.append("SELECT `id`,`name`,`code`,`phoneCode`,`top`,`postal_code_regex`,`postal_code_mask`,`postal_code_hint` FROM `CountryView` WHERE `id` IN (")
        val _inputSize: Int = _map.size()
        // Writes one comma-separated placeholder per key. Example: three keys produce "?,?,?".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _stmtSql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
        var _argIndex: Int = 1
        // Keys are bound in the map's key order. Their position in the IN list does not affect
        // which rows come back.
        for (_index in 0 until _map.size()) {
            val _item: Long = _map.keyAt(_index)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // If the result had no id column, nothing could be matched to a key, so every value is
            // left as it was.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) return
            // These positions mirror the select list above rather than being looked up by name.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfName: Int = 1
            val _columnIndexOfCode: Int = 2
            val _columnIndexOfPhoneCode: Int = 3
            val _columnIndexOfTop: Int = 4
            val _columnIndexOfPostalCodeRegex: Int = 5
            val _columnIndexOfPostalCodeMask: Int = 6
            val _columnIndexOfPostalCodeHint: Int = 7
            while (_stmt.step()) {
                val _key: Long
                _key = _stmt.getLong(_itemKeyIndex)
                // Only rows for ids that were requested are stored.
                if (_map.containsKey(_key)) {
                    val _item_1: CountryView
                    val _tmpId: Int
                    // CountryView ids are Int, so the stored integer is narrowed with toInt.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(_columnIndexOfCode)
                    val _tmpPhoneCode: String
                    // In CountryView, phoneCode is read as text, unlike the Int phoneCode on
                    // Address2.
                    _tmpPhoneCode = _stmt.getText(_columnIndexOfPhoneCode)
                    val _tmpTop: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfTop).toInt()
                    _tmpTop = _tmp != 0
                    val _tmpPostalCodeRegex: String?
                    _tmpPostalCodeRegex = if (_stmt.isNull(_columnIndexOfPostalCodeRegex))
                            null else _stmt.getText(_columnIndexOfPostalCodeRegex)
                    val _tmpPostalCodeMask: String?
                    _tmpPostalCodeMask = if (_stmt.isNull(_columnIndexOfPostalCodeMask))
                            null else _stmt.getText(_columnIndexOfPostalCodeMask)
                    val _tmpPostalCodeHint: String?
                    _tmpPostalCodeHint = if (_stmt.isNull(_columnIndexOfPostalCodeHint))
                            null else _stmt.getText(_columnIndexOfPostalCodeHint)
                    _item_1 = CountryView(_tmpId, _tmpName, _tmpCode, _tmpPhoneCode, _tmpTop, _tmpPostalCodeRegex,
                        _tmpPostalCodeMask, _tmpPostalCodeHint)
                    // Replaces the null placeholder for this id. If the view returned the same id
                    // twice, the later row wins.
                    _map.put(_key, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * The list is empty because every column here maps directly to Long, Int, Boolean or String.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
