/*
 * Chooses the app's content language from the device locale and saves it both as the header locale
 * and as the main language in storage. The id is looked up in storage first, then in a bundled raw
 * JSON resource, and falls back to a fixed default id. When the header locale changes, countries
 * and projects are requested again through runAllAsync, each call wrapped in safeApiCall.
 */
package app.language2

import android.content.Context
import app.api2.ApiSuccess
import app.api2.await
import app.api2.safeApiCall
import app.requests.BaseRequestManager
import com.google.gson.GsonBuilder
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.db.PrepopulateRoomData
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.language.PrefetchLanguageRequest
import de.lanvivex.core.models.entity.language.LanguageEntity
import de.lanvivex.core.util.runAllAsync
import core.mapping.MapConvertible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import de.lanvivex.gmbh.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

class LanguagePrefetcher : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
            request: MapConvertible,
            commandType: CommandHandler.CommandType
    ): Any? {
        // The cast throws ClassCastException for any other request type.
        return prefetchLanguage(request as PrefetchLanguageRequest, commandType)
    }

    suspend fun prefetchLanguage(
            request: PrefetchLanguageRequest,
            commandType: CommandHandler.CommandType?
    ): Any {
        val isoCode = normalizeLanguage(deviceLanguage)
        // The raw resource is parsed only when storage has no id for the code, and a null from
        // both lookups selects DEFAULT_LANGUAGE_ID.
        val languageId = storage.language().getIdByCode(isoCode) ?: findLanguageId(isoCode, loadLanguages())

        val headers = HeadersApi.get()
        // Read before it is overwritten so the comparison below can detect a change.
        val prevLanguageId = headers.idLocale
        val targetLanguageId = languageId ?: DEFAULT_LANGUAGE_ID
        headers.idLocale = targetLanguageId
        headers.save()

        storage.language().setMain(targetLanguageId)

        // The locale changed: reload the locale-dependent countries and projects
        if (targetLanguageId != prevLanguageId) {
            runAllAsync(
                    block = *arrayOf<suspend () -> Unit>(
                            { safeApiCall { api.getCountries().await() } },
                            { safeApiCall { api.getProjects().await() } }
                    )
            )
        }

        return ApiSuccess(Response())
    }

    fun findLanguageId(isoCode: String, loadLanguages: List<LanguageEntity>): Int? {
        // Needs an exact, case-sensitive match on iso2, so a device code of "nb" must already be
        // normalized to "no".
        return loadLanguages.firstOrNull { it.iso2 == isoCode }?.id
    }

    suspend fun loadLanguages(): List<LanguageEntity> {
        // Opening and parsing the resource blocks, so it runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val gson = GsonBuilder().create()
            val reader = BufferedReader(
                    InputStreamReader(context.resources.openRawResource(R.raw.countries_new))
            )
            val roomData = gson.fromJson(reader, PrepopulateRoomData::class.java)
            val languages = arrayListOf<LanguageEntity>()
            languages.addAll(roomData.languageEntity)
            reader.close()
            languages
        }
    }

    /**
     * Maps the ISO 639-1 Bokmål code to the generic Norwegian code, and returns every other code
     * unchanged.
     */
    fun normalizeLanguage(lang: String): String {
        return when (lang) {
            "nb" -> "no"
            else -> lang
        }
    }

    val deviceLanguage: String
        get() = Locale.getDefault().language.lowercase(Locale.ENGLISH)

    private val storage: AppStorage
        get() = database.storage

    private val context: Context
        get() = database.context

    companion object {
        /**
         * Used when no language matches the device code.
         */
        private const val DEFAULT_LANGUAGE_ID = 4
    }
}
