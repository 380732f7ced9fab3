/*
 * Names an A/B test and its string-valued parameters, kept from code shrinking.
 */
package de.lanvivex.kmtx.data.local.model

import androidx.annotation.Keep

@Keep
data class ABTest(
    val name: String,
    val params: Map<String, String>,
)
