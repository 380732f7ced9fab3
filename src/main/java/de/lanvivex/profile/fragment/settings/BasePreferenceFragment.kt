/*
 * Base preference screen that ties a BasePresenter to the fragment lifecycle and implements
 * BaseView mostly through its default methods. The presenter is created and gets create() in
 * onCreateView, and is attached in onViewCreated and again after an activity result. It is started
 * and stopped after O8 and P8, detached in w8, and destroyed in y8 once the shared scope holder is
 * cancelled. Subclasses supply createPresenter and can take scopes from getScope, all of which end
 * with y8.
 */
package de.lanvivex.profile.fragment.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceFragmentCompat
import de.lanvivex.base.mvp.data.NoticeUI
import unnamed.BasePresenter
import unnamed.BaseView
import unnamed.Bools
import unnamed.Router
import unnamed.ScopeHolder
import unnamed.ViewIntent
import unnamed.newScope

@Suppress("LeakingThis")
abstract class BasePreferenceFragment<T : BasePresenter> : PreferenceFragmentCompat(), BaseView {

    var presenter: T? = null
        private set

    private lateinit var router: Router.RouterOwner

    private val disposables = ScopeHolder()

    private var isTablet = false

    override fun O8() {
        super.O8()
        presenter?.start()
    }

    override fun P8() {
        super.P8()
        presenter?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.attachView(this)
    }

    abstract fun createPresenter(): T

    fun initPresenter(presenter: T) {
        // Only the first presenter is kept. Later calls, including the one in every onCreateView,
        // are ignored, but create() still runs on the kept presenter.
        if (this.presenter == null) this.presenter = presenter
    }

    override fun getViewContext() = v9()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Router.RouterOwner, or the cast throws. getRouter reads
        // this lateinit field, so it works only after onAttach.
        router = context as Router.RouterOwner
    }

    override fun handleIntent(intent: ViewIntent) {
        super<BaseView>.handleIntent(intent)
    }

    override fun showProgress(typeProgress: Int) {
        super<BaseView>.showProgress(typeProgress)
    }

    override fun hideProgress(typeProgress: Int) {
        super<BaseView>.hideProgress(typeProgress)
    }

    override fun showError(errorType: Int) {
        super<BaseView>.showError(errorType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initPresenter(createPresenter())
        presenter?.create()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun w8() {
        presenter?.detachView()
        super.w8()
    }

    override fun y8() {
        // Scopes are cancelled before the presenter is destroyed.
        disposables.cancel()
        presenter?.destroy()
        super.y8()
    }

    override fun r8(savedInstanceState: Bundle?) {
        super.r8(savedInstanceState)
        isTablet = I7().getBoolean(Bools.isTablet)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Attaches the view again after a result comes back from another screen.
        presenter?.attachView(this)
    }

    override fun getRouter() = router.router

    override fun getBundle(): Bundle = super<BaseView>.getBundle()

    override fun showNotice(noticeUI: NoticeUI) {
        super<BaseView>.showNotice(noticeUI)
    }

    fun getScope() = disposables.newScope()
}
