/*
 * Names the place a background send was scheduled from, which the log text records.
 */
package com.fenroza.trackingSystem.internal.send.background

internal enum class StartPlace{
    HIDE,
    NOTIFICATION,
    UPDATE
}
