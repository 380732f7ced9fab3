package de.lanvivex.survey.startup

import android.content.Context
import androidx.startup.Initializer
import survey.SurveyManager

/**
 * No dependencies are declared, so App Startup may create this before other initializers.
 */
class SurveyManagerInitializer : Initializer<SurveyManager> {
    override fun create(context: Context) = SurveyManager.getInstance()

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
