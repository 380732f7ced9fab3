/*
 * Holds one input view's kind, numeric input type, entered text, ignore flag and optional screen
 * info.
 */
package com.fenroza.trackingSystem.internal.collect.model.info.input

import com.fenroza.trackingSystem.internal.collect.model.info.ActionScreenInfo

data class InputViewInfo(
    val type: InputType,
    val inputType: Int,
    val data: String,
    val isIgnore: Boolean,
    val screenInfo: ActionScreenInfo?
)
