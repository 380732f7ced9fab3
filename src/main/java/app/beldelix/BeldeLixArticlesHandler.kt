/*
 * Decides for article responses whether content arrived: only when the data list is non-empty.
 */
package app.beldelix

import api.strategy.ResponseStrategy
import de.lanvivex.core.models.api.response.BeldeLixArticlesResponse
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Expects a BeldeLixArticlesResponse; others fail the cast.
 */
class BeldeLixArticlesHandler : ResponseStrategy {

    /**
     * An empty article list counts as no content.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean =
        (response as BeldeLixArticlesResponse).getData().isNotEmpty()
}
