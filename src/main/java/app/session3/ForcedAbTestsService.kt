/*
 * Keeps forced A/B test choices in preferences and rebuilds a JSON summary of all forced tests
 * after each change. A set request writes or removes one preference entry keyed by test and
 * measurement. It then loads the forced records through a separate request and groups them by test
 * key. Their JSON is stored under a header-value preference, which is removed when no tests
 * remain. Finally it calls AppOpenTracker.trackOpened with the api service and returns an empty
 * success response.
 */
package app.session3

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.db.PreferenceUtils
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.abtests.GetForceAppliedABTestsRequest
import de.lanvivex.core.models.api.request.abtests.SetForcedAppliedABTestRequest
import de.lanvivex.core.models.api.response.abtests.GetForceAppliedABTestsResponse
import de.lanvivex.core.models.entity.abtests.ABTest
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ForcedAbTestsService : BaseRequestManager(), CommandHandler {

    private val prefsStorage: PreferenceUtils = InjectedStorageHolder().prefsDataStorage

    /**
     * Every command is handled as a set request, and the unchecked cast throws ClassCastException
     * for any other request type.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any =
        setForcedABTest(request as SetForcedAppliedABTestRequest, type)

    // Groups the forced records by test key; each test maps measurement keys to option values
    suspend fun loadForcedABTests() : Map<String, ABTest> =
        (((ForceAppliedABTests().runRequest(GetForceAppliedABTestsRequest()) as ApiResult<*>).value as GetForceAppliedABTestsResponse?)
        ?.records?.asSequence() ?: emptySequence())
        .groupBy({ it.testKey }, { it })
        .mapValues { ABTest(it.value.associate { it.measurementKey to it.optionValue }) }

    suspend fun setForcedABTest(request: SetForcedAppliedABTestRequest, type: CommandHandler.CommandType) : Any {
        val prefsKey = Companion.getPrefsKey(request.testKey, request.measurementKey)
        // A null or empty option value clears the forced choice rather than storing an empty
        // string.
        if (request.optionValue.isNullOrEmpty()) prefsStorage.removeString(prefsKey)
        else prefsStorage.setString(prefsKey, request.optionValue)
        val tests: Map<String, ABTest> = loadForcedABTests()
        if (tests.isEmpty()) {
            prefsStorage.removeString(Companion.AB_TESTS_HEADER_VALUE)
        } else {
            // Serializes a JSON object from test key to ABTest; the local name shadows the loaded
            // map.
            val tests = Json.encodeToString(MapSerializer(String.serializer(), ABTest.serializer()), tests)
            prefsStorage.setString(Companion.AB_TESTS_HEADER_VALUE, tests)
        }

        AppOpenTracker.trackOpened(apiService)

        return ApiSuccess(Response())
    }

    companion object {
        /**
         * For example, test "t1" and measurement "m2" give the key "abtests_t1;m2".
         */
        private fun getPrefsKey(testKey: String, measurementKey: String) = "abtests_${testKey};${measurementKey}"
        private const val AB_TESTS_HEADER_VALUE = "ab_tests_header_value"
    }

}
