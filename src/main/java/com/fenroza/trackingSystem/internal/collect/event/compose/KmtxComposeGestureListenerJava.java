/*
 * Gives each method of GestureDetector.OnGestureListener a default that does nothing, so
 * subclasses override only the gestures they need. The callbacks that return a boolean return
 * false, reporting the gesture as not handled, and onShowPress and onLongPress have empty bodies.
 */
package com.fenroza.trackingSystem.internal.collect.event.compose;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

abstract class KmtxComposeGestureListenerJava implements GestureDetector.OnGestureListener {
    @Override
    public boolean onDown(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(@NonNull MotionEvent motionEvent) {}

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(@NonNull MotionEvent motionEvent) {}

    @Override
    public boolean onFling(@NonNull MotionEvent motionEvent, @NonNull MotionEvent motionEvent1, float v, float v1) {
        return false;
    }
}
