package app.experiment

import experiment.Experiment
import lanlalor.LanlaLorAbTest

object ExperimentMapperP {

    fun mapExperiment(experiment: LanlaLorAbTest): Experiment {
        // The same instance is returned, so LanlaLorAbTest must already be an Experiment.
        return experiment
    }
}
