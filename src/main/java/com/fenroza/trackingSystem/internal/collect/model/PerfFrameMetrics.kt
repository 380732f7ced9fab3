/*
 * Holds frame counts for a snapshot and subtracts an earlier snapshot to get the counts for the
 * interval between the two.
 */
package com.fenroza.trackingSystem.internal.collect.model

internal data class PerfFrameMetrics(
    val totalFrames: Int = 0,
    val slowFrames: Int = 0,
    val frozenFrames: Int = 0
) {
    /**
     * Replaces the data-class default so the text shows plain label-value pairs without the class
     * name.
     */
    override fun toString(): String {
        return "totalFrames: $totalFrames, slowFrames: $slowFrames, frozenFrames: $frozenFrames"
    }

    companion object {
        // Difference of each frame count between this snapshot and an earlier one.
        fun PerfFrameMetrics.getDelta(that: PerfFrameMetrics): PerfFrameMetrics {
            // Example: 120/5/1 minus 100/3/1 gives 20/2/0. Nothing is clamped, so passing a later
            // snapshot as the argument gives negative counts.
            return PerfFrameMetrics(
                totalFrames = this.totalFrames - that.totalFrames,
                slowFrames = this.slowFrames - that.slowFrames,
                frozenFrames = this.frozenFrames - that.frozenFrames
            )
        }
    }
}
