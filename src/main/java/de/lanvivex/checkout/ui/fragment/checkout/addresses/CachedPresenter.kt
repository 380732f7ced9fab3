package de.lanvivex.checkout.ui.fragment.checkout.addresses

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core2.ScreenLifecycle
import app.core2.ScreenView
import app.navigation3.findNavigator
import app.navigation4.Navigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The fragment's presenter, made by [create] on first use. With [viewModel] it is kept in a view
 * model of the fragment, so a fragment made again (a configuration change) gets the same one, and it
 * is destroyed when the fragment is gone for good; otherwise it lives and dies with the fragment.
 * It sees the fragment's arguments and lifecycle as delegates.fragmentPresenter gives them. A
 * presenter that is a [Navigator] asks for its screens; they are opened by the activity's router
 * while the fragment is started.
 */
fun <P : ScreenLifecycle> Fragment.cachedPresenter(viewModel: Boolean = false, create: () -> P): Lazy<P> {
    val presenter = lazy {
        if (viewModel) {
            val holder = ViewModelProvider(viewModelStore, PresenterHolder.Factory)[PresenterHolder::class.java]
            @Suppress("UNCHECKED_CAST")
            holder.presenters.getOrPut(create.javaClass.name, create) as P
        } else {
            create()
        }
    }
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        private var navigation: Job? = null

        override fun onCreate(owner: LifecycleOwner) = presenter.value.onCreated(arguments)

        override fun onStart(owner: LifecycleOwner) {
            (this@cachedPresenter as? ScreenView)?.let(presenter.value::attachView)
            presenter.value.onStart()
            val navigator = presenter.value as? Navigator ?: return
            navigation = lifecycleScope.launch {
                navigator.destinations.collect { requireContext().findNavigator().execute(it) }
            }
        }

        override fun onResume(owner: LifecycleOwner) = presenter.value.onResume()

        override fun onPause(owner: LifecycleOwner) = presenter.value.onPause()

        override fun onStop(owner: LifecycleOwner) {
            navigation?.cancel()
            presenter.value.onStop()
            presenter.value.detachView()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // A kept presenter is destroyed with its view model instead.
            if (!viewModel) presenter.value.onDestroy()
        }
    })
    return presenter
}

/** The view model that keeps a fragment's presenters, by the class of the lambda that makes each. */
class PresenterHolder : ViewModel() {
    val presenters = HashMap<String, ScreenLifecycle>()

    override fun onCleared() {
        presenters.values.forEach(ScreenLifecycle::onDestroy)
        presenters.clear()
    }

    object Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(PresenterHolder())!!
    }
}
