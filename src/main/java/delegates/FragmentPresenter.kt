package delegates

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core2.ScreenLifecycle
import app.core2.ScreenView

/**
 * The fragment's presenter, made by [create] from the fragment's arguments on first use. It is
 * created with the fragment, sees the fragment as its view from onStart to onStop (when the
 * fragment is a ScreenView), and is destroyed with the fragment.
 */
fun <P : ScreenLifecycle> Fragment.fragmentPresenter(create: (Bundle?) -> P): Lazy<P> {
    val presenter = lazy { create(arguments) }
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = presenter.value.onCreated(arguments)
        override fun onStart(owner: LifecycleOwner) {
            (this@fragmentPresenter as? ScreenView)?.let(presenter.value::attachView)
            presenter.value.onStart()
        }
        override fun onResume(owner: LifecycleOwner) = presenter.value.onResume()
        override fun onPause(owner: LifecycleOwner) = presenter.value.onPause()
        override fun onStop(owner: LifecycleOwner) {
            presenter.value.onStop()
            presenter.value.detachView()
        }
        override fun onDestroy(owner: LifecycleOwner) = presenter.value.onDestroy()
    })
    return presenter
}
