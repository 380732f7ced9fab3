/*
 * Detects a secondary-button press on a Compose pointer-input surface and reports its position.
 * awaitSecondaryPress delegates to awaitSecondaryPressChange, which loops over incoming pointer
 * events and returns the first change of the first matching event. detectSecondaryPress consumes
 * that change and then passes its position to the callback.
 */
package app.input.pointer

import a0.d
import a0.t
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed

suspend fun AwaitPointerEventScope.awaitSecondaryPress(): PointerInputChange {
    return awaitSecondaryPressChange()
}

// Waits for an event where the secondary button is pressed and every change has just gone down.
suspend fun AwaitPointerEventScope.awaitSecondaryPressChange(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent()
        val isSecondaryDown = event.buttons.isSecondaryPressed
                && event.changes.all { it.changedToDown() }
        if (isSecondaryDown) {
            return event.changes[0]
        }
    }
}

suspend fun PointerInputScope.detectSecondaryPress(
    onPress: (Offset) -> Unit
) {
    d {
        val change = awaitSecondaryPress()
        // The change is consumed before onPress runs, so other pointer handlers see the press as
        // already handled.
        change.consume()
        onPress(change.position)
        t()?.consume()
    }
}
