/*
 * Edit form for the user's bank account, filled from the "bank" argument and sent to the presenter
 * as a map of four text values. A form validator with a not-empty rule on each field turns the
 * save button on or off. A toolbar delete item opens a confirmation dialog that calls the
 * presenter's delete. The presenter calls back into clearForm and onBankSaved, and these decide
 * what back navigation does and whether the details screen reopens with a saved message.
 */
package de.lanvivex.gmbh.ui.bank

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import de.lanvivex.base.dialog.BaseDialogFragment
import de.lanvivex.core.db.models.BankAccount
import de.lanvivex.core.db.models.BankDetails
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.dialog.DialogBankDeleteConfirmation
import de.lanvivex.ui.component.toolbar.ToolbarFragment

import java.util.HashMap

import unnamed.BankFormBinding
import unnamed.BankFormListener
import unnamed.BankFormPresenter
import unnamed.BankFormView
import unnamed.BankPresenter
import unnamed.DialogListener
import unnamed.FormToolbarBehavior
import unnamed.FormValidator
import unnamed.InputValidator
import unnamed.NotEmpty
import unnamed.ToolbarBehavior
import unnamed.ToolbarConfig
import app.toolbar.ToolbarState
import unnamed.ValidationException
import unnamed.Validator
import unnamed.setOnClick
import com.fenroza.trackingSystem.internal.utils.compose_utils.text

class BankFormFragment : ToolbarFragment<BankFormPresenter, BankFormBinding>(), BankFormView,
        BankFormListener
{
    override val layoutId = 2131558522
    override val toolbarBehavior: ToolbarBehavior = FormToolbarBehavior()
    // Set only by clearForm; once true, back navigation skips handleBack and simply goes back.
    private var cleared = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachView(this)
        if (user.country.code != "DE") {
            binding.optional.visibility = View.GONE
        }
        // The listener ignores isValid and validates the fields again. Save is enabled when owner
        // and IBAN both pass, or else when KTO and BLZ both pass. For example, owner "A" with an
        // empty IBAN but KTO "1" and BLZ "2" still enables save.
        validator = FormValidator(object : Validator.Listener {
            override fun onValidationChanged(isValid: Boolean) {
                try {
                    if (validator.validate(binding.tilAccOwner).isValid
                        && validator.validate(binding.tilIban).isValid)
                    {
                        binding.save.isEnabled = true
                    } else if (validator.validate(binding.tillKTO).isValid
                        && validator.validate(binding.tillBLZ).isValid)
                    {
                        binding.save.isEnabled = true
                    } else {
                        binding.save.isEnabled = false
                    }
                } catch (up: ValidationException) {
                    up.printStackTrace()
                    binding.save.isEnabled = false
                }
            }

            override fun onSubmit() {
                // Submitting from the keyboard goes through the same save click handler as a tap.
                binding.save.performClick()
            }
        })

        val ownerInput = InputValidator.of(binding.tilAccOwner)
        ownerInput.addRule(NotEmpty.build(context))
        validator.add(ownerInput)
        val ibanInput = InputValidator.of(binding.tilIban)
        ibanInput.addRule(NotEmpty.build(context))
        validator.add(ibanInput)
        val ktoInput = InputValidator.of(binding.tillKTO)
        ktoInput.addRule(NotEmpty.build(context))
        validator.add(ktoInput)
        val blzInput = InputValidator.of(binding.tillBLZ)
        blzInput.addRule(NotEmpty.build(context))
        validator.add(blzInput)

        // The form is filled after the rules are registered, so the loaded values are checked
        // against them.
        fillForm(args.getParcelable("bank"))

        binding.save.setOnClick {
            // Each field's text goes under a fixed key. If no presenter is attached, the safe call
            // drops the submit.
            val values = HashMap<String, String>()
            values["owner"] = text(binding.accOwner)
            values["iban"] = text(binding.accIBAN)
            values["kto"] = text(binding.accKTO)
            values["blz"] = text(binding.accBLZ)
            presenter?.submit(values)
        }
    }

    override fun createToolbarConfig(): ToolbarConfig.Builder {
        // The single delete item is passed with its single listener. The listener opens the
        // confirmation dialog, and only the positive button triggers deleteBank.
        val menu = listOf(R.id.action_delete)
        val listeners = listOf(
            MenuItem.OnMenuItemClickListener {
                val fragment: BaseDialogFragment = DialogBankDeleteConfirmation()
                fragment.setDialogListener(object : DialogListener {
                    override fun onDialogClick(dialog: DialogInterface?, which: Int) {
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                presenter?.deleteBank()
                            }
                        }
                    }
                })
                router.navigateTo(fragment)
                // Returning false does not mark the menu click as consumed.
                false
            })

        val config = super.createToolbarConfig()
        config.menu(2131623939)
        config.menuItems(menu, listeners)
        config.title(getString(R.string.bank_title))
        return config
    }

    fun fillForm(details: BankDetails?) {
        binding.bankHeader.tvaccName.text = user.name
        if (details == null) return
        if (details.balance != null) {
            binding.bankHeader.tvBalance.text = details.balance
        }
        if (details.account != null) {
            val account: BankAccount = details.account
            binding.accOwner.setText(account.owner)
            binding.accIBAN.setText(account.iban)
            binding.accKTO.setText(account.kto)
            binding.accBLZ.setText(account.blz)
            binding.bankFooter.tvBic.text = account.bic
            binding.bankFooter.tvBank.text = account.bank
        }
        // Edit state is used only when an account exists. Null details return early, so the
        // toolbar state stays unchanged.
        applyToolbarState(
            if (details.account == null) ToolbarState.STATE_DEFAULT
            else ToolbarState.STATE_EDIT)
    }

    override fun clearForm() {
        binding.accOwner.setText("")
        binding.accIBAN.setText("")
        binding.accKTO.setText("")
        binding.accBLZ.setText("")
        binding.bankFooter.tvBic.text = ""
        binding.bankFooter.tvBank.text = ""
        // Records that the presenter cleared the form, which changes what onBackPressed does.
        cleared = true
        applyToolbarState(ToolbarState.STATE_DEFAULT)
    }

    override fun onToolbarStateChanged(toolbarState: ToolbarState) {
        applyToolbarState(toolbarState)
    }

    // The count argument is ignored, so each call shows the preloader whatever the count.
    override fun showPreloader(count: Int) {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(count: Int) {
        binding.pvPreloader.visibility = View.GONE
    }

    @Throws(NullPointerException::class)
    override fun onBackPressed() {
        // The view is detached before navigating, so presenter callbacks stop reaching this
        // fragment.
        attachView(null)
        if (cleared) {
            router.goBack()
        } else {
            handleBack()
        }
    }

    // The stack is popped to its root before the details screen is pushed, so back from it does
    // not return to this form. The "bank saved" flag makes that screen show its message on resume.
    override fun onBankSaved(bankDetails: BankDetails) {
        val bundle = Bundle()
        bundle.putParcelable("bank", bankDetails)
        bundle.putBoolean("bank saved", true)
        router.popToRoot()
        router.navigateTo(BankDetailsFragment.newInstance(bundle))
    }

    companion object {
        fun newInstance(bundle: Bundle): BankFormFragment {
            val fragment = BankFormFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onLoadingStart() {}
    override fun onLoadingEnd() {}
    override fun createViewModel() = BankPresenter()
}
