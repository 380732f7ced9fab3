/*
 * Presenter result that carries one BraneRioUI model.
 */
package de.lanvivex.domain.profile.share.data

import app.core2.PresenterResult

data class BraneRioResult(val data: BraneRioUI) : PresenterResult()
