/*
 * Wraps a dialog in a weak reference, so this record does not keep it alive.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import android.app.Dialog

import java.lang.ref.WeakReference

class AlertDialogInfo(
    d: Dialog,
    val dialog: WeakReference<Dialog> = WeakReference(d)
)
