package preferences3

/** Told when the value under a watched preference key changes. */
fun interface PreferenceListener {
    fun onChanged(key: String)
}
