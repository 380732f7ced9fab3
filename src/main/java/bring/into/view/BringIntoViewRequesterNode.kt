/*
 * Keeps this node in its responder's requesters list while attached, when that responder is a
 * BringIntoViewRequesterImpl, and removes it on detach or when the responder changes.
 */
package bring.into.view

import androidx.compose.ui.Modifier
import bring.into.view.a_2

class BringIntoViewRequesterNode(var responder: a_2) : Modifier.Node() {
    override val shouldAutoInvalidate: Boolean = false

    fun detachResponder() {
        (responder as? BringIntoViewRequesterImpl)?.requesters?.r(this)
    }

    fun attachResponder(newResponder: a_2) {
        detachResponder()
        (newResponder as? BringIntoViewRequesterImpl)?.requesters?.c(this)
        responder = newResponder
    }

    override fun onAttach() {
        attachResponder(responder)
    }

    override fun onDetach() {
        detachResponder()
    }
}
