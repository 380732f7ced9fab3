/*
 * Debug session commands, each paired with a fixed integer code.
 */
package com.fenroza.trackingSystem.internal.debug

enum class DebugCommand(val code: Int) {
    START(1),
    CONNECTED(2),
    SEND_SCREEN(3),
    API(4),
    UPDATE_CUSTOM_EVENTS(5),
    SEND_NO_SCREEN(6),
    UPDATE_CUSTOM_DRAFT_EVENTS(7)
}
