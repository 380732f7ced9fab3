/*
 * Base class for screen fragments that pair a presenter with a data-bound layout and show its
 * errors, messages and notices. The host context must act as router provider and local session,
 * and may also supply a network monitor whose lost-network events show a snackbar. The presenter
 * is injected and created in onCreateView and attached on view creation, resume and activity
 * results. It is started and stopped with the fragment, detached when the view goes, and destroyed
 * in onDestroy. Arguments are copied into saved state and merged back on restore, and back presses
 * can be routed to a BackHandler.
 */
package de.lanvivex.base.ui.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.base.dialog.DialogBase
import de.lanvivex.core.models.api.Notice
import de.lanvivex.core.net.ApiException
import javax.inject.Inject
import analytics5.Analytics
import unnamed.AnalyticsScreen
import unnamed.AppInjector
import unnamed.BackHandler
import unnamed.BaseView
import unnamed.DisposableContainer
import unnamed.EmptyPresenter
import unnamed.ErrorState
import unnamed.FragmentUtils
import unnamed.KeyboardUtils
import unnamed.LocalSession
import unnamed.Logger
import unnamed.ModalContainerProvider
import unnamed.ModelUtils
import unnamed.NetworkMonitor
import unnamed.NetworkMonitorProvider
import unnamed.PopupManager
import unnamed.Presenter
import unnamed.R
import unnamed.ResourceUtils
import unnamed.Router
import unnamed.SnackbarHelper

abstract class MainFragment<T : Presenter, V : ViewDataBinding> : Fragment(),
    BaseView, NetworkMonitor.Listener {

    var errorState: ErrorState = ErrorState()
    private var presenter: T = EmptyPresenter() as T
    private val bindingHolder: AutoClearedValue<V> = AutoClearedValue()
    var binding: V by bindingHolder
    private var backHandler: BackHandler? = null
    /**
     * The callback is enabled from the start. On a press it passes control to backHandler, and
     * with no handler set it removes itself so later presses reach other callbacks.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backHandler?.handleBack()
            if (backHandler == null) {
                remove()
            }
        }
    }

    /**
     * Any popup held here is destroyed in releaseViews when the view goes.
     */
    var dialogHandle: PopupManager.Handle? = null
    private val disposables = DisposableContainer()
    private var connectivityObserver: NetworkMonitor? = null
    private lateinit var routing: Router.Provider
    lateinit var localSession: LocalSession
        private set
    var isTablet: Boolean = false
        private set
    var containerView: View? = null
        private set

    private var titleName: String = "none"

    abstract val layoutId: Int
    abstract fun createPresenter(): T
    abstract fun createScreen(): AnalyticsScreen?

    abstract fun setupPhoneLayout()

    abstract fun setupTabletLayout()


    @Suppress("UNCHECKED_CAST")
    fun setPresenter(presenter: T) {
        if (this.presenter is EmptyPresenter) this.presenter = presenter
    }

    fun getPresenter(): T = presenter

    fun getRouting() = routing

    /**
     * @param handler backhandler for backPressedCallback , null value remove current back flow
     */
    fun setBackHandler(handler: BackHandler?) {
        if (handler != null) {
            val activity = requireActivity()
            backHandler = handler
            // Registering with this fragment as lifecycle owner means the callback only runs while
            // the fragment is started and is dropped when the fragment is destroyed.
            activity.onBackPressedDispatcher.addCallback(this, backPressedCallback)
        } else {
            // A null handler ends the back flow. releaseViews calls this with null, so every view
            // teardown clears it.
            backPressedCallback.remove()
            backHandler = null
        }
    }

    @Inject
    lateinit var analytics: Analytics

    override fun showApiError(apiException: ApiException) {
        // When the exception has errors, they are mapped into errorState as field errors and only
        // the first message is shown. With no errors, a non-empty message is shown instead, and
        // otherwise nothing is shown.
        if ((apiException.errors?.size ?: 0) > 0) {
            errorState.setErrors(ModelUtils.mapErrors(apiException.errorBlock.errors))
            showMessage(apiException.errors[0].message)
        } else if (apiException.message.isNotEmpty()) {
            showMessage(apiException.message)
        }
    }

    override fun showNotice(notice: Notice) {
        super.showNotice(notice)
        // The router then shows the notice's title and message in a dialog, after the default
        // handling in BaseView.
        getRouter().showDialog(DialogBase.newInstance(notice.title, notice.message))
    }

    override fun showMessageRes(messageRes: Int) {
        // The snackbar is anchored to this fragment's own view.
        SnackbarHelper.showResMessage(view, messageRes)
    }

    override fun showMessage(message: String) {
        SnackbarHelper.showMessage(view, message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.attachView(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        routing = context as Router.Provider
        localSession = context as LocalSession
        // The monitor is optional and stays null when the context is not a NetworkMonitorProvider.
        // It is fetched again in onViewCreated because onDestroyView clears it.
        connectivityObserver = (context as? NetworkMonitorProvider)?.getNetworkMonitor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This flag picks which layout hook, tablet or phone, runs in onViewCreated.
        isTablet = resources.getBoolean(R.bool.isTablet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Injecting here sets analytics before onResume uses it to track the screen.
        AppInjector.component().inject(this as MainFragment<Presenter, ViewDataBinding>)
        setPresenter(createPresenter())
        presenter.onCreate()
        if (savedInstanceState != null)
            // Restored state is merged into the arguments before prepareBundle runs. With no
            // arguments set, getArgumentsBundle returns a new bundle on each call, so the merged
            // values are not kept.
            getArgumentsBundle().putAll(savedInstanceState)

        ModelUtils.prepareBundle(getArgumentsBundle())

        FragmentUtils.setSoftInputMode(this, 48)

        val binding = DataBindingUtil.inflate<V>(inflater, layoutId, container, false)

        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listener is removed and the monitor reference dropped, so lost-network messages stop
        // once the view is gone.
        connectivityObserver?.removeListener(this)
        Logger.d(javaClass.simpleName, "onDestroyView")
        connectivityObserver = null
        disposables.clear()
        presenter.detachView()
        // releaseViews is open, so subclasses can extend the teardown of popups, keyboard,
        // container and back handler.
        releaseViews()
        errorState.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        Logger.d(javaClass.simpleName, "onPause")
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)
        val screen = createScreen()
        if(screen != null) {
            // The screen is tagged with titleName, which stays "none" unless setTitleName is
            // called before resume. A null screen skips tracking.
            screen.addParams(mapOf("TITLE_SCREEN" to titleName))
            analytics.trackScreen(screen)
        }
        errorState.refresh()
        Logger.d(javaClass.simpleName, "onResume")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Arguments go into saved state so that onCreateView and onViewStateRestored can merge
        // them back after recreation.
        outState.putAll(getArgumentsBundle())
    }

    override fun onStart() {
        super.onStart()
        Logger.d(javaClass.simpleName, "onStart")
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        Logger.d(javaClass.simpleName, "onStop")
        presenter.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        connectivityObserver =  (context as? NetworkMonitorProvider)?.getNetworkMonitor()
        resolveContainerView()
        Logger.d(javaClass.simpleName, "onViewCreated")
        presenter.attachView(this)

        if (isTablet)
            setupTabletLayout()
        else
            setupPhoneLayout()
        // The network listener is registered last, after the layout hooks have set up the views it
        // may message.
        connectivityObserver?.addListener(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null)
            getArgumentsBundle().putAll(savedInstanceState)
    }

    open fun releaseViews() {
        dialogHandle?.let { PopupManager.destroy(it) }
        KeyboardUtils.hideKeyboard(view)
        containerView = null
        errorState.clear()
        setBackHandler(null)
    }

    /**
     * Called from onViewCreated() to initialize the container view.
     */
    fun resolveContainerView() {
        if (view != null) {
            if (containerView == null) {
                // The container is first looked up by id in the activity, and only while this
                // fragment has a view.
                containerView = activity?.findViewById<View>(R.id.containerModalInside)
            }
        }
        if (containerView == null && activity is ModalContainerProvider) {
            // This fallback asks a ModalContainerProvider activity when the id lookup found
            // nothing.
            containerView = (activity as? ModalContainerProvider)?.getModalContainer()
        }
    }

    /**
     * Delegates back navigation to the host activity.
     */
    fun navigateBack() {
        (activity as? ComponentActivity)?.onBackPressed()
    }

    override fun getRouter(): Router {
        return routing.getRouter()
    }


    override fun getViewContext(): Context {
        return requireContext()
    }

    override fun getBundle(): Bundle {
        return getArgumentsBundle()
    }

    /**
     * Default title name is 'none'
     */
    fun setTitleName(titleName: String) {
        this.titleName = titleName
    }

    /**
     * Returns the fragment arguments, or a new empty bundle if none are set.
     */
    fun getArgumentsBundle() = arguments ?: Bundle()


    override fun onNetworkLost(network: Network) {
        // Losing the network shows a snackbar message, while regaining it does nothing.
        showMessageRes(R.string.network_message)
    }

    override fun onNetworkAvailable(network: Network) {
        // Nothing to do when the network becomes available.
    }

    override fun getStringByName(nameOfResource: String) : String {
            // The string resource is resolved by name at runtime. If getString throws
            // NotFoundException, an empty string is returned instead.
            val id = ResourceUtils.getIdByName(nameOfResource, "string", requireContext())
            return try {
                this.getString(id)
            } catch (e: Resources.NotFoundException) {
                ""
            }
    }

}
