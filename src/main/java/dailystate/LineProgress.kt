package dailystate

/** How far the path through a check-in day row is filled. */
enum class LineProgress {
    IDLE,
    HALF_FILLED,
    FILLED,
}
