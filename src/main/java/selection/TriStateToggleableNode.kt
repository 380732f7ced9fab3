/*
 * Node that exposes a three-way ToggleableState in semantics; unlike ToggleableNode it does not
 * change the state on click, leaving onClick to decide the next state, which then comes in through
 * update().
 */
package selection

import androidx.compose.foundation.c0_2
import androidx.compose.foundation.k1_2
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import app.interaction.InteractionSource

internal class TriStateToggleableNode(
    var state: ToggleableState,
    interactionSource: InteractionSource,
    indication: k1_2,
    enabled: Boolean,
    isClickable: Boolean,
    role: Role?,
    onClick: () -> Unit
) : c0_2(interactionSource, indication, enabled, isClickable, null, role, onClick) {

    fun update(
        state: ToggleableState,
        interactionSource: InteractionSource,
        indication: k1_2,
        enabled: Boolean,
        isClickable: Boolean,
        role: Role?,
        onClick: () -> Unit
    ) {
        // Semantics are invalidated only on a real change, such as On to Indeterminate, so x()
        // republishes it; passing the same state leaves them alone.
        if (this.state != state) {
            this.state = state
            invalidateSemantics()
        }
        super.V(interactionSource, indication, enabled, isClickable, null, role, onClick)
    }

    override fun x(receiver: SemanticsPropertyReceiver) {
        // The state is written as is, so Indeterminate also reaches semantics.
        receiver.toggleableState = state
    }
}
