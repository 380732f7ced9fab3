/*
 * Name and on-screen bounds of one element, copied field by field into protobuf Coordinates.
 */
package com.fenroza.trackingSystem.internal.debug.model

internal data class ScreenData(
    val name: String,
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int
)
