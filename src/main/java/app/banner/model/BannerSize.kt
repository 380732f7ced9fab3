package app.banner.model

/**
 * How wide a banner is, as a share of the screen width: a big banner fills it.
 */
enum class BannerSize(val widthShare: Float) {
    BIG(1f)
}
