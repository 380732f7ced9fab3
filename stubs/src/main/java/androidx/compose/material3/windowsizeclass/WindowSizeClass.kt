/*
 * Stand-in for androidx.compose.material3:material3-window-size-class, which no registry here serves: the two
 * classes and the one function the app calls, with the library's width buckets.
 */
package androidx.compose.material3.windowsizeclass

import android.app.Activity

/** Width buckets of the window: Compact below 600dp, Medium below 840dp, Expanded from 840dp. */
enum class WindowWidthSizeClass { Compact, Medium, Expanded }

class WindowSizeClass(val widthSizeClass: WindowWidthSizeClass)

fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    val width = activity.resources.configuration.screenWidthDp
    return WindowSizeClass(
        when {
            width < 600 -> WindowWidthSizeClass.Compact
            width < 840 -> WindowWidthSizeClass.Medium
            else -> WindowWidthSizeClass.Expanded
        }
    )
}
