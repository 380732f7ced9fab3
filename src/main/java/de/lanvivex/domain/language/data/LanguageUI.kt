/*
 * Display model of one language, with a flag marking whether it is selected.
 */
package de.lanvivex.domain.language.data

data class LanguageUI(
    val id: Int,
    val name: String,
    val code: String,
    val iso2: String,
    val selected: Boolean
)
