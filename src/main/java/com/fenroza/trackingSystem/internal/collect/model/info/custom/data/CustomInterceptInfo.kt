/*
 * Pairs one intercepted call with a list of screens; the type allows that list to be empty.
 */
package com.fenroza.trackingSystem.internal.collect.model.info.custom.data

import com.fenroza.trackingSystem.internal.collect.model.info.ScreenInfo

data class CustomInterceptInfo(
    val interceptInfo: InterceptInfo,
    val screens: List<ScreenInfo>,
) : CustomInfo
