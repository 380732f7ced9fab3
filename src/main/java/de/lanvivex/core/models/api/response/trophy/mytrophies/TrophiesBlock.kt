/*
 * One titled group of trophies, listed under Data.trophies.
 */
package de.lanvivex.core.models.api.response.trophy.mytrophies

data class TrophiesBlock(val title: String, val items: List<Trophy>)
