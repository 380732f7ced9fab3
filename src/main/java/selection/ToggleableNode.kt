/*
 * Node that exposes a checked Boolean as toggleable semantics and turns each click into a call to
 * onCheckedChange with the opposite value. update() stores the new state and callback, then passes
 * the click setup to c0_2.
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

internal class ToggleableNode(
    var checked: Boolean,
    interactionSource: InteractionSource,
    indication: k1_2,
    enabled: Boolean,
    isClickable: Boolean,
    role: Role?,
    var onCheckedChange: (Boolean) -> Unit
) : c0_2(
    interactionSource, indication, enabled, isClickable, null, role,
    {
        onCheckedChange(!checked)
    }
) {
    // Reads the current properties, so it stays valid after update().
    private val onClick: () -> Unit = {
        this.onCheckedChange(!this.checked)
    }

    fun update(
        checked: Boolean,
        interactionSource: InteractionSource,
        indication: k1_2,
        enabled: Boolean,
        isClickable: Boolean,
        role: Role?,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // Semantics are invalidated only when checked changes, so x() republishes it; with checked
        // true, a click calls onCheckedChange(false).
        if (this.checked != checked) {
            this.checked = checked
            invalidateSemantics()
        }
        // The callback is replaced on every update, even when checked is unchanged.
        this.onCheckedChange = onCheckedChange
        super.V(
            interactionSource,
            indication,
            enabled,
            isClickable,
            null,
            role,
            onClick
        )
    }

    override fun x(receiver: SemanticsPropertyReceiver) {
        // ToggleableState(checked) maps true to On and false to Off, never Indeterminate.
        receiver.toggleableState = ToggleableState(checked)
    }
}
