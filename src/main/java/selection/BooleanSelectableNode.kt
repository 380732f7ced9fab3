/*
 * Node that exposes a selected flag in semantics and hands the click setup to c0_2; update()
 * refreshes the flag and passes the other values on every call.
 */
package selection

import androidx.compose.foundation.c0_2
import androidx.compose.foundation.k1_2
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import app.interaction.InteractionSource

internal class BooleanSelectableNode(
    var selected: Boolean,
    interactionSource: InteractionSource,
    indication: k1_2,
    enabled: Boolean,
    isClickable: Boolean,
    role: Role?,
    onClick: () -> Unit
) : c0_2(interactionSource, indication, enabled, isClickable, null, role, onClick) {

    fun update(
        selected: Boolean,
        interactionSource: InteractionSource,
        indication: k1_2,
        enabled: Boolean,
        isClickable: Boolean,
        role: Role?,
        onClick: () -> Unit
    ) {
        // Semantics are invalidated only when the flag changes, so x() runs again to publish the
        // new value; updating true to true leaves them as they are.
        if (this.selected != selected) {
            this.selected = selected
            invalidateSemantics()
        }
        super.V(interactionSource, indication, enabled, isClickable, null, role, onClick)
    }

    override fun x(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
    }
}
