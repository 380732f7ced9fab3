package de.lanvivex.domain.about.data

import unnamed.BaseResult

/**
 * The pages are the ArrayList built by List<PageEntity>.mapTo().
 */
data class StaticPageResult(val pages: ArrayList<PageUI>) : BaseResult()
