/*
 * Holds a screen description whose fields all default to empty or false, so callers set only what
 * they know.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

data class ScreenInfo(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val tag: String = "",
    val action: String = "",
    val parentScreenId: String = "",
    val isFirstScreen: Boolean = false
)
