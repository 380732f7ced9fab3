/*
 * Starts handwriting when a stylus or eraser drags across this node. A delegated suspending
 * pointer handler waits for that pointer to move past the handwriting slop. It then requests focus
 * if needed, calls onTap, and consumes the pointer's later changes until it lifts. onFocusEvent
 * copies focus into the focused flag, which the handler reads to pick its pointer pass. Pointer
 * events and cancellations that reach the node are forwarded to that handler.
 */
package handwriting

import a0.q1
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TouchBoundsExpansion
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.IntSize

/**
 * Open, with a mutable onTap, so the callback can be replaced on an existing node.
 */
open class HandwritingFocusNode(
    var onTap: () -> Unit
) : DelegatingNode(), FocusEventModifierNode, PointerInputModifierNode, FocusRequesterModifierNode {
    /**
     * awaitEachGesture reruns the block for every new gesture, so each return below ends only the
     * current gesture.
     */
    private val pointerInputNode = delegate(SuspendingPointerInputModifierNode {
        awaitEachGesture {
            // Waits on the Initial pass, before descendants, and only for a down nobody has
            // consumed.
            val firstDown = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
            // Finger and mouse downs end the gesture at once, leaving them to other handlers.
            if (firstDown.type != PointerType.Stylus && firstDown.type != PointerType.Eraser)
                return@awaitEachGesture

            // Tests the down against the layout's own size; a hit only inside the expanded touch
            // bounds, e.g. x = -5 or x equal to the width, counts as outside.
            val firstDownWithinLayout = firstDown.position.x >= 0 &&
                    firstDown.position.x < size.width &&
                    firstDown.position.y >= 0 &&
                    firstDown.position.y < size.height
            // An unfocused node touched outside its layout listens on Main, so descendants handle
            // the event first; otherwise it intercepts on Initial.
            val pass = if (focused || firstDownWithinLayout) {
                PointerEventPass.Initial
            } else {
                PointerEventPass.Main
            }

            // Waits until the pointer moves beyond the handwriting slop; a release, a long press
            // or a cancelling event ends the gesture.
            var firstUnconsumedChange: PointerInputChange?
            do {
                // Only the first pointer counts, and only while it is still pressed and
                // unconsumed.
                val currentEvent = awaitPointerEvent(pass = pass)
                firstUnconsumedChange = currentEvent.changes.firstOrNull {
                    !it.isConsumed && it.id == firstDown.id && it.pressed
                }
                // Time runs from the first down; with a 500 ms long-press timeout, a change 500 ms
                // later ends the gesture.
                if (firstUnconsumedChange == null ||
                    firstUnconsumedChange.uptimeMillis - firstDown.uptimeMillis >=
                    viewConfiguration.longPressTimeoutMillis ||
                    q1.b(currentEvent)
                ) return@awaitEachGesture
            } while ((firstUnconsumedChange.position - firstDown.position).getDistance() <=
                viewConfiguration.handwritingSlop)

            // Focus is requested only when absent, and always before onTap runs.
            if (!focused) requestFocus()

            onTap()

            // Consuming the change that crossed the slop keeps handlers that check isConsumed from
            // acting on it.
            firstUnconsumedChange.consume()

            // Consumes the following changes of the same pointer until it is released
            while (true) {
                // Always reads on Initial, whichever pass was used before. The loop ends once the
                // pointer lifts or another handler has already consumed its change.
                val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                val change = event.changes.firstOrNull {
                    !it.isConsumed && it.id == firstDown.id && it.pressed
                } ?: return@awaitEachGesture
                change.consume()
            }
        }
    })

    /**
     * Latest focus state; read by the gesture loop to choose the pass and skip redundant focus
     * requests.
     */
    private var focused: Boolean = false

    override fun onFocusEvent(focusState: FocusState) {
        focused = focusState.isFocused
    }

    /**
     * The expansion is converted to pixels with this node's current density on each read.
     */
    override val touchBoundsExpansion: TouchBoundsExpansion
        get() = androidx.compose.foundation.text.handwriting.a_2.a()
            .roundToTouchBoundsExpansion(requireDensity())

    /**
     * The delegated handler only sees events passed on here.
     */
    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) = pointerInputNode.onPointerEvent(pointerEvent, pass, bounds)

    /**
     * Passes cancellation on to the delegated handler as well.
     */
    override fun onCancelPointerInput() = pointerInputNode.onCancelPointerInput()
}
