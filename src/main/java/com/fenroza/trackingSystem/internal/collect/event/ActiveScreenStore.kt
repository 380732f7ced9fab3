/*
 * Tracks the screens on display, keyed by each screen's hash code, with an id and a name taken
 * from the screen's type. Every public method holds the map's lock, so each remove-then-put pair
 * runs as one step.
 */
package com.fenroza.trackingSystem.internal.collect.event

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import com.fenroza.trackingSystem.internal.collect.model.info.ScreenInfo
import com.fenroza.trackingSystem.internal.utils.getIdentifier
import java.util.Collections

internal class ActiveScreenStore {

    private val activeScreens = Collections.synchronizedMap(mutableMapOf<Int, ScreenInfo>())

    /**
     * The class name is used for activities, fragments and any other object. A navigation
     * destination with a null route gets the fixed placeholder name.
     */
    private fun getScreenName(screen: Any): String {
        return when (screen) {
            is Activity -> screen.javaClass.name
            is DialogFragment -> screen.javaClass.name
            is Fragment -> screen.javaClass.name
            is Dialog -> screen.getIdentifier()
            is NavDestination -> screen.route
            else -> screen.javaClass.name
        } ?: "empty_screen_name"
    }

    /**
     * Two distinct screens with equal hash codes share one entry, so adding the second replaces
     * the first.
     */
    private fun key(target: Any) = target.hashCode()

    private fun rawRemove(screen: Any) {
        activeScreens.remove(key(screen))
    }

    fun add(screen: Any, id: String) = synchronized(activeScreens) {
        // Removing first moves a re-added screen to the end of the insertion order. A plain put on
        // an existing key would keep its old position.
        rawRemove(screen)
        activeScreens[key(screen)] = ScreenInfo(id, getScreenName(screen))
    }

    // Most recently added or updated screens come first.
    fun getScreens(): List<ScreenInfo> = synchronized(activeScreens) {
        activeScreens.values.toList().reversed()
    }

    fun remove(screen: Any) = synchronized(activeScreens) {
        rawRemove(screen)
    }

    fun update(screen: Any) = synchronized(activeScreens) {
        // Unknown screens are ignored. A known one keeps its id and name and only moves to the
        // newest position.
        activeScreens[key(screen)]?.let {
            rawRemove(screen)
            activeScreens[key(screen)] = it
        }
    }
}
