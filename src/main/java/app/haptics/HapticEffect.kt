/*
 * Pairs a raw sound resource with a vibration waveform. The player plays the sound by resource id
 * and builds its vibration from the descriptor.
 */
package app.haptics

import androidx.annotation.RawRes

internal sealed class HapticEffect(
    @RawRes val rawResId: Int,

    /**
     * Waveform timings in ms and amplitude description. E.g. `timings = longArrayOf(0, 50, 50, ...)`
     */
    val descriptor: VibrationEffectDescriptor
) {
    /**
     * repeat is the index in timings to loop from, and the default -1 plays the waveform once.
     */
    class VibrationEffectDescriptor(
        val timings: LongArray,
        val amplitudes: IntArray,
        val repeat: Int = -1

    ) {
        /**
         * Shorthand for a single pulse. For example, (50, 200) gives timings [0, 50] and
         * amplitudes [0, 200]: a 0 ms off step, then 50 ms at amplitude 200.
         */
        constructor(duration: Long, amplitude: Int, repeat: Int = -1) : this(
            timings = longArrayOf(0L, duration),
            amplitudes = intArrayOf(0, amplitude),
            repeat = repeat
        )

        /**
         * Compares array contents rather than array identity. repeat is left out of equals and
         * hashCode, so descriptors that differ only in repeat count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VibrationEffectDescriptor

            if (!timings.contentEquals(other.timings)) return false
            if (!amplitudes.contentEquals(other.amplitudes)) return false

            return true
        }

        override fun hashCode(): Int {
            return timings.contentHashCode() * 31 + amplitudes.contentHashCode()
        }

        override fun toString(): String {
            return "VibrationEffectDescriptor(timings=" + timings.contentToString() +
                    ", amplitudes=" + amplitudes.contentToString() + ", repeat=" + repeat + ")"
        }
    }

    companion object

}
