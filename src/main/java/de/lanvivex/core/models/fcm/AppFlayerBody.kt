/*
 * Holds the two string fields parsed from a notification's af payload.
 */
package de.lanvivex.core.models.fcm

import java.io.Serializable

data class AppFlayerBody(var c: String, var pid: String) : Serializable
