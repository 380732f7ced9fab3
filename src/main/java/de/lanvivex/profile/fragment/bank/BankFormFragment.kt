/*
 * Shows an editable bank account form whose starting values come from the "bank" argument, and
 * sends the owner, IBAN, KTO and BLZ to the presenter when the user saves. onViewCreated wires
 * everything in order: a toolbar refresh per view lifecycle, the validated form, prefilling, the
 * save button, a listener for the delete-confirmation result, back handling and window insets.
 * View callbacks such as showBankDetails, showApiError and the preloader methods update the screen
 * from outside. Two pieces of state are shared: the form manager, which is rebuilt with each view,
 * and resetPending, which changes what back does after reset().
 */
package de.lanvivex.profile.fragment.bank

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics5.AnalyticsController
import app.account.kit.BankDetailsAltKit
import app.core2.ApiErrorState
import dispatchers.DispatcherProvider
import dialogresult.FragmentResult
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.form.FieldMessage
import app.form.TextInputField
import app.form.ValidationException
import app.form2.FormFieldManager
import app.layout.bind
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import app.order.ui.OrderPaymentView
import app.ui.extensions2.fragmentPresenter
import app.screen.ScreenInfo
import app.snackbar.SnackbarPresenter
import app.toolbar.ToolbarState
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setMarginValues
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.showSystemBars
import app.ui.extensions2.textOf
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import de.lanvivex.domain.bank.data.BankUI
import de.lanvivex.profile.R
import app.databinding.FragmentBankFormBinding
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import validation.NotEmptyValidator
import de.lanvivex.ui.R as UiR

/**
 * Hilt injects the router, analytics and dispatchers before onViewCreated runs, so the lateinit
 * fields below can be used from then on.
 */
@AndroidEntryPoint
@RuntimeMarker
class BankFormFragment :
    Hilt_BankFormFragment(R.layout.fragment_bank_form),
    BackCallbackHandle,
    OrderPaymentView,
    ToolbarHost {

    @Inject
    internal lateinit var navController: AppRouter

    @Inject
    internal lateinit var analytics: AnalyticsController

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Assigned only in setupForm; onResume, onDestroyView, showApiError and onFormValidated read
     * it, so calling them before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var form: FormFieldManager
    private val coordinator = BackPressHandler()
    /**
     * Read once, on first access; a missing "bank" argument or one that is not a BankUI yields
     * BankUI.EMPTY, so the provider's exception path is never reached from here.
     */
    private val bankDetails: BankUI by lazy(BankArgumentProvider(this, "bank", BankUI.EMPTY))
    /**
     * Only reset() sets this, and nothing in this class sets it back to false.
     */
    private var resetPending = false

    private val binding: FragmentBankFormBinding by viewBinding(FragmentBankFormBinding::bind)

    /**
     * Built on first use from dependencies taken from the Hilt entry point of this fragment.
     */
    private val presenter: BankPresenter by fragmentPresenter {
        val dependencies = EntryPointAccessors.fromFragment(this, BankPresenter.Dependencies::class.java)
        BankPresenter(dependencies)
    }

    /**
     * Passed to analytics as the screen description on every resume.
     */
    private val deleteDialog: ScreenInfo = BankDetailsAltKit()

    /**
     * The callback on the delete menu opens the delete confirmation dialog by its route name;
     * onViewCreated listens for a result under "bank_delete_confirmation".
     */
    private val toolbarDelegate = ToolbarBinder(this) { builder ->
        builder.setMenuId(UiR.menu.delete)
            .addMenuItems(listOf(UiR.id.action_delete), listOf(object : ToolbarData.Callback {
                override fun onNavigationClick() {
                    navigator().navigate("de.lanvivex.profile.dialog.DialogBankDeleteConfirmation")
                }
            }))
            .setTitle(getString(R.string.bank_title))
    }

    fun provideContext(): Context {
        return requireActivity()
    }

    fun getBundle(): android.os.Bundle {
        // Gives an empty Bundle when no arguments were set, so callers never get null.
        return arguments ?: android.os.Bundle()
    }

    fun navigateBack() {
        coordinator.dispatchBackPress()
    }

    override fun register(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        coordinator.register(fragmentActivity, lifecycle, onBackPressed)
    }

    /**
     * Clears all six inputs, BIC and info included, then sets resetPending so the next back press
     * goes straight through the router, and returns the toolbar to its default state.
     */
    override fun reset() {
        binding.accOwner.setText(null)
        binding.accIBAN.setText(null)
        binding.accKTO.setText(null)
        binding.accBLZ.setText(null)
        binding.bankInfo.bicEdit.setText(null)
        binding.bankInfo.infoEdit.setText(null)

        resetPending = true
        toolbarDelegate.setToolbarState(ToolbarState.STATE_DEFAULT)
    }

    override fun showEmpty(type: Int) {
        super.showEmpty(type)
    }

    override fun showPreloader(type: Int) {
        binding.preloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(type: Int) {
        binding.preloader.visibility = View.GONE
    }

    override fun showToolbar(toolbarState: ToolbarState) {
        getToolbarDelegate().setToolbarState(toolbarState)
    }

    fun hideErrorBanner() {
        binding.headerLayout.visibility = View.GONE
    }

    fun getToolbarDelegate(): ToolbarBinder = toolbarDelegate

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    /**
     * Goes back first and only then opens the details screen, passing the new data and a "bank
     * saved" flag.
     */
    override fun showBankDetails(newBankDetails: BankUI) {
        navigator().back()

        val bundle = Bundle().apply {
            putParcelable("bank", newBankDetails)
            putBoolean("bank saved", true)
        }

        navigator().navigate("de.lanvivex.profile.fragment.bank.BankDetailsFragment", bundle)
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessage(message)
        }.show()
    }

    /**
     * A null exception gives an empty error list and no snackbar; otherwise each server error
     * becomes a field message for its input, and a non-empty top-level message is also shown as a
     * snackbar.
     */
    override fun showApiError(apiException: ApiErrorState?) {
        super.showApiError(apiException)
        val fieldErrors = apiException?.data?.errors.orEmpty().map { FieldMessage(it.input, it.message) }
        form.applyErrors(fieldErrors)
        if (apiException?.data?.message.orEmpty().isNotEmpty()) {
            showMessage(apiException?.data?.message)
        }
    }

    /**
     * The manager holds fields bound to views that are now destroyed, so they are detached and
     * dropped; setupForm builds a fresh manager for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        form.detachListeners()
        form.removeAll()
    }

    /**
     * Screen tracking waits until the view is attached and runs on the main dispatcher, and field
     * listeners are attached again on every resume.
     */
    override fun onResume() {
        super.onResume()
        view?.launchWhenAttached(dispatcher = dispatcherProvider.main()) {
            trackScreen()
        }
        form.attachListeners()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupForm must run before prefilling, so that text set by loadBankDetails passes through
        // the new form's listeners once they attach in onResume.
        observeViewLifecycle()
        setupForm()
        loadBankDetails()
        bindSaveButton()

        FragmentResult(
            this,
            "bank_delete_confirmation"
        ).observe { saveToProfile ->
            onDeleteConfirmed(saveToProfile)
        }

        register(requireActivity(), lifecycle) { onBackPressedAction() }

        applyWindowInsets()
    }

    private fun applyWindowInsets() {
        // Example: nav bar bottom 48 and keyboard bottom 300 give saveBottom 300 and marginBottom
        // max(48 - 300, 0) = 0; with the keyboard closed, marginBottom is 48; with no nav bar,
        // saveBottom is 0 and marginBottom is 0.
        binding.clBankForm.setOnApplyInsetsListener { view, windowInsets, _, _ ->
            val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val navBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setMarginValues(
                left = ime.left,
                right = ime.right,
                bottom = navBars.bottom
            )

            val hasNavBar = navBars.bottom > 0
            val saveBottom = if (hasNavBar) ime.bottom else 0
            val marginBottom = (navBars.bottom - saveBottom).coerceAtLeast(0)
            binding.save.setMarginValues(bottom = marginBottom)
            binding.clBankForm.bind(binding.save, hasNavBar)
        }
    }

    override fun remove() {
        coordinator.remove()
    }

    private fun navigator(): AppRouter = navController

    /**
     * A null owner means the argument held no saved account, so the default toolbar is used; any
     * owner switches to the edit state.
     */
    internal fun updateToolbarState() {
        val newState = if (bankDetails.bankAccountOwner == null)
            ToolbarState.STATE_DEFAULT else ToolbarState.STATE_EDIT
        getToolbarDelegate().setToolbarState(newState)
    }

    /**
     * Only these four fields are validated; BIC and info are not checked. The keyboard's done
     * action goes through the same click action as tapping save.
     */
    internal fun setupForm() {
        form = FormFieldManager(
            onDone = { triggerSave() },
            onChange = { _ -> onFormValidated() }
        )

        form.addField(
            TextInputField.create(binding.tilAccOwner)
                .addValidation(NotEmptyValidator.create(context)),
        )

        form.addField(
            TextInputField.create(binding.tilIban)
                .addValidation(NotEmptyValidator.create(context)),
        )
        form.addField(
            TextInputField.create(binding.tillKTO)
                .addValidation(NotEmptyValidator.create(context)),
        )
        form.addField(
            TextInputField.create(binding.tillBLZ)
                .addValidation(NotEmptyValidator.create(context)),
        )
    }

    private fun trackScreen() {
        analytics.trackScreen(deleteDialog)
    }

    internal fun observeViewLifecycle() {
        // Refresh the toolbar state whenever a new view lifecycle is created
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    updateToolbarState()
                }
            })
        }
    }

    private fun loadBankDetails() {
        // The country load runs independently of the full-name coroutine below, which is cancelled
        // with the view lifecycle.
        presenter.loadCountry()
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.main()) {
            // The name is loaded on the IO dispatcher and written on main; the scope is cancelled
            // with the view, so the binding is not touched after onDestroyView.
            val fullName = withContext(dispatcherProvider.io()) {
                presenter.loadFullName()
            }
            binding.includedBinding.fullNameText.text = fullName
        }

        val details = bankDetails
        // A null balance leaves the text empty.
        binding.includedBinding.balanceText.text = details.balance?.formatted

        // Fields are filled only when an owner exists; otherwise the form starts empty.
        if (details.bankAccountOwner != null) {
            binding.accOwner.setText(details.bankAccountOwner)
            binding.accIBAN.setText(details.bankAccountIBAN)
            binding.accKTO.setText(details.bankAccountKTO)
            binding.accBLZ.setText(details.bankAccountBLZ)
            binding.bankInfo.bicEdit.setText(details.bankAccountBIC)
            binding.bankInfo.infoEdit.setText(details.bankAccountInfo)
        }
    }

    private fun bindSaveButton() {
        binding.save.setOnClickAction {
            onSaveClicked()
        }
    }

    private fun onSaveClicked() {
        // Only the four validated fields are sent; BIC and info are not passed to the presenter.
        showSystemBars()

        val owner = binding.accOwner.textOf()
        val iban = binding.accIBAN.textOf()
        val kto = binding.accKTO.textOf()
        val blz = binding.accBLZ.textOf()

        presenter.saveBankAccount(
            owner, iban, kto, blz
        )
    }

    private fun onFormValidated() {
        // Saving is enabled when either owner and IBAN or KTO and BLZ are valid
        try {
            // isEnabled follows the validity of the pairs. It is also false when findFieldFor
            // throws.
            binding.save.isEnabled =
                (form.findFieldFor(binding.tilAccOwner).isValid() && form.findFieldFor(binding.tilIban).isValid()) ||
                (form.findFieldFor(binding.tillKTO).isValid() && form.findFieldFor(binding.tillBLZ).isValid())
        } catch (e: ValidationException) {
            e.printStackTrace()
            binding.save.isEnabled = false
        }
    }

    private fun triggerSave() {
        binding.save.performClick()
    }

    private fun onDeleteConfirmed(shouldSave: Boolean) {
        // The dialog result is a boolean; true reloads the profile, and false does nothing.
        if (shouldSave) {
            presenter.loadProfile()
        }
    }

    private fun onBackPressedAction() {
        remove()
        // remove runs first in both cases. After reset() has cleared the form, back goes
        // straight through the router instead of the coordinator's dispatch.
        if (resetPending) {
            navigator().back()
        } else {
            navigateBack()
        }
    }
}

/**
 * Serves as the initializer for the lazy property; it throws only when the argument is absent or
 * of another type and fallback is null.
 */
private class BankArgumentProvider(
    private val fragment: Fragment,
    private val key: String,
    private val fallback: BankUI?
) : Function0<BankUI> {
    override fun invoke(): BankUI {
        // Bundle.get returns an untyped value, and the as? cast turns any other type into null
        // instead of throwing.
        val value = fragment.arguments?.get(key)
        return (value as? BankUI) ?: fallback ?: throw IllegalArgumentException(key)
    }
}
