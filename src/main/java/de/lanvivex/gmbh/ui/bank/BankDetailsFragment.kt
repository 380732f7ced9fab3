/*
 * Shows saved bank details that arrive as a parcelable under the "bank" key in the fragment
 * arguments. The edit button passes the same argument bundle on to the bank form. After the form
 * saves, it opens this screen with a "bank saved" flag, which onResume turns into a one-time
 * message. The presenter is created with empty loading callbacks, so loading state changes nothing
 * here.
 */
package de.lanvivex.gmbh.ui.bank

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import de.lanvivex.core.db.models.BankAccount
import de.lanvivex.core.db.models.BankDetails
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.toolbar.ToolbarFragment

import unnamed.BankDetailsBinding
import unnamed.BankPresenter
import unnamed.DefaultToolbarBehavior
import unnamed.ToolbarBehavior
import unnamed.ToolbarConfig
import unnamed.setOnClick

class BankDetailsFragment : ToolbarFragment<BankPresenter, BankDetailsBinding>() {
    override val toolbarBehavior: ToolbarBehavior = DefaultToolbarBehavior()
    override val layoutId = 2131558521

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editBank.setOnClick {
            // The form gets the same bundle, so it starts from the same "bank" details shown here.
            router.navigateTo(BankFormFragment.newInstance(args))
        }
        // The optional section stays visible only when the user's country code is "DE".
        if (user.country.code != "DE") {
            binding.optional.visibility = View.GONE
        }
        showDetails(args.getParcelable("bank"))
    }

    override fun createToolbarConfig(): ToolbarConfig.Builder {
        val config = super.createToolbarConfig()
        config.title(getString(R.string.bank_title))
        return config
    }

    fun showDetails(details: BankDetails?) {
        binding.bankHeader.tvaccName.text = user.name
        // With no details, only the user's name is filled in, and every other view keeps its
        // layout default.
        if (details == null) return
        if (details.balance != null) {
            binding.bankHeader.tvBalance.text = details.balance
        }
        if (details.account != null) {
            val account: BankAccount = details.account
            binding.tvAccOnwer.text = account.owner
            binding.tvAccIban.text = account.iban
            binding.bankFooter.tvBic.text = account.bic
            // TextUtils.isEmpty is true for both null and "", so a missing account number shows as
            // "-". The next line does the same for the bank code.
            binding.tvAccKTO.text = if (TextUtils.isEmpty(account.kto)) "-" else account.kto
            binding.tvAccBlz.text = if (!TextUtils.isEmpty(account.blz)) account.blz else "-"
            binding.bankFooter.tvBank.text = account.bank
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = args
        val saved = bundle.getBoolean("bank saved", false)
        if (saved) {
            // The flag is cleared in the argument bundle itself, so resuming again later does not
            // repeat the message.
            bundle.putBoolean("bank saved", false)
            showMessage(2131886433)
        }
    }

    companion object {
        fun newInstance(bundle: Bundle): BankDetailsFragment {
            val fragment = BankDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onLoadingStart() {}
    override fun onLoadingEnd() {}

    override fun createViewModel() = BankPresenter()
}
