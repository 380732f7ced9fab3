/*
 * Returns the given ExperimentB unchanged, upcast to Experiment.
 */
package app.experiment

import abtest.ExperimentB
import experiment.Experiment

object ExperimentMapperD {

    fun mapExperiment(experiment: ExperimentB): Experiment {
        return experiment
    }
}
