/*
 * Loads cached translations for a fixed set of tracking-settings keys and turns each JSON value
 * into an annotated UI string through a link mapper, then bundles them into
 * GdprSettingsTranslations. loadTranslations drives the work, and the private toAnnotatedString
 * extension does the decoding and mapping for every value. The mapper is fetched from the service
 * locator once, on first decode. A value that is missing or fails to decode or map becomes null
 * instead of failing the whole load.
 */
package analytics.preferences.ui2

import app.gdpr.StringIds
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.translation2.TranslationManager
import locator.ServiceLocator
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.gdpr.common.domain.AnnotatedStringUi
import de.lanvivex.gdpr.translation.mapper.AnnotatedStringLinkMapper
import de.lanvivex.shared.data.Link
import kotlinx.serialization.json.Json

internal class GdprSettingsLoader(
    private val translationService: TranslationManager
) {

    /**
     * Resolved on the first toAnnotatedString call and reused after that; mode NONE means this
     * first resolution is not synchronized.
     */
    private val mapper by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = MapperProvider
    )

    object MapperProvider : () -> AnnotatedStringLinkMapper {
        override fun invoke(): AnnotatedStringLinkMapper {
            // The MapperModule instance is created and then dropped before the lookup, so only
            // side effects of its construction can matter here.
            MapperModule()
            return ServiceLocator.getMapper(AnnotatedStringLinkMapper::class.java)
        }
    }

    suspend fun loadTranslations(linkCallback: (Link) -> Unit): GdprSettingsTranslations {
        // The same keys are used for the cache request and for the filter below.
        val filterKeySet = setOf(
            StringIds.analytic_preferences_description.toString(),
            StringIds.appsflyerdispatcher_description.toString(),
            StringIds.firebasedispatcher_description.toString(),
            StringIds.facebookdispatcher_description.toString(),
            StringIds.crashlyticsdispatcher_description.toString(),
            StringIds.googledispatcher_description.toString(),
            StringIds.huaweidispatcher_description.toString(),
            StringIds.brazedispatcher_description.toString(),
            StringIds.pririmex_dispatcher_description.toString(),
            StringIds.tracking_tools.toString(),
            StringIds.allow_selected.toString(),
            StringIds.manage_agree_all_tracking.toString(),
        )


        val cachedTranslations = translationService
            .loadCachedTranslations(filterKeySet) as Map<String, String>


        // Keeps only requested keys, whatever the loader returned.
        val filtered = cachedTranslations.filterKeys { it in filterKeySet }

        // Every kept key gets an entry, including the toolbar, button and header keys, and a value
        // that fails to decode maps to null, e.g. a non-JSON value gives key -> null.
        val serviceDescriptions = filtered.mapValues { (_, content) ->
            content.toAnnotatedString(linkCallback)

        }

        // links in the toolbar title are not clickable
        val toolbarTitle =
            cachedTranslations[StringIds.tracking_tools.toString()].toAnnotatedString {
            }?.text

        // Null when the key is absent or its value cannot be decoded or mapped.
        val allowSelectedButtonText = cachedTranslations[StringIds.allow_selected.toString()].toAnnotatedString(linkCallback)

        val agreeAllButtonText = cachedTranslations[StringIds.manage_agree_all_tracking.toString()].toAnnotatedString(linkCallback)

        val headerText = cachedTranslations[StringIds.analytic_preferences_description.toString()].toAnnotatedString(linkCallback)

        return GdprSettingsTranslations(
            toolbarTitle = toolbarTitle,
            headerText = headerText,
            serviceDescriptions = serviceDescriptions,
            allowSelectedButtonText = allowSelectedButtonText,
            agreeAllButtonText = agreeAllButtonText
        )
    }

    /**
     * A null receiver returns null without decoding, and any exception from JSON decoding or from
     * the mapper is caught and also gives null.
     */
    private fun String?.toAnnotatedString(
        linkCallback: (Link) -> Unit
    ): AnnotatedStringUI? {
        return try {
            val deserialized = this?.let {
                Json.decodeFromString<AnnotatedStringUi>(it)
            }
            deserialized?.let {
                mapper(it, linkCallback)
            }

        } catch (e: Exception) {
            null
        }
    }


    /**
     * Holds only nullable results, so the screen must handle each part being absent.
     */
    internal data class GdprSettingsTranslations(
        // HashMap allows null values
        val serviceDescriptions: Map<String, AnnotatedStringUI?>,
        val toolbarTitle: String?,
        val allowSelectedButtonText: AnnotatedStringUI?,
        val agreeAllButtonText: AnnotatedStringUI?,
        val headerText: AnnotatedStringUI?
    )
}
