package dailystate

/** What a check-in day row shows: its coin animation and text (see ValreTecViewHolder). */
enum class ButtonState {
    IDLE,
    CHECK_IN_DAY,
    RECEIVED,
    EXTRA_1,
    EXTRA_2,
    EXTRA_3,
}
