package readmore

/** Told when the reader taps "read more". */
interface ReadMoreListener {
    fun onReadMore()
}
