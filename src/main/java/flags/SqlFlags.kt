package flags

/**
 * SQLite keeps a flag as an INTEGER column: 1 for true, 0 for false.
 */
fun Boolean.toInt(): Long = if (this) 1L else 0L

fun Long.toBoolean(): Boolean = this != 0L
