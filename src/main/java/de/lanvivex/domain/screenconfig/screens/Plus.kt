/*
 * Holds one flag, ignorePlusPromotion, which is false when not given.
 */
package de.lanvivex.domain.screenconfig.screens

import androidx.annotation.Keep

@Keep
data class Plus(
        val ignorePlusPromotion: Boolean = false
) {
    companion object {
        /**
         * Returns the JVM name of the companion class, ending in Plus$Companion.
         */
        fun getClassName() = Companion::class.java.name
    }
}
