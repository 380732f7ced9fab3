/*
 * Returns the given ExperimentM unchanged, upcast to Experiment.
 */
package app.experiment

import experiment.Experiment
import rollouts.ExperimentM

object ExperimentMapperM {

    fun mapExperiment(experiment: ExperimentM): Experiment {
        return experiment
    }
}
