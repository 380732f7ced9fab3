/*
 * Looks up the cases of one experiment by key, reading the cases JSON from the in-memory cache
 * first and from the persisted store otherwise. The text is decoded leniently, and any failure
 * along the way returns an empty list instead of an error.
 */
package app.abtest3

import app.abtest.AbTestRepository
import app.cache3.ExpiringCache
import de.lanvivex.abtest.core.model.CaseOfExperiment
import de.lanvivex.abtest.core.model.CasesOfExperiment
import de.lanvivex.abtest.core.provider.ABTestProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.json.JSONObject
import kotlinx.coroutines.flow.first

class AbTestCasesRepository(
    private val storage: AbTestRepository,
    private val memoryCache: ExpiringCache = ABTestProvider.config
) : VariantRepository {

    /**
     * Unknown keys are skipped and lenient parsing is allowed, so extra or loosely formatted
     * fields in the stored JSON do not fail decoding.
     */
    private val json = Json { configureJson(this) }

    private fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }

    override suspend fun fetchCases(caseKey: String): List<CaseOfExperiment> = withContext(Dispatchers.IO) {
        runCatching {
            // Prefer the in-memory copy; fall back to the persisted value.
            val jsonStr = (memoryCache.get("ab_test_cases") as JSONObject?)
                ?.toString() ?: storage.observeValue("ab_test_cases").first()

            val experiment = json.decodeFromString<CasesOfExperiment>(jsonStr)

            // Map keys are unique, so the returned list holds at most one case.
            experiment.cases.filterKeys { it == caseKey }.values.toList()
        }.getOrDefault(emptyList())
    }
}
