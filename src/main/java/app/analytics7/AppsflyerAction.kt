/*
 * Immutable pair of campaign and media source, built by AppsflyerActionBuilder.
 */
package app.analytics7

data class AppsflyerAction(
    val campaign: String,
    val mediaSource: String
)
