/*
 * Pairs an icon string with display text for one achievement.
 */
package de.lanvivex.core.models.api.response.trophy.mytrophies

data class Achievement(val icon: String, val text: String)
