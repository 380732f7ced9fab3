package de.lanvivex.domain.about.data

import app.core2.PresenterResult

/**
 * Presenter result that carries the list of static pages.
 */
data class StaticPageResult(val pages: ArrayList<PageUI>) : PresenterResult()
