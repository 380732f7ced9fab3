/*
 * Wraps a key event in a weak reference, so holding this record does not keep the event alive.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import android.view.KeyEvent
import java.lang.ref.WeakReference

class KeyEventInfo(
    kE: KeyEvent,
    val key: WeakReference<KeyEvent> = WeakReference(kE)
)
