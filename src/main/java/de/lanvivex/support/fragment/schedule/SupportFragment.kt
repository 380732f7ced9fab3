/*
 * Runs the support screen: a department spinner, the chosen department's schedule, a subscribe
 * form and a button that opens or resumes a chat. User actions go to the presenter, which calls
 * back through the EnvironmentView overrides to fill the spinner, update the schedule and button,
 * open the guest-info or department-change dialogs and request notification permission before the
 * chat screen opens. Dialog results observed in setUpCallbacks feed back into the presenter. The
 * keyboard listener and the form's field messages are bound to the view and released in
 * onDestroyView.
 */
package de.lanvivex.support.fragment.schedule

import analytics5.AnalyticsController
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.chat.injection.ChatRequest as ReloadChatRequestResult
import dispatchers.DispatcherProvider
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.support.R
import databinding.views.SupportFragmentBinding as FragmentSupportBinding
import de.lanvivex.support.fragment.chat.ChatFragment
import app.model.location.Branch
import app.department.DepartmentChangeRequestHandler as DepartmentChangeRequestResult
import dagger.hilt.android.EntryPointAccessors
import app.core2.ApiErrorState
import events.SupportScreenEvent
import app.extensions.setOnClickAction
import app.extensions.setOnTouchHandler
import extensions.viewBinding
import app.form2.FormFieldManager
import app.chat.guest.GuestInfoDialogFragment as GuestInfoDialogResult
import app.di4.AppComponent as SupportEntryPoint
import app.chat3.ChatPresenter as SupportPresenter
import app.chat3.EnvironmentView
import javax.inject.Inject
import app.ui.keyboard.KeyboardVisibility
import app.common.launchWhenResumed
import listener2.ItemSelectedListener
import delegates.fragmentPresenter
import app.navigation3.AppRouter
import permission.notification.NotificationPermissionRequester
import snackbar.SnackbarBuilder
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import androidx.core.view.updatePadding
import unnamed.hideKeyboard
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setOnApplyInsetsListener
import chat.SupportScheduleFormatter
import utils.getCurrentLocale
import app.form.FieldMessage

@AndroidEntryPoint
class SupportFragment :
    Hilt_SupportFragment(R.layout.fragment_support),
    EnvironmentView,
    ToolbarHost {
    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
    val presenter: SupportPresenter by fragmentPresenter {
        SupportPresenter(EntryPointAccessors.fromFragment(this, SupportEntryPoint::class.java))
    }
    val binding: FragmentSupportBinding by viewBinding(FragmentSupportBinding::bind)
    private val toolbarController =
        ToolbarBinder(
            fragment = this,
            toolbarInitializer = {
                it.setTitle(getString(R.string.title_support))
            },
        )
    /**
     * Collects per-field error messages from showApiError; its listeners and entries are cleared
     * in onDestroyView.
     */
    private val messageList = FormFieldManager()
    /**
     * The requester's callback is the only path here that opens the chat fragment, so hideLoading
     * reaches the chat screen through it.
     */
    private val chatLauncher = NotificationPermissionRequester(this) { openChatFragment() }
    /**
     * Kept so onDestroyView can unregister the keyboard listener, whose lambda touches the view
     * binding; null while no view exists.
     */
    private var chatSubscription: KeyboardVisibility.VisibilityListener? = null

    private val navigator: AppRouter
        get() = navController

    fun getViewContext(): Context {
        return requireActivity()
    }

    override fun showEnvironments(
        countries: List<Branch>,
        selectedIndex: Int,
    ) {
        binding.spinnerDepartment.apply {
            // Touching the spinner hides the keyboard before its list appears.
            setOnTouchHandler { hideKeyboard() }
            setOnItemSelectedListener(
                ItemSelectedListener { _, _, position, id ->
                    if (position >= 0) {
                        presenter.selectDepartmentById(id.toInt())
                    }
                },
            )
            // The list is copied into a new ArrayList before being handed to the spinner.
            setData(ArrayList(countries))
            setIndex(selectedIndex)
        }
    }

    override fun showError() {
        // The dialog's result comes back through DepartmentChangeRequestResult in setUpCallbacks,
        // which calls startChatFlow when it is true.
        navigator.navigate("de.lanvivex.support.dialogs.departmentchange.DepartmentChangeDialogFragment")
    }

    override fun showLoading() {
        // The dialog's result comes back through GuestInfoDialogResult, which passes the user to
        // presenter.startChat.
        navigator.navigate("de.lanvivex.support.dialogs.guestinfo.ChatGuestInfoDialogFragment")
    }

    override fun hideLoading() {
        chatLauncher.requestPermission()
    }

    override fun showPreloader(type: Int) {
        // The type argument is ignored; only the chat button's loading state changes.
        binding.btOpenChat.updateLoading(true)
    }

    override fun hidePreloader(type: Int) {
        binding.btOpenChat.updateLoading(false)
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder(binding.root, message = message.orEmpty()).show()
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
        // Base handling always runs; field mapping stops here when the error or its data is null.
        val apiException = error?.data ?: return
        // Each server error becomes a FieldMessage keyed by its input name, so the form can mark
        // the matching field.
        apiException.errors.map { error ->
            FieldMessage(
                error.input,
                error.message,
            )
        }.let(messageList::applyErrors)
        // The general message is shown as a snackbar only when it is non-empty.
        if (!apiException.message.isNullOrEmpty()) {
            showMessage(apiException.message)
        }
    }

    override fun showEnvironment(department: Branch) {
        binding.apply {
            // Animates the schedule layout's bounds as its rows change with the new department.
            TransitionManager.beginDelayedTransition(tlSchedule, ChangeBounds())
            // The chat button is enabled only while the department is open.
            btOpenChat.isEnabled = department.open
            tlSchedule.setData(SupportScheduleFormatter.formatSchedule(requireContext(), department))
        }
    }

    /**
     * Never null: a new empty Bundle is returned on each read when the fragment has no arguments.
     */
    val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the field to null afterwards keeps a later call from unregistering the listener
        // again.
        chatSubscription?.let(KeyboardVisibility::unregister)
        chatSubscription = null
        messageList.detachListeners()
        messageList.removeAll()
    }

    override fun onResume() {
        super.onResume()
        // Tracks a screen view on every resume, on the main dispatcher, once the view is attached.
        view?.launchWhenAttached(dispatcher = dispatcherProvider.main()) { trackScreenView() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Dialog result observers are registered here, before any dialog can be opened from this
        // view.
        setUpCallbacks()
        applyWindowInsets()

        binding.btOpenChat.setOnClickAction(presenter::checkChatAvailability)
        chatSubscription =
            KeyboardVisibility.register(requireActivity()) { it ->
                binding.btOpenChat.visibility = if (it) View.GONE else View.VISIBLE
            }
        binding.apply {
            clSubscribe.screenInputSource = ScreenInputSource.ONLINE_CHAT_SUBSCRIBE.inputSource
            // Form validation errors report a position, and the scroll view moves to it.
            clSubscribe.fieldErrorListener = { i, y -> scrollToFieldError(i, y) }
        }

        viewLifecycleOwner.launchWhenResumed {
            // The locale is passed to the presenter first, so the availability refresh after it
            // runs with the current locale.
            presenter.changeLocale(getCurrentLocale(view.context))
            presenter.refreshAvailability()
        }
    }

    fun setUpCallbacks() {
        GuestInfoDialogResult(this).observe { user ->
            presenter.startChat(user)
        }
        ReloadChatRequestResult(this).observe {
            if (it) {
                presenter.checkChatAvailability()
            }
        }
        DepartmentChangeRequestResult(this).observe {
            if (it) {
                presenter.startChatFlow()
            }
        }
    }

    override fun setSwitchEnabled(hasActiveSession: Boolean) {
        // An active session labels the button as resume, otherwise as open.
        binding.btOpenChat.text =
            getString(if (hasActiveSession) R.string.resume_chat else R.string.open_chat)
    }

    // Pads the scroll view with the side insets of one inset type and the bottom inset of another.
    private fun applyWindowInsets() {
        binding.lvScroll.setOnApplyInsetsListener { v, insets, _, _ ->
            val sideInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom uses IME insets so the content clears the keyboard; top padding is left
            // unchanged.
            val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.updatePadding(
                left = sideInsets.left,
                right = sideInsets.right,
                bottom = bottomInsets.bottom,
            )
        }
    }

    fun createScreenEvent(): SupportScreenEvent {
        return SupportScreenEvent()
    }

    private fun trackScreenView() {
        analytics.track(createScreenEvent())
    }

    private fun scrollToFieldError(
        x: Int,
        y: Int,
    ) {
        // Places the error position at the bottom edge of the scroll view: a field at y = 1500 in
        // an 800-pixel-tall view gives a target of 700; y smaller than the height gives a negative
        // target.
        val scrollToTarget: Int =
            y - binding.lvScroll.height
        binding.lvScroll.smoothScrollTo(x, scrollToTarget)
    }

    private fun openChatFragment() {
        // Nothing is opened when the presenter has no chat configuration.
        presenter.chatConfig?.let {
            navigator.navigate("de.lanvivex.support.fragment.chat.ChatFragment", ChatFragment.createArguments(it))
        }
    }
}
