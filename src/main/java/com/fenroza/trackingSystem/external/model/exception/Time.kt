/*
 * Pairs the string millis with a time-zone string; neither has a default.
 */
package com.fenroza.trackingSystem.external.model.exception

data class Time(
    val millis: String,
    val timeZone: String,
)
