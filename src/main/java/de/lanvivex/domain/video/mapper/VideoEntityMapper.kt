package de.lanvivex.domain.video.mapper

import app.data.mapping.Mapper

interface VideoEntityMapper : Mapper {
    /**
     * Takes and returns untyped lists, so element types are not checked here.
     */
    fun toVideos(list: List<*>): List<*>
}
