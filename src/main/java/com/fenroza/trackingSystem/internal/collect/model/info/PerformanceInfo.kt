/*
 * Holds three timing values, each of which is null when it has not been set.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

data class PerformanceInfo(
    val coldStartDuration: Long? = null,
    val foregroundTime: Long? = null,
    val backgroundTime: Long? = null
)
