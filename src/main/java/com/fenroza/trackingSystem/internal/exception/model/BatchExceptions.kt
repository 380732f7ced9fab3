/*
 * Groups a list of exception records with one identity, device details and app details into a
 * single batch.
 */
package com.fenroza.trackingSystem.internal.exception.model

import com.fenroza.trackingSystem.internal.collect.meta.model.AppInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.DeviceInfo

internal data class BatchExceptions(
    val identity: String,
    val deviceInfo: DeviceInfo,
    val appInfo: AppInfo,
    val exceptions: List<ExceptionData>
)
