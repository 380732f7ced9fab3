package app.database2

import app.cash.sqldelight.ColumnAdapter

/**
 * Column adapter for storing enumarated values in text form directly.
 */
class EnumColumnAdapter<T : Enum<T>>(val enumValues: Array<T>) : ColumnAdapter<T, String> {
    /**
     * Throws NoSuchElementException when the stored text matches no constant name.
     */
    override fun decode(databaseValue: String): T = enumValues.first { it.name == databaseValue }
    /**
     * Stores the constant name, so renaming a constant makes existing rows undecodable.
     */
    override fun encode(value: T): String = value.name
}
