/*
 * Copies count, link and preferred start index from a stored round photo into its UI model.
 */
package de.lanvivex.domain.imageviewer.data

import de.lanvivex.core.db.models.RoundPhoto

public fun RoundPhoto.mapTo(): RoundPhotoUI = RoundPhotoUI(
    count = count,
    link = link,
    preferredStartIndex = preferredStartIndex
)
