/*
 * Declares a pipeline with three phases, Before, State and After in that order, whose enabled
 * state is fixed by its constructor flag.
 */
package app.http.pipeline

import app.pipeline.Pipeline
import app.pipeline.PipelinePhase

class SendPipeline(
    private val enabled: Boolean = true
) : Pipeline(Before, State, After) {
    override val isEnabled: Boolean
        get() = enabled

    companion object {
        val Before: PipelinePhase = PipelinePhase("Before")

        val State: PipelinePhase = PipelinePhase("State")

        val After: PipelinePhase = PipelinePhase("After")

    }
}
