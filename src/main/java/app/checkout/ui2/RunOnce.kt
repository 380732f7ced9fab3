/*
 * Runs a block at most once per instance; a block that throws leaves done false.
 */
package app.checkout.ui2

class RunOnce {
    private var done: Boolean = false

    fun runOnce(block: () -> Unit) {
        if (!done) {
            block()
            done = true
        }
    }
}
