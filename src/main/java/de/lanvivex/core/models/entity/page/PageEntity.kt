/*
 * A page tree node, where each page holds its child pages in a mutable list.
 */
package de.lanvivex.core.models.entity.page

data class PageEntity (
    val id: Long = 0,
    val title: String? = null,
    val content: String? = null,
    val children: MutableList<PageEntity> = mutableListOf()
)
