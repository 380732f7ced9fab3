/*
 * Wraps an Android ContentValues and checks string values before storing them, throwing an
 * exception that carries the constructor's reason text. Numbers go in unchecked, and callers read
 * the filled contentValues afterwards.
 */
package com.fenroza.trackingSystem.internal.db.dao

import android.content.ContentValues
import com.fenroza.trackingSystem.internal.db.exception.AddNullException
import com.fenroza.trackingSystem.internal.db.exception.PropertySizeException

private const val MAX_PROPERTY_SIZE_CHAR = 1_000_000

internal class UnverifiedContentValues(private val reason: String) {
    internal val contentValues = ContentValues()

    /**
     * The check uses >=, so a string of exactly 1,000,000 characters already throws
     * PropertySizeException.
     */
    private fun checkFieldLength(field: String, reason: String) {
        if (field.length >= MAX_PROPERTY_SIZE_CHAR) {
            throw PropertySizeException("Property length is more then $MAX_PROPERTY_SIZE_CHAR for content: $reason")
        }
    }

    private fun checkFieldNull(field: String?, reason: String) {
        if (field == null) {
            throw AddNullException("Property is null as value for content: $reason")
        }
        // The literal text "null" is rejected as well as a real null.
        if (field == "null") {
            throw AddNullException("Property is 'null' as string for content: $reason")
        }
    }

    internal fun put(key: String, value: String) {
        checkFieldNull(value, reason)
        checkFieldLength(value, reason)
        contentValues.put(key, value)
    }

    /**
     * A null value is stored as is. Only a non-null string gets the length check, and the text
     * "null" is accepted here.
     */
    fun putNullable(key: String, value: String?) {
        value?.let { checkFieldLength(it, reason) }
        contentValues.put(key, value)
    }

    internal fun put(key: String, value: Long) {
        contentValues.put(key, value)
    }

    internal fun put(key: String, value: Int) {
        contentValues.put(key, value)
    }
}
