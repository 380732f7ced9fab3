/*
 * Describes a page view by its number, title and optional screen info.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

data class PageViewInfo(
    val number: Int,
    val title: String,
    val screenInfo: ActionScreenInfo?
)
