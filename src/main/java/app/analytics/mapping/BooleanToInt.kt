package app.analytics.mapping

/** A flag as the analytics kits take it: 1 for true, 0 for false. */
object BooleanToInt {
    fun toInt(value: Boolean): Int = if (value) 1 else 0
}
