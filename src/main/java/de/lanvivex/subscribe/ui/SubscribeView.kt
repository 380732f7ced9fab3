/*
 * Callbacks of SubscribePresenter: progress around the subscribe request, then verification or an
 * API error, and the input found for the source.
 */
package de.lanvivex.subscribe.ui

import de.lanvivex.core.models.Input
import de.lanvivex.core.net.ApiException

/** What SubscribePresenter shows on SubscribeLayout. */
interface SubscribeView {
    fun showVerification()
    fun showError(errors: String)
    fun showProgress(pos: Int)
    fun hideProgress(pos: Int)
    fun showInput(input: Input)
    fun showApiError(error: ApiException)
}
