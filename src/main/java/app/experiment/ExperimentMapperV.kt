/*
 * Returns the given SelectorAbTest unchanged, upcast to Experiment.
 */
package app.experiment

import experiment.Experiment
import app.experimentation.SelectorAbTest

object ExperimentMapperV {

    fun mapExperiment(experiment: SelectorAbTest): Experiment {
        return experiment
    }
}
