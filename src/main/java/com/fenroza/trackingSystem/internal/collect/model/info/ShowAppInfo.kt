/*
 * Carries the app start type, UNKNOWN unless a caller sets it.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

data class ShowAppInfo(
    val appStartTypeInfo: AppStartTypeInfo = AppStartTypeInfo.UNKNOWN
)
