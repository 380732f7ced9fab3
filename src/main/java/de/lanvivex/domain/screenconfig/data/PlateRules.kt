/*
 * Holds one plate rule's display and validation fields; sign, hint and regexp are private, yet
 * still count in equals and toString.
 */
package de.lanvivex.domain.screenconfig.data

data class PlateRules(
        val iso: String,
        private val sign: String,
        val color: String,
        val bgColor: String,
        val borderColor: String,
        val flag: String,
        val example: String,
        private val hint : String,
        private val regexp: String,
        val hasRegInfo: Boolean
)
