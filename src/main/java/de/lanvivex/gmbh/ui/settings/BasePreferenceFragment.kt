/*
 * Base for preference screens that pair with a presenter. The presenter is created in
 * onCreateView, given this view in onViewCreated and after activity results, forwarded onStart and
 * onStop, and detached in onDestroyView once scoped work is cancelled. The router comes from the
 * host set in onAttach.
 */
package de.lanvivex.gmbh.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceFragmentCompat
import java.util.HashMap
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.Router
import unnamed.ScopeHolder
import unnamed.ot5

abstract class BasePreferenceFragment<T : BasePresenter> : PreferenceFragmentCompat(), BaseView {

    abstract fun createPresenter(): T

    override val hostContext: Context
        get() = requireContext()

    /**
     * Assigned in onAttach, so reading router earlier throws. The host context must implement
     * Router.Provider or the cast in onAttach fails.
     */
    lateinit var routerProvider: Router.Provider

    override val router: Router
        get() = routerProvider.router

    var presenter: T? = null
        private set

    /**
     * Only the first presenter is kept. When the view is recreated, createPresenter still runs,
     * but its result is discarded.
     */
    fun attachPresenter(presenter: T) {
        if (this.presenter == null) {
            this.presenter = presenter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.attachView(this@BasePreferenceFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        routerProvider = context as Router.Provider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        attachPresenter(createPresenter())

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Scoped work is cancelled before the presenter detaches so that none of it touches a view
        // being torn down.
        disposables.cancel()

        presenter?.detachView()

        super.onDestroyView()

        clearViewCache()
    }

    override fun onStart() {
        super.onStart()

        presenter?.onStart()
    }

    override fun onStop() {
        super.onStop()

        presenter?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter?.attachView(this@BasePreferenceFragment)
    }

    private val disposables = ScopeHolder()

    val scope: ot5
        get() = disposables.scope()

    private var viewCache: HashMap<*, *>? = null

    open fun clearViewCache() {
        viewCache?.clear()
    }
}
