package experiment

import abtest.pattern.ExperimentPatterns
import abtest.pattern.ExperimentRunner
import android.content.Context
import uj1.n0_2

object ExperimentFactory {
    fun build(experiment: Experiment, context: Context, scope: n0_2?): ExperimentRunner {
        val patterns = ExperimentPatterns(experiment)
        // initialize runs before createRunner, so the runner is always built from initialized
        // patterns.
        patterns.initialize()
        return patterns.createRunner(context, scope)
    }
}
