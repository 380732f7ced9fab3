/*
 * Pairs an integer rating with a comment text.
 */
package de.lanvivex.core.models.entity

data class InfoEntity(val rating: Int, val comment: String)
