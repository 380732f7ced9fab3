/*
 * Defines the notification sounds the backend can choose, each pairing a backend id with a raw
 * resource exposed as an android.resource URI.
 */
package de.lanvivex.notification.data

import android.net.Uri
import androidx.annotation.Keep
import notification.R

@Keep
sealed class Sound(
    val backendId: String,
    val fileResId: Int,
) {

    val pathToSound = "android.resource://de.lanvivex.gmbh/$fileResId"

    fun fileUri(): Uri = Uri.parse(pathToSound)

    data object Horn : Sound("horn", R.raw.horn) {
        override fun toString() = "HORN"
    }

    data object Exhaust : Sound("exhaust", R.raw.exhaust) {
        override fun toString() = "EXHAUST"
    }

    companion object {
        /**
         * Matching ignores case, so "HORN" yields Horn; an unknown id returns null.
         */
        fun fromBackendId(backendId: String) = when (backendId.lowercase()) {
            "horn" -> Horn
            "exhaust" -> Exhaust
            else -> null
        }
    }
}
