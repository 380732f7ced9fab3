/*
 * Holds one challenge result until a handler is set: onCompletion forwards the result at once when
 * a handler exists and otherwise stores it, and setHandler delivers any stored result to the new
 * handler.
 */
package app.dispatch3

import com.adyen.threeds2.ChallengeResult
import com.adyen.threeds2.ChallengeStatusHandler

object ChallengeResultRelay : ChallengeStatusHandler {
    private var handler: ChallengeStatusHandler? = null
    private var pendingResult: ChallengeResult? = null

    fun reset() {
        setHandler(null)
        pendingResult = null
    }

    fun setHandler(handler: ChallengeStatusHandler?) {
        this.handler = handler
        pendingResult?.let {
            onCompletion(it)
        }
    }

    override fun onCompletion(result: ChallengeResult) {
        val currentHandler = handler
        if (currentHandler != null) {
            currentHandler.onCompletion(result)
            pendingResult = null
        } else {
            // A later result overwrites one not yet delivered, so only the latest is kept.
            pendingResult = result
        }
    }
}
