/*
 * Builds one CoreOption on construction. Its title is the installed package's version name, or
 * empty if there is none, and its path is the package name. The URL starts empty and the log level
 * starts at NONE until their setters run.
 */
package app.config3

import android.content.Context
import app.support.LogLevel
import de.lanvivex.gmbh.R

/**
 * Builds the core's option from the installed app: its version is the API version; the base URL is set later.
 */
class CoreOptionProvider(context: Context) {

    val option: CoreOption = CoreOption(
        title = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
        path = context.packageName
    )

    class CoreOption(
        private var title: String,
        private val path: String,
        private var url: String = "",
        private var state: LogLevel = LogLevel.NONE
    ) : CatalogItem {
        override fun getTitle(): String = title
        override fun setTitle(title: String) {
            this.title = title
        }
        override fun getSubtitle(): String = ""
        // This returns a raw resource id, not a count.
        override fun getCount(): Int = R.raw.countries_new
        override fun getUrl(): String = url
        fun setUrl(url: String) {
            this.url = url
        }
        override fun getPath(): String = path
        override fun getSkin(): SkinType = SkinType.DEFAULT
        override fun getState(): LogLevel = state
        override fun setState(logLevel: LogLevel) {
            state = logLevel
        }
    }
}
