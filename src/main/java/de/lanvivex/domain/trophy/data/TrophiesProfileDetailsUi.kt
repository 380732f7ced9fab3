/*
 * Carries display data for a user's trophy profile, from name and rank through level-up text and
 * achievements; the nested plus info, annotated text with an optional icon, may be absent.
 */
package de.lanvivex.domain.trophy.data

import de.lanvivex.domain.system.data.AnnotatedStringUI

data class TrophiesProfileDetailsUi(
    val userImage: String?,
    val fullName: String,
    val status: String,
    val statusIcon: String,
    val rating: String,
    val rankTitle: String,
    val rank: Int,
    val levelUpMessage: String,
    val levelUpValue: String,
    val achievements: List<AchievementUi>,
    val plusInfo: PlusInfoUi?
) {
    data class PlusInfoUi(
        val text: AnnotatedStringUI,
        val icon: String?
    )
}
