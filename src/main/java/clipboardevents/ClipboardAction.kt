package clipboardevents

/** What a screen is asked to do with the clipboard. */
sealed interface ClipboardAction {

    /** Copy [text] under [label]. */
    data class Copy(val label: String, val text: String) : ClipboardAction
}
