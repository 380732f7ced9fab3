/*
 * Records a toggle interaction with its on or off state.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import com.fenroza.trackingSystem.internal.utils.UIElementPath

data class ToggleInfo(
    override val uiElement: UIElement,
    override val viewPath: UIElementPath,
    override val screenInfo: ActionScreenInfo?,
    val isOn: Boolean
) : ViewActionInfo {
    /**
     * Computed on every read from isOn, so it always matches that flag.
     */
    val action: String
        get() = if (isOn) {
            "on"
        } else {
            "off"
        }
}
