package app.experiment

import experiment.Experiment
import de.lanvivex.product.abtest.LanlaLorAbTest

object ExperimentMapperP {

    fun mapExperiment(experiment: LanlaLorAbTest): Experiment {
        // The same instance is returned, so LanlaLorAbTest must already be an Experiment.
        return experiment
    }
}
