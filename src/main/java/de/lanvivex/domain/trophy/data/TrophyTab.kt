package de.lanvivex.domain.trophy.data

import de.lanvivex.shared.data.UIModel

/**
 * A tab of the trophy list (all trophies, not yet earned), shown by its own layout.
 */
interface TrophyTab : UIModel
