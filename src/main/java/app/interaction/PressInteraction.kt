/*
 * Models one press gesture: a press at an offset, then released or cancelled.
 */
package app.interaction

sealed interface PressInteraction : Interaction {
    class Press(val offset: Offset) : PressInteraction
    class Release(val press: Press) : PressInteraction
    class Cancel(val press: Press) : PressInteraction
}
