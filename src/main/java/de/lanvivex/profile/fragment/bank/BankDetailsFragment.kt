/*
 * Shows the bank details passed in under KEY_BANK and fills the account views from them. The
 * user's full name is loaded on a background dispatcher. The edit button opens the bank form with
 * this fragment's own arguments bundle. On every resume the screen is tracked once the view is
 * attached. If the RESULT_BANK_SAVED flag is set in that bundle, the flag is cleared and a success
 * snackbar is shown once.
 */
package de.lanvivex.profile.fragment.bank

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import dispatchers.DispatcherProvider
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.bank.data.BankUI
import de.lanvivex.profile.databinding.FragmentBankDetailBinding
import dagger.hilt.android.EntryPointAccessors
import app.screen.ScreenInfo2
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.marker.RuntimeMarker
import analytics5.AnalyticsController
import app.navigation3.AppRouter
import delegates.fragmentPresenter
import res.R
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import app.account.kit.BankDetailsKit
import app.order.ui.OrderPaymentView
import app.ui.extensions.launchWhenAttached

@RuntimeMarker
@AndroidEntryPoint
internal class BankDetailsFragment : Hilt_BankDetailsFragment(
    R.layout.fragment_bank_detail
), OrderPaymentView, ToolbarHost {

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Falls back to BankUI.EMPTY when arguments are absent or KEY_BANK holds no BankUI. It is
     * lazy, so it is first read in onViewCreated.
     */
    private val bankDetails by lazy {
        requireNotNull(arguments?.get(KEY_BANK) as? BankUI ?: BankUI.EMPTY) { KEY_BANK }
    }

    private val presenter by fragmentPresenter {
        BankPresenter(EntryPointAccessors.fromFragment(this@BankDetailsFragment, BankPresenter.Dependencies::class.java))
    }

    private val binding by viewBinding(FragmentBankDetailBinding::bind)

    private val trackingListener: ScreenInfo2 = BankDetailsKit()

    private val toolbarConfig = ToolbarBinder(this) {
        it.setTitle(getString(R.string.bank_title))
    }

    /**
     * With no arguments, each read builds a new empty Bundle, so flags written through it are not
     * kept.
     */
    val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onResume() {
        super.onResume()
        // This does nothing if the view is null; otherwise tracking waits until the view is
        // attached.
        view?.launchWhenAttached { analytics.track(trackingListener) }
        with(bundle) {
            if (getBoolean(RESULT_BANK_SAVED, false)) {
                // The flag is reset before the snackbar is shown, so a later resume does not
                // repeat the message.
                putBoolean(RESULT_BANK_SAVED, false)
                showProgress(R.string.data_save_success)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEdit()
        bindBankDetails(bankDetails)
    }

    /**
     * Despite its name, this only shows a snackbar anchored to binding.root and never touches
     * binding.progress.
     */
    fun showProgress(@StringRes message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessageRes(message)
        }.show()
    }

    fun hideProgress() {
        binding.progress.isGone = true
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessage(message)
        }.show()
    }

    private fun bindEdit() {
        binding.editBank.setOnClickAction {
            // Forwards the same bundle that onResume checks for RESULT_BANK_SAVED.
            navController.navigate(
                screenAlias = "de.lanvivex.profile.fragment.bank.BankFormFragment",
                bundle = bundle
            )
        }
    }

    fun bindBankDetails(bankDetails: BankUI) {
        presenter.loadCountry()
        // The coroutine is tied to viewLifecycleOwner, so it is cancelled with the view before
        // binding could be used after destruction.
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.main()) {
            val fullName = withContext(dispatcherProvider.default()) {
                presenter.loadFullName()
            }
            binding.mainData.aofdUserName.text = fullName
        }
        // A null balance leaves the text empty.
        binding.mainData.myAccountValue.text = bankDetails.balance?.formatted
        // Without an owner, every account field keeps its layout default, as with BankUI.EMPTY.
        if (bankDetails.bankAccountOwner != null) {
            binding.bankAccountOwnerValue.text = bankDetails.bankAccountOwner
            binding.bankIbanValue.text = bankDetails.bankAccountIBAN
            binding.account.bicValue.text = bankDetails.bankAccountBIC
            // KTO and BLZ show "-" when null or empty, while IBAN, BIC and info are shown exactly
            // as given.
            bankDetails.bankAccountKTO?.takeIf { it.isNotEmpty() }
                ?.let { bankAccountKTO -> binding.ktoValue.text = bankAccountKTO }
                ?: run {
                    binding.ktoValue.text = "-"
                }
            bankDetails.bankAccountBLZ?.takeIf { it.isNotEmpty() }
                ?.let { bankAccountBLZ -> binding.blzValue.text = bankAccountBLZ }
                ?: run {
                    binding.blzValue.text = "-"
                }
            binding.account.infoValue.text = bankDetails.bankAccountInfo
        }
    }

    fun provideContext(): Context = requireActivity()

    companion object {
        private const val KEY_BANK = "bank"
        const val RESULT_BANK_SAVED = "bank saved"
    }
}
