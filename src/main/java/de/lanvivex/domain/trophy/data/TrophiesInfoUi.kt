/*
 * Bundles profile details with titled trophy blocks and an optional first trophy id.
 */
package de.lanvivex.domain.trophy.data

data class TrophiesInfoUi(
    val profileTitle: String,
    val profileInfo: TrophiesProfileDetailsUi,
    val trophiesTitle: String,
    val trophies: List<TrophiesBlockUi>,
    val firstTrophyId: Int?
)
