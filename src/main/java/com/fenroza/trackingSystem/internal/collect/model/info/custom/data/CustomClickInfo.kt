/*
 * Describes a click on a UI element by its element, view path and optional screen, plus optional
 * intercepted call data.
 */
package com.fenroza.trackingSystem.internal.collect.model.info.custom.data

import com.fenroza.trackingSystem.internal.collect.model.info.ActionScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.UIElement
import com.fenroza.trackingSystem.internal.utils.UIElementPath

/**
 * Both screenInfo and interceptInfo are nullable, so readers must handle either being absent.
 */
data class CustomClickInfo(
    override val uiElement: UIElement,
    override val viewPath: UIElementPath,
    override val screenInfo: ActionScreenInfo?,
    val interceptInfo: InterceptInfo?
) : CustomViewActionInfo
