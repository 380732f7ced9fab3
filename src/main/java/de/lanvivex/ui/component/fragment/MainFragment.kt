/*
 * Base fragment for presenter-driven screens: subclasses supply a layout id, a presenter and an
 * analytics action, and this class wires them into the fragment lifecycle. onAttach takes the
 * router from the host context, onCreate reads the tablet flag, and onCreateView injects
 * dependencies, swaps the placeholder presenter for createPresenter(), inflates the binding and
 * builds the toolbar. onViewCreated then attaches the view and calls the phone or tablet hook. The
 * presenter is re-attached on resume and after activity results, and detached in onDestroyView,
 * which also releases loading, keyboard and back-press handling; toolbar calls go to a
 * ToolbarDelegateImp.
 */
package de.lanvivex.ui.component.fragment

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.base.mvp.data.NoticeUI
import de.lanvivex.ui.component.dialog.DialogBase
import de.lanvivex.ui.component.toolbar.ToolbarDelegateImp
import javax.inject.Inject
import analytics5.Analytics
import app.navigation3.AppRouter
import app.navigation3.ScreenRequest
import app.payment.kit.KitPolicy
import de.lanvivex.core.net.ApiException
import unnamed.BackPressHandler
import unnamed.BaseView
import unnamed.BundleUtils
import unnamed.EmptyPresenter
import unnamed.ErrorStateController
import unnamed.FragmentBinding
import unnamed.HasRouter
import unnamed.Injector
import unnamed.LoadingController
import unnamed.Logger
import unnamed.Navigator
import unnamed.R
import app.navigation3.ScreenHost
import unnamed.ScreenHostProvider
import unnamed.SnackbarHelper
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ToolbarHost
import app.toolbar.ToolbarState
import unnamed.hideKeyboard
import unnamed.setSoftInputMode

abstract class MainFragment<T : HasRouter, V : ViewDataBinding> : Fragment(),
		BaseView,
		AppRouter.RouterProvider,
		ToolbarHost {

	/**
	 * Assigned in onCreateView; showMessage and showMessageRes read binding.root, so they need a
	 * created view.
	 */
	var binding: V by AutoClearedValue<V>()

	/**
	 * Set in onAttach; getRouter and navigateTo fail with UninitializedPropertyAccessException
	 * before the fragment is attached.
	 */
	private lateinit var routing: AppRouter.RouterProvider
	/**
	 * Null when the host context does not implement Navigator.
	 */
	var navigator: Navigator? = null
		private set

	/**
	 * Read from R.bool.isTablet in onCreate; onViewCreated uses it to choose onTabletLayout or
	 * onPhoneLayout.
	 */
	private var tablet = false
	var errorState : ErrorStateController = ErrorStateController()

	private val toolbarDelegate: ToolbarDelegateImp = ToolbarDelegateImp()
	@Inject
    lateinit var analytics: Analytics
	// Only the placeholder presenter can be replaced
	open var presenter : T = EmptyPresenter() as T
		set(value) {
		// Only the first assignment over the EmptyPresenter takes effect. When the view is
		// recreated in the same fragment instance, the new createPresenter() result is dropped,
		// and the kept presenter receives onCreate again.
		if (field is EmptyPresenter) {
			field = value
		}
	}

	/**
	 * With no arguments set, each read returns a new empty Bundle, so values put into it are not
	 * kept.
	 */
	val args: Bundle
		get() = this.arguments ?: Bundle()

	override fun getViewContext(): Context = requireActivity()

	override fun onPause() {
		super.onPause()
        Logger.debug(this::class.java.simpleName, "onPause")
	}
	override fun navigateTo(screen: ScreenRequest) {
		getRouter().push(screen)
	}


    override fun onResume() {
        super.onResume()
		// Re-attached on every resume, so the presenter points at this view again after it was
		// detached or replaced.
		presenter.attachView(this)
		view?.let { view->
			view.doOnLayout {
				createAction()?.let { analytics.track(it) }
			}
		}
        errorState.onResume()
        Logger.debug(this::class.java.simpleName, "onResume")
	}

	override fun onStart() {
		super.onStart()
        Logger.debug(this::class.java.simpleName, "onStart")
		presenter.onStart()
	}

	override fun onStop() {
		super.onStop()
        Logger.debug(this::class.java.simpleName, "onStop")
		presenter.onStop()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Null when the context is not a ScreenHostProvider; cleared again in onDestroyView.
		host = (context as? ScreenHostProvider)?.getScreenHost()
        Logger.debug(this::class.java.simpleName, "onViewCreated")
		BundleUtils.prepare(args)
		presenter.attachView(this)
		if(this.tablet)
			onTabletLayout()
		else
			onPhoneLayout()
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		savedInstanceState?.let {
			// Merges the saved state into args a second time, after onCreateView already did so,
			// so keys saved by onSaveInstanceState are readable from args.
			args.putAll(it)
		}
	}

	override fun showMessageRes(res: Int) {
		SnackbarHelper.showSnackbarRes(binding.root, res)
	}

	override fun getBundle(): Bundle = args

	override fun getRouter(): AppRouter = routing.getRouter()

	open fun onPhoneLayout() {

	}
	open fun onTabletLayout() {

	}

	public override fun onAttach(context: Context) {
		super.onAttach(context)
		// Hard cast: attaching to a context that is not an AppRouter.RouterProvider throws
		// ClassCastException.
		routing = context as AppRouter.RouterProvider
		navigator = context as? Navigator
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		this.tablet = this.resources.getBoolean(R.bool.isTablet)
	}

	override fun onCreateView(inflater: LayoutInflater,
							  container: ViewGroup?,
							  savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		Injector.component().inject(this as MainFragment<HasRouter, ViewDataBinding>)
		// The presenter must exist before onCreate is forwarded to it on the next line.
		presenter = createPresenter()
		presenter.onCreate(savedInstanceState)
		if (savedInstanceState != null) {
			args.putAll(savedInstanceState)
		}
        // Keeps the window from resizing when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

		binding = DataBindingUtil.inflate(inflater, getLayoutId(), container , false)
		bindToolbar(this,binding)
		// Returns the delegate's toolbar view when bindToolbar produced one, otherwise the layout
		// root.
		return getToolbarView() ?: binding.root
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		presenter.attachView(this)
	}

	override fun showApiError(apiException: ApiException) {
		errorState.showErrors(apiException.errors)
		// Field errors always go to errorState; a snackbar appears only when the exception carries
		// a non-empty message.
		if (!apiException.message.isNullOrEmpty()) {
			showMessage(apiException.message.orEmpty())
		}
	}

	override fun showMessage(message: String) {
		SnackbarHelper.showSnackbar(binding.root, message)
	}

	abstract fun getLayoutId(): Int
    
	override fun onDestroyView() {
        Logger.debug(this::class.java.simpleName, "onDestroyView")
		host = null
		// The presenter is detached before resources are released, so it no longer calls back into
		// a view that is going away.
		presenter.detachView()
		releaseResources()
		errorState.clear()
		super.onDestroyView()
	}

	open fun releaseResources() {
		loadingCallback?.let { LoadingController.release(it) }
		view?.hideKeyboard()
		errorState.clear()
		setBackPressHandler(null)
	}

	abstract fun createPresenter(): T

	/**
	 * A non-null handler registers backCallback tied to viewLifecycleOwner, so it must be called
	 * while the view exists. Null unregisters the callback and forgets the handler.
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

	override fun showNotice(notice: NoticeUI) {
		// The router shows a DialogFragment it is asked to open as a dialog.
		getRouter().navigate(DialogBase::class.java.name,
				DialogBase.newInstance(notice.title, notice.message).requireArguments())
	}

	private var backPress: BackPressHandler? = null
	private var host: ScreenHost?= null
	/**
	 * Enabled from creation. When no handler is set, the press is consumed without action and the
	 * callback removes itself, so later presses go to the activity's default handling.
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
	 * Evaluated after layout on every resume; return null to skip analytics for this screen.
	 */
	abstract fun createAction(): KitPolicy?

	var loadingCallback: LoadingController.Handle? = null

	override fun toolbarDataBuilder(): ToolbarData.Builder {
		return toolbarDelegate.toolbarDataBuilder()
    }
	open fun getToolbarView(): View?{
		return toolbarDelegate.toolbarView
	}

	open fun getSearchView(): SearchView?{
		return toolbarDelegate.searchView
	}

	open fun getToolbarTitle(): String?{
		return toolbarDelegate.toolbarTitle
	}

	open fun bindToolbar(fragment: Fragment, binding: FragmentBinding){
		toolbarDelegate.onCreateToolbar(fragment, binding)
	}
	fun navigateBack(){
		// Goes through the activity's back dispatcher, so a registered backCallback receives it
		// like a hardware back press.
		activity?.onBackPressed()
	}
	fun isTablet() = tablet

	open fun setToolbarElevation(elevation: Float){
		toolbarDelegate.setToolbarAlpha(elevation)
	}

	open fun setToolbarColor(color: Int){
		toolbarDelegate.setMenuResource(color)
	}

	open fun setToolbarIcon(icon: Drawable?){
		toolbarDelegate.setNavigationIcon(icon)
	}

	open fun setToolbarTitle(title: String){
		toolbarDelegate.setToolbarTitle(title)
	}

	open fun setToolbarState(toolbarState: ToolbarState){
		toolbarDelegate.setToolbarState(toolbarState)
	}

	open fun setToolbarData(toolbarData: ToolbarData){
		toolbarDelegate.setToolbarData(toolbarData)
	}

	companion object
}
