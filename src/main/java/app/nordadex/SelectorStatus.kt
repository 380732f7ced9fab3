package app.nordadex

/**
 * Where one selector of the tyre selector stands: waiting for an earlier choice (Pending), open
 * for input (Active), loading the delta of a new choice (Applying), holding a choice (Selected),
 * or without choices to offer (Unavailable).
 */
enum class SelectorStatus {
    Pending,
    Active,
    Applying,
    Selected,
    Unavailable,
}
