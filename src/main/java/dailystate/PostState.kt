package dailystate

/** Where a day stands on the winding path of the check-in grid; picks the path pieces its row shows. */
enum class PostState {
    FIRST,
    MIDDLE,
    LAST,
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM,
}
