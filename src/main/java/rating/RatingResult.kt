package rating

/** What became of a chat's rating, as RatingFragment decides it: the end screen's feedback follows it. */
enum class RatingResult {
    Error,
    TooLate,
    Bad,
    Good,
}
