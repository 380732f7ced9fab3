/*
 * Declares a pipeline whose five phases are passed to the base constructor in the order Receive,
 * Parse, Transform, State, After, and whose enabled state comes from a constructor flag.
 */
package app.http.pipeline

import app.pipeline.Pipeline
import app.pipeline.PipelinePhase

public class ReceivePipeline(
    private val enabled: Boolean = true
) : Pipeline(Receive, Parse, Transform, State, After) {
    /**
     * Returns the constructor flag directly, so the value is fixed once the pipeline is built.
     */
    override val isEnabled: Boolean
        get() = enabled

    public companion object {
        public val Receive: PipelinePhase = PipelinePhase("Receive")

        /**
         * Executed when the response is being parsed.
         */
        public val Parse: PipelinePhase = PipelinePhase("Parse")

        /**
         * Executed when the response is being transformed.
         */
        public val Transform: PipelinePhase = PipelinePhase("Transform")

        public val State: PipelinePhase = PipelinePhase("State")

        public val After: PipelinePhase = PipelinePhase("After")

    }
}
