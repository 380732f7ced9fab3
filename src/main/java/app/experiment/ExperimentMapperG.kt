/*
 * Returns the given ExperimentG unchanged, upcast to Experiment.
 */
package app.experiment

import experiment.Experiment
import variants.ExperimentG

object ExperimentMapperG {

    fun mapExperiment(experiment: ExperimentG): Experiment {
        return experiment
    }
}
