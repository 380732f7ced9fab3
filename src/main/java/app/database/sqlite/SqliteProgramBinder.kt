/*
 * Adapts an Android SQLiteProgram to SqlBinder and forwards each bind, clear and close call
 * straight to the delegate. The class is open, so statement wrappers can inherit this binding.
 */
package app.database.sqlite

import android.database.sqlite.SQLiteProgram
import app.sqlite.SqlBinder

open class SqliteProgramBinder(val delegate: SQLiteProgram) : SqlBinder {
    /**
     * Indexes follow SQLiteProgram, which counts parameters from 1.
     */
    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)

    override fun close() = delegate.close()

    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)

    override fun bindNull(index: Int) = delegate.bindNull(index)

    /**
     * Removes every bound value, so a reused statement must bind all its parameters again.
     */
    override fun clearBindings() = delegate.clearBindings()
}
