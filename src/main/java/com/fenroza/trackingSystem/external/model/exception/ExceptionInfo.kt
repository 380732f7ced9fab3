/*
 * Bundles an error and its trace with device, application and timestamp.
 */
package com.fenroza.trackingSystem.external.model.exception

data class ExceptionInfo(
    val error: String,
    val trace: String,
    val device: Device,
    val application: Application,
    val timestamp: Long,
)
