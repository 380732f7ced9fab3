/*
 * Contract for mapping a list of untyped items into another list.
 */
package de.lanvivex.domain.imageviewer.mapper

import app.data.mapping.Mapper

interface ImageMapper : Mapper {

    fun mapAll(files: List<Any>): List<Any>
}
