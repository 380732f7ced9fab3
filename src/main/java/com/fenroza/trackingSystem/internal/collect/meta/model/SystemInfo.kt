/*
 * Groups three immutable string values as a data class, each defaulting to empty.
 */
package com.fenroza.trackingSystem.internal.collect.meta.model

internal data class SystemInfo(
    val uuid: String = "",
    val androidId: String = "",
    val carrier: String = ""
)
