package app.abtest3

import de.lanvivex.abtest.core.model.CaseOfExperiment

/** Gives the stored A/B test cases of one experiment. */
interface VariantRepository {
    suspend fun fetchCases(caseKey: String): List<CaseOfExperiment>
}
