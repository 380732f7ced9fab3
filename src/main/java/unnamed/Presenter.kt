package unnamed

/**
 * A dialog's presenter: it holds the dialog between attach and detach and follows its create,
 * pause and destroy.
 */
interface Presenter<out V : MvpView> {
    fun attachView(view: MvpView)

    fun detachView()

    fun create()

    fun pause()

    fun destroy()
}
