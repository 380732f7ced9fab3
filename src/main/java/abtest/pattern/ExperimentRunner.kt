/*
 * Fetches an experiment's stored cases on a coroutine, picks the pattern that applies and passes
 * the matching plugin to a visitor on the main thread. The runner holds the pattern list it was
 * given, not a copy, so later changes to that list are seen on the next dispatch.
 */
package abtest.pattern

import app.abtest.AbTestRepository
import android.content.Context
import de.lanvivex.abtest.core.model.CaseOfExperiment
import de.lanvivex.abtest.core.provider.ABTestProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import experiment.Experiment
import experiment.ExperimentVariant
import app.abtest3.AbTestCasesRepository
import app.abtest3.VariantRepository

class ExperimentRunner(private val experiment: Experiment,
                       private val context: Context,
                       private val patterns: List<Pattern2>,
                       private val coroutineScope: CoroutineScope = ABTestProvider.scope) {
      private val repository: VariantRepository = AbTestCasesRepository(AbTestRepository(context))

      fun dispatchVariant(visitDispatcher: VariantVisitor<ExperimentVariant>) {
      coroutineScope.launch {
        // The cases are looked up by experiment name, and each case's other map is checked against
        // a pattern's name.
        val experimentCases: List<CaseOfExperiment> = repository.fetchCases(experiment.name)
        // First pattern matching any fetched case, else the default pattern
        val pattern = patterns.find { pattern ->
          experimentCases.any { it.other[pattern.name] == pattern.value }
        } ?: patterns.find(Pattern2::isDefault) ?: error("No valid pattern for ${experiment.name}")

        // If several plugins share a name and value, the first wins. Errors here or above are
        // thrown inside the launched coroutine, not to dispatchVariant's caller.
        val variant = experiment.plugins.find { plugin ->
          plugin.name == pattern.name && plugin.value == pattern.value
        } ?: error("No variant matches ${pattern.name}=${pattern.value}")

        // Only the visit is moved to the main dispatcher.
        withContext(Dispatchers.Main) {
          visitDispatcher.visit(variant)
        }
      }
    }
}
