/*
 * Pairs one page of videos with the pagination data for that page.
 */
package de.lanvivex.domain.video.data

import de.lanvivex.domain.PaginationUI
import app.core2.PresenterResult

class VideoResult(
    val list: List<VideoUI>,
    val pagination: PaginationUI
) : PresenterResult()
