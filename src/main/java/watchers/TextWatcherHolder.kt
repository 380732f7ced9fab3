package watchers

/** A text field that can drop every TextWatcher added through it. */
interface TextWatcherHolder {
    fun clearTextWatchers()
}
