/*
 * Lists the menu kinds, each paired with a readable text label.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

/**
 * The value is the display label for each kind, e.g. "Popup menu" for POPUP.
 */
enum class MenuType(
    val value: String
) {
    NONE(value = "None"),
    CONTEXT(value = "Context menu"),
    OPTION(value = "Option menu"),
    POPUP(value = "Popup menu")
}
