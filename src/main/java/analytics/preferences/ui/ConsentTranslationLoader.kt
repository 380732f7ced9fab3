/*
 * Loads cached translations for a fixed set of consent-screen string IDs and turns each JSON value
 * into an AnnotatedStringUI that carries a link click callback. loadTranslations fetches all keys
 * in one call to the translation manager, then runs each entry through parseAnnotatedString. That
 * method decodes the JSON into AnnotatedStringUi and hands it, with the caller's callback, to a
 * lazily obtained AnnotatedStringLinkMapper. A missing or unparsable value becomes a null field in
 * GdprConsentTranslations.
 */
package analytics.preferences.ui

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.gdpr.StringIds
import locator.ServiceLocator
import app.translation2.TranslationManager
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.gdpr.common.domain.AnnotatedStringUi
import de.lanvivex.gdpr.translation.mapper.AnnotatedStringLinkMapper
import de.lanvivex.shared.data.Link
import kotlinx.serialization.json.Json

class ConsentTranslationLoader(
    private val translationService: TranslationManager
) {
    /**
     * Every field is nullable because each one comes from parseAnnotatedString, which yields null
     * for an absent or malformed translation.
     */
    data class GdprConsentTranslations(
        val description: AnnotatedStringUI?,
        val text: AnnotatedStringUI?,
        val manageAllPrefs: AnnotatedStringUI?,
        val rejectAllTracking: AnnotatedStringUI?,
        val agreeAllTracking: AnnotatedStringUI?,
        val agreeAllTrackingAndSkip: AnnotatedStringUI?,
        val rejectAllAndSkip: AnnotatedStringUI?,
    )

    @get:JvmName("mapperInstance")
    private val mapper: AnnotatedStringLinkMapper by lazy(LazyThreadSafetyMode.NONE, {
        MapperModule()
        ServiceLocator.getMapper(AnnotatedStringLinkMapper::class.java)
    })

    suspend fun loadTranslations(onLinkClick: (Link) -> Unit): GdprConsentTranslations {
        // These are the string forms of StringIds, and they must match the keys later used to read
        // the returned map.
        val translationKeys: Set<String> = setOf(
            StringIds.tracking_description.toString(),
            StringIds.we_use_tracking_tools_to_improve_your_experience.toString(),
            StringIds.manage_all_preferences.toString(),
            StringIds.reject_all_tracking.toString(),
            StringIds.manage_agree_all_tracking.toString(),
            StringIds.agree_all_tracking_n_skip.toString()
        )

        // A key missing from the result gives null from the map lookup, and parseAnnotatedString
        // passes that null straight through.
        val translations = translationService.loadCachedTranslations(translationKeys)
        val text = parseAnnotatedString(translations[StringIds.we_use_tracking_tools_to_improve_your_experience.toString()], onLinkClick)
        val description = parseAnnotatedString(translations[StringIds.tracking_description.toString()], onLinkClick)
        val manageAllPrefs = parseAnnotatedString(translations[StringIds.manage_all_preferences.toString()], onLinkClick)
        val rejectAllTracking = parseAnnotatedString(translations[StringIds.reject_all_tracking.toString()], onLinkClick)
        val manageAgreeAllTracking = parseAnnotatedString(translations[StringIds.manage_agree_all_tracking.toString()], onLinkClick)
        val agreeAllTrackingAndSkip: AnnotatedStringUI? = parseAnnotatedString(translations[StringIds.agree_all_tracking_n_skip.toString()], onLinkClick)
        // Reads the same reject_all_tracking entry as rejectAllTracking, so both fields are parsed
        // from one translation.
        val rejectAllTrackingAndSkip: AnnotatedStringUI? = parseAnnotatedString(translations[StringIds.reject_all_tracking.toString()], onLinkClick)

        // agreeAllTracking is filled from the manage_agree_all_tracking entry.
        return GdprConsentTranslations(
            description = description,
            text = text,
            manageAllPrefs = manageAllPrefs,
            rejectAllTracking = rejectAllTracking,
            agreeAllTracking = manageAgreeAllTracking,
            agreeAllTrackingAndSkip = agreeAllTrackingAndSkip,
            rejectAllAndSkip = rejectAllTrackingAndSkip,
        )
    }


    fun getMapper(): AnnotatedStringLinkMapper {
        return mapper
    }

    // Returns null when the value is missing or cannot be parsed
    fun parseAnnotatedString(jsonValue: String?, onLinkClick: (Link) -> Unit): AnnotatedStringUI? {
        return jsonValue?.let { json ->
            try {
                // The decoded AnnotatedStringUi goes, together with onLinkClick, to the mapper's
                // invoke operator, which builds the UI string.
                Json.decodeFromString(AnnotatedStringUi.serializer(), json).let {
                    getMapper()(it, onLinkClick)
                }
            } catch (_: Exception) {
                null
            }
        }
    }
}
