package app.quanevex

/** What a car picker step's view reports to its presenter: closing, the search text and the search field's focus. */
interface AldeViaContract {
    fun onClose()
    fun onQueryChanged(query: String)
    fun onFilterToggled(isToggled: Boolean)
}
