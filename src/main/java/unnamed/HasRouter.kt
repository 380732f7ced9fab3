package unnamed

import android.os.Bundle

/**
 * A presenter that a MainFragment drives: it holds the fragment's view between attach and detach
 * and follows the fragment's create/start/stop.
 */
interface HasRouter {
    fun attachView(view: BaseView)

    fun detachView()

    fun onCreate(savedInstanceState: Bundle?)

    fun onStart()

    fun onStop()
}
