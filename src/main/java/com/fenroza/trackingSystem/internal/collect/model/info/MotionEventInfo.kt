/*
 * Carries a motion event's x and y coordinates, both stored as strings.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

data class MotionEventInfo(
    val x: String,
    val y: String
)
