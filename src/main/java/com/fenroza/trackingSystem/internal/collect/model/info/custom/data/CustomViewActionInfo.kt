/*
 * Common shape that click and toggle records implement for custom info tied to a view.
 */
package com.fenroza.trackingSystem.internal.collect.model.info.custom.data

import com.fenroza.trackingSystem.internal.collect.model.info.ActionScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.UIElement
import com.fenroza.trackingSystem.internal.utils.UIElementPath

sealed interface CustomViewActionInfo : CustomInfo {
    val viewPath: UIElementPath
    val uiElement: UIElement
    /**
     * Nullable, so consumers must handle actions recorded without screen details.
     */
    val screenInfo: ActionScreenInfo?
}
