/*
 * Base fragment for view-model screens: subclasses supply the layout, the view model, view setup
 * and data bindings. onCreateView merges saved state into the arguments, hands the view model
 * back-press callbacks that switch this fragment's back handling on or off, and inflates the
 * binding with its toolbar. onViewCreated sets the binding's lifecycle owner, registers a
 * LifeCycleObserver so the view model follows the view lifecycle, then runs initViews and
 * bindViewModel in that order. onDestroyView releases loading, keyboard and back handling and
 * unregisters the observer.
 */
package de.lanvivex.ui.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import de.lanvivex.ui.component.toolbar.ToolbarDelegateImp
import unnamed.BackPressCallbacks
import unnamed.BackPressHandler
import unnamed.BaseViewModel
import unnamed.BindingUtil
import unnamed.BundleUtils
import unnamed.FragmentBinding
import unnamed.KeyboardUtils
import unnamed.LoadingController
import unnamed.Logger
import app.navigation3.ScreenHost
import unnamed.ScreenHostProvider
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ToolbarHost
import app.toolbar.ToolbarState
import unnamed.ViewUtils

abstract class MvvmFragment<T : BaseViewModel, V : ViewDataBinding> : Fragment(),
    BackPressHandler,
    ToolbarHost {

    lateinit var binding: V

    private val toolbarDelegate: ToolbarDelegateImp = ToolbarDelegateImp()
    private lateinit var lifeCycleObserver: LifeCycleObserver

    override fun onPause() {
        super.onPause()
        Logger.info(this::class.java.simpleName, "onPause")
    }

    override fun onResume() {
        super.onResume()
        Logger.info(this::class.java.simpleName, "onResume")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copies the arguments into the saved state before super, so they come back through
        // onCreateView and onViewStateRestored after recreation.
        outState.putAll(args)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        Logger.info(this::class.java.simpleName, "onStart")
    }

    override fun onStop() {
        super.onStop()
        Logger.info(this::class.java.simpleName, "onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        host = (context as? ScreenHostProvider)?.getScreenHost()
        Logger.info(this::class.java.simpleName, "onViewCreated")
        BundleUtils.prepare(args)
        // Ties binding observers to the view lifecycle, so they stop when the view is destroyed
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        // A new observer for each view instance; it is removed again in onDestroyView.
        lifeCycleObserver = LifeCycleObserver(createViewModel())
        viewLifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
        initViews()
        bindViewModel()

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            args.putAll(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        savedInstanceState?.let {
            args.putAll(it)
        }
        // The view model decides when back presses are intercepted: onEnable routes them through
        // handleBackPress, and onDisable returns them to the activity.
        createViewModel().setBackPressCallbacks(object : BackPressCallbacks {
            override fun onEnable() {
                setBackPressHandler(this@MvvmFragment)
            }

            override fun onDisable() {
                setBackPressHandler(null)
            }
        })

        ViewUtils.setInputMode(this, 48)

        // Must run before onViewCreated, which sets the binding's lifecycle owner.
        binding = BindingUtil.inflate(inflater, getLayoutId(), container , false)
        bindToolbar(this,binding)
        return getToolbarView() ?: binding.root
    }

    abstract fun initViews()

    abstract fun getLayoutId(): Int
    /**
     * Called from onCreateView, onViewCreated and handleBackPress. Back callbacks, lifecycle
     * events and back presses reach one view model only when every call returns the same instance.
     */
    abstract fun createViewModel(): T

    abstract fun bindViewModel()

    override fun onDestroyView() {
        Logger.info(this::class.java.simpleName, "onDestroyView")
        host = null
        releaseResources()
        // Unregisters the observer created for this view, so a later view registers only its own.
        viewLifecycleOwner.lifecycle.removeObserver(lifeCycleObserver)
        super.onDestroyView()
    }

    open fun releaseResources() {
        loadingCallback?.let { LoadingController.release(it) }
        KeyboardUtils.hideKeyboard(view)
        setBackPressHandler(null)
    }

    override fun handleBackPress() {
        // Reached only while the view model has enabled back handling through its callbacks.
        createViewModel().onBackPressed()
    }

    /**
     * With no arguments set, each read returns a new empty Bundle, so values merged into it are
     * not kept.
     */
    private val args get() = this.arguments ?: Bundle()


    private var backPress: BackPressHandler? = null
    private var host: ScreenHost? = null
    /**
     * Same self-removing callback as in MainFragment: with no handler set it unregisters itself,
     * and later presses fall through to the activity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress?.handleBackPress()
            if (backPress == null) {
                remove()
            }
        }
    }

    /**
     * A non-null handler needs viewLifecycleOwner, so call it only while the view exists; null
     * removes the callback.
     */
    fun setBackPressHandler(onBackPressHandler: BackPressHandler?) {
        onBackPressHandler?.let {
            val activity = requireActivity()
            this.backPress = it
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        } ?: run {
            backCallback.remove()
            this.backPress = null
        }
    }

    private var loadingCallback: LoadingController.Handle? = null

    /**
     * Toolbar calls here and below are forwarded unchanged to the delegate that bindToolbar set
     * up.
     */
    override fun getToolbarData(): ToolbarData.Builder {
        return toolbarDelegate.getToolbarData()
    }
    open fun getToolbarView(): View?{
        return toolbarDelegate.getToolbarView()
    }

    open fun bindToolbar(fragment: Fragment, binding: FragmentBinding){
        toolbarDelegate.onCreateToolbar(fragment, binding)
    }

    open fun setToolbarState(toolbarState: ToolbarState){
        toolbarDelegate.setToolbarState(toolbarState)
    }

    companion object
}
