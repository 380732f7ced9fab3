/*
 * Holds the app and device sections of a meta as one snapshot for SystemInfoDump.
 */
package com.fenroza.trackingSystem.internal.collect.meta

import com.fenroza.trackingSystem.internal.collect.meta.model.AppInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.DeviceInfo

data class SystemDump(val appInfo: AppInfo, val deviceInfo: DeviceInfo)
