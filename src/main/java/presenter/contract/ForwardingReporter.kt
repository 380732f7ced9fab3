/*
 * Implements the presenter contract by forwarding to a FlowSource: source and setListener pass
 * straight through, while dismiss reports DimensionsFailedToLoad and reset reports
 * RecommendationsFailedToLoad.
 */
package presenter.contract

import app.flow2.FlowSource
import app.problem.Problem
import failures.DimensionsFailedToLoad
import failures.RecommendationsFailedToLoad
import app.flow3.e0_2

class ForwardingReporter(private val reporter: FlowSource) : PresenterContract, FlowSource {
    override val source: e0_2?
        get() = reporter.source

    override fun dismiss() {
        setListener(DimensionsFailedToLoad)
    }

    override fun setListener(problem: Problem) {
        reporter.setListener(problem)
    }

    override fun reset() {
        setListener(RecommendationsFailedToLoad)
    }
}
