/*
 * Forwards a Compose view object and a touch event to a ComposeClickDetector and returns the
 * element hit with its path as a Pair, or null when the detector finds nothing.
 */
package com.fenroza.trackingSystem.internal.collect.event.compose

import android.view.MotionEvent
import com.fenroza.trackingSystem.internal.collect.model.info.UIElement
import com.fenroza.trackingSystem.internal.utils.UIElementPath
import javax.inject.Singleton

@Singleton
class ComposeClickDetectorWrapper(
    private val composeClickDetector: ComposeClickDetector = ComposeClickDetector()
) {
    fun findUIElementWithPath(
        androidComposeView: Any, motionEvent: MotionEvent
    ): Pair<UIElement, UIElementPath>? {
        val result = composeClickDetector.findUIElementWithPath(
            androidComposeView, motionEvent
        )
        // Only the first and second components of the detector's result are kept, copied into a
        // new Pair.
        return if (result != null) {
            Pair(result.first, result.second)
        } else {
            null
        }
    }
}
