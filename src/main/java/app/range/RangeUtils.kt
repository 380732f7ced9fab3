package app.range

import app.math.MathHelper.clamp

object RangeUtils {
    /**
     * Maps a value from one range to another.
     *
     * @param num The value to map.
     * @param minAllowed The minimum value of the source range.
     * @param maxAllowed The maximum value of the source range.
     * @param min The minimum value of the destination range.
     * @param max The maximum value of the destination range.
     * @return The mapped value in the destination range.
     */
    @JvmStatic
    fun mapRange(num: Float, minAllowed: Float, maxAllowed: Float, min: Float, max: Float): Float {
        // The destination bounds double as the clamp bounds.
        return mapRange(num, minAllowed, maxAllowed, min, max, min, max)
    }

    /**
     * Maps a value from one range to another, clamping the result to a specified range.
     *
     * @param num The value to map.
     * @param minAllowed The minimum value of the source range.
     * @param maxAllowed The maximum value of the source range.
     * @param min The minimum value of the destination range.
     * @param max The maximum value of the destination range.
     * @param clampMin The minimum value for clamping the result.
     * @param clampMax The maximum value for clamping the result.
     * @return The mapped and clamped value.
     */
    @JvmStatic
    fun mapRange(
        num: Float, minAllowed: Float, maxAllowed: Float,
        min: Float, max: Float,
        clampMin: Float, clampMax: Float
    ): Float {
        // Example: num 5 in 0..10 mapped to 100..200 gives (5 - 0) * 100 / 10 + 100 = 150. Equal
        // minAllowed and maxAllowed divide by zero, giving infinity or NaN before clamping.
        val clampedValue = (num - minAllowed) * (max - min) / (maxAllowed - minAllowed) + min
        return clamp(clampedValue, clampMin, clampMax)
    }

    /**
     * Returns [value] when it is not null, otherwise the result of [block].
     */
    @JvmStatic
    fun <T> valueOrElse(value: T?, block: () -> T): T {
        return try {
            // A null value makes !! throw, which is caught so block runs. Exceptions thrown by
            // block itself propagate.
            value!!
        } catch (e: Exception) {
            block()
        }
    }

    /**
     * Runs [block] and returns its result, or null when it throws an [Exception].
     */
    @JvmStatic
    fun <T> tryOrNull(block: () -> T): T? {
        return try {
            // Only Exception subclasses are caught; other Throwables such as Errors still
            // propagate.
            block()
        } catch (e: Exception) {
            null
        }
    }
}
