/*
 * Lists the two kinds of input view, each with its string code.
 */
package com.fenroza.trackingSystem.internal.collect.model.info.input

enum class InputType(val type: String) {
    SEARCH("search_view"),
    EDIT_TEXT("edit_text")
}
