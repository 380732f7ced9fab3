package readmore

/** Told when the reader taps "read more". */
interface ReadMoreListener {
    fun onReadMore()

    /** The text was expanded (false) or collapsed (true) again; [readMore] is the new state. */
    fun onReadMoreChanged(readMore: Boolean) {}
}
