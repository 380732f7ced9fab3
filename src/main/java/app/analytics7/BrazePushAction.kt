/*
 * Immutable record of a push's campaign id and name plus canvas id and name.
 */
package app.analytics7

data class BrazePushAction(
    val campaignId: String,
    val campaignName: String,
    val canvasId: String,
    val canvasName: String
)
