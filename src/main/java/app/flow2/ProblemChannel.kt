/*
 * Pushes each Problem passed to setListener into a z_2 stream, which callers read through source.
 */
package app.flow2

import app.flow1.Problem
import app.flow3.g0_2
import app.flow3.z_2

internal class ProblemChannel : FlowSource<Problem> {

    private val _problems: z_2<Problem> = g0_2.b(0, 1, null, 5, null)
    override val source: z_2<Problem>
        get() = _problems

    override fun setListener(problem: Problem) {
        source.b(problem)
    }

}
