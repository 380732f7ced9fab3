/*
 * Config model with an optional title and a list of ways to add a car, kept intact by @Keep;
 * className returns its runtime class name.
 */
package de.lanvivex.screenconfig.screens

import androidx.annotation.Keep

@Keep
data class NoCarListing(

    val title: String? = null,
    val addCarMethods: List<String> = listOf()
) {
    companion object {
        val className: String
            get() = NoCarListing::class.java.name
    }
}
