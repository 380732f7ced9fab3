/*
 * Wraps an optional Google auth model, which defaults to null when absent.
 */
package de.lanvivex.domain.system.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SocialAuthDomainModel(
    val google: GoogleAuthDomainModel? = null
)
