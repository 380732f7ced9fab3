/*
 * Records a menu item of any type weakly, along with its menu kind and optional screen info.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import java.lang.ref.WeakReference

class MenuInfo<T>(
    i: T,
    val type: MenuType,
    val info: WeakReference<T> = WeakReference(i),
    val screenInfo: ActionScreenInfo?
)
