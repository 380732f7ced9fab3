/*
 * Immutable value holding a banner deeplink event's name, id and position.
 */
package app.banner2

data class BannerDeeplinkEventModel(
    val name: String,
    val id: String,
    val position: Int
)
