package experiment

import abtest.pattern.ExperimentRunner
import android.content.Context
import uj1.n0_2

interface Experiment {
    val name: String
    val plugins: List<*>

    /**
     * scope is optional and defaults to null. Building is delegated to ExperimentFactory.
     */
    fun build(context: Context, scope: n0_2? = null): ExperimentRunner {
        return ExperimentFactory.build(this, context, scope)
    }
}
