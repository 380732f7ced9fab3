/*
 * Gathers table names from a caller-supplied provider into a set, so each name appears once, then
 * passes them all to the database's batch call.
 */
package app.database2

import app.async.Database

/**
 * Класс для уведомления об изменении таблиц
 */
abstract class QueryNotifier(val driver: Database) {

    fun notifyTablesChanged(identifier: Int, tableProvider: (((String) -> Unit) -> Unit)) {
        driver.driver
        val tables = mutableSetOf<String>()
        tableProvider { table -> tables.add(table) }
        driver.executeBatch(*tables.toTypedArray())
    }
}
