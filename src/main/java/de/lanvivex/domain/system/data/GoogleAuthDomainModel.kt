/*
 * Holds a nullable server client ID and an enabled flag.
 */
package de.lanvivex.domain.system.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GoogleAuthDomainModel(
    val serverClientId: String?,
    val isEnabled: Boolean,
)
