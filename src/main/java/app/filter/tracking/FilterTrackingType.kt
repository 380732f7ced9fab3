package app.filter.tracking

/** Where a filter choice was made, as the filter events and history report it. */
enum class FilterTrackingType(val value: String) {
    HEADER("header"),
    SLIDER("slider"),
}
