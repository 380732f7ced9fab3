/*
 * Base class for bottom-sheet dialog fragments that pair a presenter with a data-bound layout.
 * onAttach treats the host context as the router provider and injects dependencies, so analytics
 * is set before onCreate builds the presenter and hands analytics to it. onCreateView inflates the
 * binding into an auto-cleared holder. The sheet's BottomSheetBehavior is looked up from the
 * view's parent in onStart, and again when the dialog is shown. The presenter is attached when the
 * view is created and on resume, stopped in onStop, and detached and destroyed with the view.
 */
package de.lanvivex.base.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.lanvivex.base.AutoClearedValue
import javax.inject.Inject
import analytics5.Analytics
import unnamed.AnalyticsScreen
import unnamed.AppInjector
import unnamed.BaseView
import unnamed.EmptyPresenter
import unnamed.Presenter
import unnamed.Router

abstract class MainBottomSheetDialogFragment<T : Presenter, V : ViewDataBinding> :
    BottomSheetDialogFragment(), BaseView {

    private var behavior: BottomSheetBehavior<View>? = null
    private lateinit var routing: Router.Provider
    /**
     * Starts as an EmptyPresenter cast to T, so lifecycle calls have a target before
     * createPresenter runs in onCreate.
     */
    private var presenter: T = EmptyPresenter() as T
    private val bindingHolder: AutoClearedValue<V> = AutoClearedValue()
    var binding: V by bindingHolder

    abstract fun createPresenter(): T
    abstract fun createScreen(): AnalyticsScreen
    abstract val layoutId: Int

    @Suppress("UNCHECKED_CAST")
    fun setPresenter(presenter: T) {
        // The presenter is replaced only while the current one is still the EmptyPresenter
        // placeholder, so any later call after onCreate has no effect.
        if (this.presenter is EmptyPresenter) this.presenter = presenter
    }

    fun getPresenter() = presenter

    fun getRouting() = routing
    fun getBehavior() = behavior
    fun setBehavior(behavior: BottomSheetBehavior<View>?) {
        this.behavior = behavior
    }

    @Inject
    lateinit var analytics: Analytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Router.Provider, or this cast throws.
        routing = context as Router.Provider
        AppInjector.component().inject(this as MainBottomSheetDialogFragment<Presenter, ViewDataBinding>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresenter(createPresenter())
        presenter.setAnalytics(analytics)
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setOnShowListener {
            // The sheet container that BottomSheetBehavior attaches to is the parent of this
            // fragment's root view.
            val bottomSheetInternal = view?.parent as ViewGroup
            behavior = BottomSheetBehavior.from(bottomSheetInternal)
        }

        val binding = DataBindingUtil.inflate<V>(inflater, layoutId, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        presenter.detachView()
        presenter.destroy()
        (parentFragment as? MainFragment<*, *>)?.onResume()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
        presenter.start()
        // Screen tracking runs on every resume, not once per creation.
        analytics.trackScreen(createScreen())
    }

    override fun onStart() {
        super.onStart()
        initBehavior()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    fun initBehavior() {
        val bottomSheetInternal = view?.parent as ViewGroup
        behavior = BottomSheetBehavior.from<View>(bottomSheetInternal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Tapping outside the sheet cancels the dialog.
        dialog.setCanceledOnTouchOutside(true)
    }

}
