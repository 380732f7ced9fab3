/*
 * Loads a translation by numeric key, decodes it as a JSON annotated string, maps its links to
 * click handlers and puts the text into a TextView on the main thread. Internal links open an info
 * page through the navigator, while any other link kind throws.
 */
package app.translation

import android.widget.TextView
import androidx.core.os.bundleOf
import app.analytics.preferences.Navigator
import app.data.mapping.MapperModule
import app.translation2.TranslationManager
import app.ui.LinkResolver
import app.ui.text.setAnnotatedText
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.gdpr.common.domain.AnnotatedStringUi
import de.lanvivex.gdpr.translation.mapper.AnnotatedStringLinkMapper
import de.lanvivex.shared.data.Link
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.mapstruct.factory.Mappers

abstract class TranslatedTextHelper(
    val translationService: TranslationManager,
    private val presenter: Navigator
) {

    /**
     * Created on first use without synchronisation, so first access should stay on one thread.
     */
    val linkMapper: AnnotatedStringLinkMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(AnnotatedStringLinkMapper::class.java)
    }

    /**
     * The presenter argument, not the class property, receives the navigation from each mapped
     * link.
     */
    fun AnnotatedStringUi.toAnnotatedStringUI(presenter: Navigator): AnnotatedStringUI? =
        linkMapper(this) { link -> openInfoPage(presenter, link) }

    fun String.parseAnnotatedString(): AnnotatedStringUi {
        return Json.decodeFromString<AnnotatedStringUi>(this)
    }

    suspend fun loadTranslatedText(textView: TextView, key: Int) {
        // A null translation leaves the view untouched, and malformed JSON makes decodeFromString
        // throw.
        translationService.loadLanguage(key.toString())?.let {
            it.parseAnnotatedString().toAnnotatedStringUI(presenter)?.let { uiState ->
                withContext(Dispatchers.Main) {
                    textView.setAnnotatedText(uiState)
                }
            }
        }
    }

    companion object {

        private fun openInfoPage(presenter: Navigator, link: Link) {
            // Resolved internal links pass their target number as page and the link title as
            // title.
            when (val resolvedLink = LinkResolver().resolveLink(link)) {
                is LinkResolver.ResolvedLink.InternalLink -> {
                    presenter.navigate(
                        "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                        bundleOf(
                            "page" to resolvedLink.targetNumber,
                            "title" to link.title
                        )
                    )
                }

                else -> error("Undefined link")
            }
        }
    }
}
