/*
 * Presenter result that wraps a list of PageUI items.
 */
package de.lanvivex.domain.about.data

import app.core2.PresenterResult

data class PageResult(val pages: List<PageUI>) : PresenterResult()
