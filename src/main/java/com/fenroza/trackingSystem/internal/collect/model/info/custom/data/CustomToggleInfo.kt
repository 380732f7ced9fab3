/*
 * Records a toggle on a UI element as a boolean state alongside its path and optional screen.
 */
package com.fenroza.trackingSystem.internal.collect.model.info.custom.data

import com.fenroza.trackingSystem.internal.collect.model.info.ActionScreenInfo
import com.fenroza.trackingSystem.internal.collect.model.info.UIElement
import com.fenroza.trackingSystem.internal.utils.UIElementPath

data class CustomToggleInfo(
    override val uiElement: UIElement,
    override val viewPath: UIElementPath,
    override val screenInfo: ActionScreenInfo?,
    val isOn: Boolean
) : CustomViewActionInfo{
    /**
     * Recomputed on each read: true gives "on" and false gives "off"; being a body property, it is
     * left out of equals and copy.
     */
    val action: String get() = if(isOn) "on" else "off"
}
