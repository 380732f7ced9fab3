package com.fenroza.trackingSystem.internal.utils

/**
 * Where a UI element sits under its root, as "[index]Class" parts joined by "/". In defaultPath the
 * index of a child of a scrolling container is "*", so the path matches at any scroll position;
 * realPath keeps the indices.
 */
data class UIElementPath(
    val defaultPath: String,
    val realPath: String,
    val isScrollable: Boolean = false,
) {
    fun add(child: UIElementPath) = UIElementPath(
        joinToStringJavaList(listOf(defaultPath, child.defaultPath)),
        joinToStringJavaList(listOf(realPath, child.realPath)),
        isScrollable || child.isScrollable,
    )
}
