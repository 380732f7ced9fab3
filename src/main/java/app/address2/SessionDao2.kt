/*
 * Maps the `session` table to SessionDTO for a RoomDatabase, implementing the query hooks and
 * write methods of SessionTable. Every method hands its work to Room's performBlocking, which
 * supplies a connection. The four query methods copy the caller's SupportSQLiteQuery into a
 * RoomRawQuery, then prepare its SQL, bind its arguments, step the rows and close the statement in
 * a finally block. Writes go through three private adapters that hold fixed INSERT, DELETE and
 * UPDATE statements.
 */
package app.address2

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.dto.SessionDTO
import kotlin.reflect.KClass

class SessionDao2(private val db: RoomDatabase) : SessionTable() {
    /**
     * Built once with the DAO and reused by every write below.
     */
    private val insertAdapter = InsertAdapter()
    private val deleteAdapter = DeleteAdapter()
    private val updateAdapter = UpdateAdapter()

    companion object {
        // Empty because every column read or bound here is a Long or String, which need no type
        // converter.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

    /**
     * Returns true when the first column of the first row is non-zero, and false when it is zero
     * or there are no rows; e.g. a query yielding 3 gives true.
     */
    override fun doRunQuery(query: SupportSQLiteQuery): Boolean {
        val _supportQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql = _supportQuery.sql
        // The arguments are isReadOnly = true and inTransaction = false, so this runs on a read
        // connection without a transaction.
        return performBlocking(db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _supportQuery.getBindingFunction().invoke(_stmt)
                if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Builds one SessionDTO per result row, in the order the query returns them; an empty result
     * gives an empty list.
     */
    override fun doFindAllValid(query: SupportSQLiteQuery): List<SessionDTO> {
        val _supportQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql = _supportQuery.sql
        return performBlocking(db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _supportQuery.getBindingFunction().invoke(_stmt)
                val _result = mutableListOf<SessionDTO>()
                while (_stmt.step()) {
                    val _item = _stmt.let {
                        // Indices are looked up by name for every row, so the query may select the
                        // columns in any order; -1 means the column is absent.
                        val _columnIndexOfRowId = getColumnIndex(it, "id")
                        val _columnIndexOfUserId = getColumnIndex(it, "userId")
                        val _columnIndexOfHash = getColumnIndex(it, "hash")
                        val _item_1: SessionDTO
                        val _tmpId: Long
                        // A missing id or userId column is read as 0 rather than failing.
                        if (_columnIndexOfRowId == -1) {
                            _tmpId = 0L
                        } else {
                            _tmpId = it.getLong(_columnIndexOfRowId)
                        }
                        val _tmpUserId: Long
                        if (_columnIndexOfUserId == -1) {
                            _tmpUserId = 0L
                        } else {
                            _tmpUserId = it.getLong(_columnIndexOfUserId)
                        }
                        val _tmpHash: String
                        if (_columnIndexOfHash == -1) {
                            // hash has no default, so a result without that column throws
                            // IllegalStateException; the finally block still closes the statement.
                            error("Missing column 'hash' for a NON-NULL value, column not found in result.")
                        } else {
                            _tmpHash = it.getText(_columnIndexOfHash)
                        }
                        _item_1 = SessionDTO(_tmpId, _tmpUserId, _tmpHash)
                        _item_1
                    }
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the first column of the first row as an Int, or 0 when no row comes back, so the
     * query itself must select the count it reports.
     */
    override fun doDeleteAll(query: SupportSQLiteQuery): Int {
        val _supportQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql = _supportQuery.sql
        // Unlike the other queries, this passes inTransaction = true, so the statement runs inside
        // a transaction.
        return performBlocking(db, true, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _supportQuery.getBindingFunction().invoke(_stmt)
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
    }

    override fun doFind(query: SupportSQLiteQuery): SessionDTO? {
        val _supportQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val _sql = _supportQuery.sql
        return performBlocking(db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _supportQuery.getBindingFunction().invoke(_stmt)
                // Only the first row is mapped, with the same column rules as doFindAllValid;
                // further rows are ignored and an empty result gives null.
                if (_stmt.step()) {
                    _stmt.let {
                        val _columnIndexOfRowId = getColumnIndex(it, "id")
                        val _columnIndexOfUserId = getColumnIndex(it, "userId")
                        val _columnIndexOfHash = getColumnIndex(it, "hash")
                        val _result: SessionDTO
                        val _tmpId: Long
                        if (_columnIndexOfRowId == -1) {
                            _tmpId = 0L
                        } else {
                            _tmpId = it.getLong(_columnIndexOfRowId)
                        }
                        val _tmpUserId: Long
                        if (_columnIndexOfUserId == -1) {
                            _tmpUserId = 0L
                        } else {
                            _tmpUserId = it.getLong(_columnIndexOfUserId)
                        }
                        val _tmpHash: String
                        if (_columnIndexOfHash == -1) {
                            error("Missing column 'hash' for a NON-NULL value, column not found in result.")
                        } else {
                            _tmpHash = it.getText(_columnIndexOfHash)
                        }
                        _result = SessionDTO(_tmpId, _tmpUserId, _tmpHash)
                        _result
                    }
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes the row with INSERT OR REPLACE inside a write transaction; save below takes the
     * identical path.
     */
    override fun insert(values: SessionDTO) {
        performBlocking(db, false, true) { _connection -> insertAdapter.insert(_connection, values) }
    }

    /**
     * The whole list is inserted within one transaction, so a failure part-way leaves none of it
     * written.
     */
    override fun insertAll(values: List<SessionDTO>) {
        performBlocking(db, false, true) {
            _connection ->
            insertAdapter.insert(_connection, values)
        }
    }

    override fun save(values: SessionDTO) {
        performBlocking(db, false, true) {
            _connection ->
            insertAdapter.insert(_connection, values)
        }
    }

    override fun saveAll(values: List<SessionDTO>) {
        performBlocking(db, false, true) {
            _connection ->
            insertAdapter.insert(_connection, values)
        }
    }

    /**
     * Removes the row whose id matches; userId and hash play no part in the match.
     */
    override fun delete(values: SessionDTO) {
        performBlocking(db, false, true) { _connection -> deleteAdapter.handle(_connection, values) }
    }

    /**
     * Runs the inherited replaceAll inside a writable transaction; the connection passed in is not
     * used here.
     */
    override fun replaceAll(values: List<SessionDTO>) {
        performBlocking(db, false, true) { _ ->
            super.replaceAll(values)
        }
    }

    /**
     * Rewrites every column of the row matching the DTO's id; the affected-row count from handle
     * is discarded.
     */
    override fun update(values: SessionDTO) {
        performBlocking(db, false, true) { _connection -> updateAdapter.handle(_connection, values) }
    }

    private inner class InsertAdapter : EntityInsertAdapter<SessionDTO>() {
        /**
         * nullif(?, 0) turns an id of 0 into NULL, so a DTO with id 0 is written with a NULL id;
         * OR REPLACE first removes any existing row that conflicts, such as one with the same
         * non-zero id.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `session` (`id`,`userId`,`hash`) VALUES (nullif(?, 0),?,?)"

        override fun bind(statement: SQLiteStatement, entity: SessionDTO) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.userId)
            statement.bindText(3, entity.hash)
        }
    }

    private inner class DeleteAdapter : EntityDeleteOrUpdateAdapter<SessionDTO>() {
        override fun createQuery(): String = "DELETE FROM `session` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: SessionDTO) {
            statement.bindLong(1, entity.id)
        }
    }

    private inner class UpdateAdapter : EntityDeleteOrUpdateAdapter<SessionDTO>() {
        /**
         * OR ABORT makes a constraint violation fail this statement rather than replace rows.
         */
        override fun createQuery(): String = "UPDATE OR ABORT `session` SET `id` = ?,`userId` = ?,`hash` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: SessionDTO) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.userId)
            statement.bindText(3, entity.hash)
            // The id is bound twice, as the new value and as the WHERE key, so the row keeps its
            // id.
            statement.bindLong(4, entity.id)
        }
    }
}
