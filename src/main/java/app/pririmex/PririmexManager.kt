/*
 * Wraps the shared Pririmex SDK instance in a lazily created singleton. Constructing it installs a
 * creative theme built from the embedded-feedback and app-prompt theme factories, and properties
 * are read once, on first access.
 */
package app.pririmex

import app.pririmex.theme.createEmbeddedAppFeedbackTheme
import app.pririmex.theme.createMobileAppPromptTheme
import com.pririmex.digital.Properties
import com.pririmex.digital.Pririmex
import com.pririmex.digital.PririmexTheme
import project.info.ProjectInfo

class PririmexManager(private val projectInfo: ProjectInfo) {

    /**
     * Looked up through Pririmex.instance() on every access rather than stored.
     */
    private val pririmex: Pririmex
        get() = Pririmex.instance()

    /**
     * Properties are read from the shared Pririmex instance on first access only.
     */
    val properties: Lazy<Properties> = lazy { pririmex.properties }

    init {
        val pririmexTheme: PririmexTheme = PririmexTheme.Builder()
            .setEmbeddedAppFeedbackTheme(createEmbeddedAppFeedbackTheme())
            .setMobileAppPromptTheme(createMobileAppPromptTheme())
            .build()
        pririmex.setCreativeTheme(pririmexTheme)
    }

    companion object {
        private val PROJECT_INFO = ProjectInfo("YOUR_PRIRIMEX_PROJECT_ID", "YOUR_PRIRIMEX_BRAND_ID")

        private var instance: PririmexManager? = null

        /**
         * The first call constructs the manager and so applies the theme. Later calls return the
         * stored instance.
         */
        fun getInstance(): PririmexManager =
            instance ?: PririmexManager(PROJECT_INFO).also { instance = it }
    }

}
