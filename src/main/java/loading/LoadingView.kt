package loading

/** A view that shows a spinner instead of its content while something loads. */
interface LoadingView {

    /** While loading, the view takes no clicks. */
    fun setLoading(loading: Boolean) {
        setInteractive(!loading)
    }

    fun setInteractive(clickable: Boolean)
}
