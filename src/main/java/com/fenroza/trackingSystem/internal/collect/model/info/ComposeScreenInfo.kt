/*
 * Holds a navigation destination and its controller through weak references, keeping only the
 * screen id strongly.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import java.lang.ref.WeakReference

/**
 * Once collected, destination.get() or controller.get() return null, so readers must expect that.
 */
class ComposeScreenInfo(
    d: NavDestination,
    c: NavController,
    val screenId: String,
    val destination: WeakReference<NavDestination> = WeakReference(d),
    val controller: WeakReference<NavController> = WeakReference(c)
)
