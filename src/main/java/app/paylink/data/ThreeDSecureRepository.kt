/*
 * Loads the 3-D Secure settings from the backend and caches them locally: loadThreeDSecureResult
 * maps the response, then writes the enabled flag, the mapped 3-D Secure entity and the challenge
 * flag to a lazily created PreferenceStore2, and the getters read those values back. A failed
 * request returns a PaylinkFailureResult and leaves the stored values untouched, so readers keep
 * seeing the last successful load or the defaults.
 */
package app.paylink.data

import app.api2.ApiSuccess
import app.api2.Failure
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import com.google.gson.GsonBuilder
import de.lanvivex.core.models.api.request.settings.ZenleMexRequestBuilder
import de.lanvivex.core.models.api.response.threedssettings.SettingsResponse
import de.lanvivex.domain.api.error.ApiErrorMapper
import de.lanvivex.domain.paylink.data.PaylinkFailureResult
import de.lanvivex.domain.paylink.mapper.ThreeDSecureResultMapper
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import org.mapstruct.factory.Mappers
import preferences3.PreferenceStore2

public class ThreeDSecureRepository : BaseCoroutinePresenter(), PaylinkRepository2 {
    private val settingsStorage: PreferenceStore2 by lazy {
        PreferenceStore2()
    }

    private val threeDSecureResultMapper: ThreeDSecureResultMapper by lazy {
        MapperModule()
        Mappers.getMapper(ThreeDSecureResultMapper::class.java)
    }

    private companion object {}

    public suspend fun isChallengeRequested(): Boolean {
        // Defaults to false until a successful load has stored the flag, and the threeEnabled
        // getter uses the same default.
        return settingsStorage.getBoolean("challengeRequested", false)
    }

    public suspend fun readThreeDSecureInfo(): ThreeDSecureUI? {
        // Parses the value saved under the same key by saveThreeDSecureInfo as JSON, using a new
        // default Gson instance.
        val json = settingsStorage.getString("threeDSecureInfo", "")
        return GsonBuilder().create()
            .fromJson(json, ThreeDSecureUI::class.java)
    }

    public fun setChallengeRequested(value: Boolean) {
        settingsStorage.putBoolean2("challengeRequested", value)
    }

    public fun setThreeEnabled(value: Boolean) {
        settingsStorage.putBoolean2("threeEnabled", value)
    }

    public suspend fun saveThreeDSecureInfo(value: ThreeDSecureUI?) {
        settingsStorage.putObject("threeDSecureInfo", value)
    }

    public override suspend fun isThreeEnabled(): Boolean {
        return settingsStorage.getBoolean("threeEnabled", false)
    }

    public override suspend fun loadThreeDSecureResult(): Any {
        val request = ZenleMexRequestBuilder().build()
        val result = remoteSource.requestSuspend(request)
        return when(result) {
            is ApiSuccess -> {
                val response = result.value as SettingsResponse
                val mapped = threeDSecureResultMapper.mapToResult(response.data)
                // Settings are persisted only after mapping succeeds, so an exception thrown by
                // the mapper leaves the previously stored values in place.
                setThreeEnabled(response.data.braintreeThreeDSecureEnabled)
                saveThreeDSecureInfo(mapped.threeDSecureEntity)
                setChallengeRequested(response.data.challengeRequested)
                mapped
            }
            is Failure -> {
                PaylinkFailureResult(ApiErrorMapper.toDomainError(result.exception))
            }
        }
    }
}
