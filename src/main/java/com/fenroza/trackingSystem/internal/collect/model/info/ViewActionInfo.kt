/*
 * Common shape of a view action: element, its path and optional screen.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import com.fenroza.trackingSystem.internal.utils.UIElementPath

interface ViewActionInfo {
    val uiElement: UIElement

    val viewPath: UIElementPath

    val screenInfo: ActionScreenInfo?
}
