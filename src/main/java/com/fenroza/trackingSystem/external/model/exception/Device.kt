/*
 * Describes the source device; all six string fields must be supplied.
 */
package com.fenroza.trackingSystem.external.model.exception

data class Device(
    val os: String,
    val versionOs: String,
    val versionOsNumber: String,
    val type: String,
    val company: String,
    val model: String
)
