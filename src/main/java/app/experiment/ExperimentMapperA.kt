/*
 * Returns the given ExperimentA unchanged, upcast to Experiment.
 */
package app.experiment

import abtest.ExperimentA
import experiment.Experiment

object ExperimentMapperA {

    fun mapExperiment(experiment: ExperimentA): Experiment {
        return experiment
    }
}
