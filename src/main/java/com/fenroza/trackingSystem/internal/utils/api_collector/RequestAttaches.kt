/*
 * Holds a call hash, its data and the creation time in milliseconds.
 */
package com.fenroza.trackingSystem.internal.utils.api_collector

internal data class RequestAttaches<T>(
    val callHash: Int,
    val data: List<T>,
    val time: Long = System.currentTimeMillis()
)
