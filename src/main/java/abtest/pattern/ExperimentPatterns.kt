/*
 * Turns an experiment's plugins into a list of Pattern2 name/value pairs and hands that same list
 * to a new ExperimentRunner.
 */
package abtest.pattern

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import experiment.Experiment

class ExperimentPatterns(val experiment: Experiment) {

  val patterns = mutableListOf<Pattern2>()

  fun collectPatterns() {
    // Each call appends again, so calling it twice duplicates every pattern.
    for(pattern in experiment.plugins) {
      patterns.add(Pattern2(experiment, pattern.name, pattern.value, pattern.isDefault))
    }
  }

  fun createRunner(context: Context, coroutineScope: CoroutineScope?) : ExperimentRunner {
    // A null scope falls back to the runner's default scope.
    return if (coroutineScope != null) {
      ExperimentRunner(experiment, context, patterns, coroutineScope)
    } else {
      ExperimentRunner(experiment, context, patterns)
    }
  }

}
