package com.fenroza.trackingSystem.internal.collect.model.info

import app.viewmodel.f1_2
import app.viewmodel.i0_2

import java.lang.ref.WeakReference

/**
 * Both references are weak; either may read as null later.
 */
class ComposeScreenInfo(
    d: f1_2,
    c: i0_2,
    val screenId: String,
    val destination: WeakReference<f1_2> = WeakReference(d),
    val controller: WeakReference<i0_2> = WeakReference(c)
)
