/*
 * Index plus class name, printed as "[2]Button" for index 2.
 */
package com.fenroza.trackingSystem.internal.utils

internal data class PathPart(val index: Int, val className: String) {
    override fun toString(): String = "[$index]$className"
}
