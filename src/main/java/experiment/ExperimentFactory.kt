package experiment

import abtest.pattern.ExperimentPatterns
import abtest.pattern.ExperimentRunner
import android.content.Context
import kotlinx.coroutines.CoroutineScope

object ExperimentFactory {
    fun build(experiment: Experiment, context: Context, scope: CoroutineScope?): ExperimentRunner {
        val patterns = ExperimentPatterns(experiment)
        // collectPatterns runs before createRunner, so the runner is always built from collected
        // patterns.
        patterns.collectPatterns()
        return patterns.createRunner(context, scope)
    }
}
