/*
 * Returns the given ExperimentJ unchanged, upcast to Experiment.
 */
package app.experiment

import experiment.Experiment
import trials.ExperimentJ

object ExperimentMapperJ {
    fun mapExperiment(experiment: ExperimentJ): Experiment = experiment
}
