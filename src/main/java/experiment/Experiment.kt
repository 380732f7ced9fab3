/*
 * Describes an experiment by its name and variants, and build passes the experiment to
 * ExperimentFactory with an optional coroutine scope.
 */
package experiment

import abtest.pattern.ExperimentRunner
import android.content.Context
import kotlinx.coroutines.CoroutineScope

interface Experiment {
    val name: String
    val plugins: List<ExperimentVariant>

    fun build(context: Context, scope: CoroutineScope? = null): ExperimentRunner {
        return ExperimentFactory.build(this, context, scope)
    }
}
