package de.lanvivex.survey.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.tracking6.ActivityTracker
import survey.SurveyManager

/**
 * No dependencies are declared, so App Startup may create this before other initializers.
 */
class SurveyManagerInitializer : Initializer<SurveyManager> {
    override fun create(context: Context) = SurveyManager.getInstance().also {
        // The polls and the rate-the-app prompt follow the main screen's activity and fragments.
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(ActivityTracker())
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
