/*
 * Provides table-generic data access for one entity type. Fixed SQL is built from tableName and
 * handed to the abstract do* hooks, which a subclass runs and maps to T. The write methods are
 * also left to the subclass.
 */
package app.address2

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

abstract class BaseDao<T> {

    abstract val tableName: String

    /**
     * The id is bound as a parameter. The Boolean is whatever doRunQuery reports, not a count of
     * deleted rows.
     */
    open fun deleteById(id: Long): Boolean =
        doRunQuery(SimpleSQLiteQuery("DELETE FROM $tableName WHERE id = ?", arrayOf<Any?>(id)))

    abstract fun update(values: T)

    abstract fun delete(values: T)

    abstract fun save(values: T)

    abstract fun saveAll(values: List<T>)

    abstract fun insert(values: T)

    abstract fun insertAll(values: List<T>)

    abstract fun doRunQuery(query: SupportSQLiteQuery): Boolean

    abstract fun doDeleteAll(query: SupportSQLiteQuery): Int

    abstract fun doFindAllValid(query: SupportSQLiteQuery): List<T>

    abstract fun doFind(query: SupportSQLiteQuery): T?

    open fun replaceAll(values: List<T>) {
        // The table is emptied before inserting, so the delete and the insert are only atomic when
        // an override wraps both in one transaction.
        doRunQuery("DELETE FROM $tableName".toSQLQuery())
        insertAll(values)
    }

    fun clearByUser() {
        // Deletes only rows whose userId matches the customer row flagged current = 1. With no
        // such customer, no row matches.
        doRunQuery(
            (
                "DELETE FROM $tableName " +
                    "WHERE userId = (SELECT id FROM customer WHERE current = 1)"
            ).toSQLQuery()
        )
    }

    fun find(id: Long): T? = doFind(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE id = ?", arrayOf<Any?>(id)))

    fun findAllValid(): List<T> =
        doFindAllValid(SimpleSQLiteQuery("SELECT * FROM $tableName "))

    fun deleteAll(): Int = doDeleteAll("DELETE FROM $tableName".toSQLQuery())

    fun String.toSQLQuery(): SimpleSQLiteQuery = SimpleSQLiteQuery(this)
}
