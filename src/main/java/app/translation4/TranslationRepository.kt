/*
 * Fetches translations for a list of keys from the remote source and decodes each returned value
 * into an AnnotatedString, keeping only its text. A failed request returns its exception, while a
 * successful one with no data yields an empty map.
 */
package app.translation4

import app.api2.toResult
import com.google.gson.Gson
import de.lanvivex.core.CoreV2
import de.lanvivex.core.models.api.request.translation.TranslateRequestBuilder
import de.lanvivex.core.models.api.response.translation.TranslationResponse
import de.lanvivex.core.models.AnnotatedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TranslationRepository(private val remoteSource: CoreV2) {

    suspend fun translateKeys(keys: List<String>): Result<Map<String, String>> {
        val request = TranslateRequestBuilder()
            .keys(keys)
            .build()
        val response = remoteSource.execute<TranslationResponse>(
                request
            ).toResult()
        // Empty map covers both a failed response and a missing data field.
        val result = response.getOrNull()?.data ?: hashMapOf()

        if (response.isFailure) {
            // The original request exception is passed on unchanged.
            return Result.failure(response.exceptionOrNull()!!)
        }

        return result
            .mapValues {
                // Values are decoded one by one; a malformed value throws from Gson out of
                // translateKeys instead of becoming a failed Result.
                translateValue(it.value).text
            }.let {
                Result.success(it)
            }
    }

    // Each translation value is a JSON-encoded AnnotatedString (its Gson form)
    suspend fun translateValue(value: String): AnnotatedString = withContext(Dispatchers.Default) {
        // A new Gson instance is built for every value, off the caller's thread.
        Gson().fromJson(value, AnnotatedString::class.java)
    }
}
