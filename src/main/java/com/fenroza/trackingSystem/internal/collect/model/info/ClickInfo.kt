/*
 * Records a click as the clicked element, its view path and the optional screen it happened on.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import com.fenroza.trackingSystem.internal.utils.UIElementPath

data class ClickInfo(
    override val uiElement: UIElement,
    override val viewPath: UIElementPath,
    override val screenInfo: ActionScreenInfo?
) : ViewActionInfo
