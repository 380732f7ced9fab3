/*
 * Returns the given ExperimentS unchanged, upcast to Experiment.
 */
package app.experiment

import experiment.Experiment
import lanlalor.ExperimentS

object ExperimentMapperS {

    fun mapExperiment(experiment: ExperimentS): Experiment {
        return experiment
    }
}
