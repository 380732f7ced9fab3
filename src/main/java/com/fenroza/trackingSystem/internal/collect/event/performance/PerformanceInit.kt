/*
 * Starts the three performance collectors by constructing each one with the application.
 */
package com.fenroza.trackingSystem.internal.collect.event.performance

import android.app.Application

class PerformanceInit(
    app: Application
) {
    init {
        AppStartTracker(app)
        AppStateTracker(app)
        FrameMetricsRecorder(app)
    }
}
