/*
 * Lists the payment methods for checkout, saves the chosen one into CheckoutData and moves on to
 * the order summary. Each onResume asks the presenter to load payments for the stored checkout
 * data. The presenter answers with setPayments or resetList, and reports delivery-limit or address
 * problems that open dialogs. Selecting a payment tracks it, saves it and navigates to
 * SummaryFragment with the same arguments. Back goes to the summary or to shipping, depending on
 * ProgressView.isBackAllData().
 */
package de.lanvivex.gmbh.ui.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.core.db.models.Address
import de.lanvivex.core.db.models.CheckoutData
import de.lanvivex.core.models.Payments
import de.lanvivex.core.models.api.SideException
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.address.addedit.AddressFragment
import de.lanvivex.gmbh.ui.checkout.ShippingFragment
import de.lanvivex.gmbh.ui.dialog.DialogAddressValidation
import de.lanvivex.gmbh.ui.dialog.DialogNotDeliveryLimit
import de.lanvivex.gmbh.ui.dialog.DialogUnsuccPayment
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.summary.SummaryFragment
import de.lanvivex.gmbh.ui.view.ProgressView
import unnamed.CarCache
import unnamed.CarsAdapterListener
import unnamed.CarsView
import unnamed.CheckoutStep
import unnamed.Database
import unnamed.DialogClickListener
import unnamed.FragmentPaymentBinding
import unnamed.ListUtils
import unnamed.PaymentAdapter
import unnamed.PaymentCheckoutStep
import unnamed.PaymentContract
import unnamed.PaymentModule
import de.lanvivex.ui.component.toolbar.ToolbarData

class PaymentFragment : ToolbarFragment<PaymentContract.Presenter, FragmentPaymentBinding>(),
    CarsView, PaymentContract.View {

    /**
     * Created with the fragment instance rather than the view, so the adapter object outlives view
     * recreation. Its items are reloaded on every resume.
     */
    private val paymentAdapter: PaymentAdapter = PaymentAdapter(object : CarsAdapterListener<Payments> {
        override fun onPaymentSelected(payment: Payments) {
            CarCache().checkout().trackCheckoutOption(user().cart, payment.alias, 4)
            CarCache().checkout().trackPayment(payment)
            // Tracking runs before savePayment, which persists the choice and leaves this screen.
            savePayment(payment)
        }
    })

    override fun createCheckoutStep(): CheckoutStep<*> {
        return PaymentCheckoutStep()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        attachView(this)
        setupToolbar()
        setModule(PaymentModule())
        setBinding(FragmentPaymentBinding.inflate(inflater, container, false))
        return binding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().lvPayment.addDividerDecoration()
        binding().lvPayment.adapter = paymentAdapter
        // The "payment_cancel" flag shows the failed-payment dialog once. Removing the key keeps a
        // later view creation from showing it again.
        if (args().getBoolean("payment_cancel", false)) {
            navigator().showDialog(DialogUnsuccPayment())
            args().remove("payment_cancel")
        }
    }

    override fun createToolbarData(): ToolbarData.Builder {
        return super.createToolbarData().setTitle(getString(R.string.payment_n_order))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after returning from address editing, using the
        // checkout data as currently saved.
        presenter()?.loadPayments(CheckoutData.get())
    }

    fun savePayment(payment: Payments) {
        ProgressView.setAlldata(true)
        val data = CheckoutData.get()
        // CheckoutData.get() gives an object that is changed here and then written back with save
        // before navigation.
        data.setPayments(payment)
        CheckoutData.save(data)
        navigator().navigateTo(SummaryFragment.newInstance(args()))
    }

    override fun setPayments(payments: ArrayList<Payments>) {
        paymentAdapter.setItems(payments)
    }

    override fun resetList() {
        paymentAdapter.clear()
        // After clearing, the list shows emptyView in place of rows.
        binding().lvPayment.setEmptyView(binding().emptyView)
    }

    override fun showPreloader() {
        // The preloader covers only an empty list, so reloads on resume leave existing rows
        // visible.
        if (ListUtils.isEmpty(paymentAdapter.items)) {
            binding().pvPreloader.visibility = View.VISIBLE
        }
    }

    override fun hidePreloader() {
        binding().pvPreloader.visibility = View.GONE
    }

    override fun showDeliveryLimitError(exception: SideException.DeliveryLimitException) {
        // A missing title or message becomes an empty string.
        val dialog = DialogNotDeliveryLimit.newInstance(exception.title ?:"", exception.message ?:"")
        dialog.onClick = object : DialogClickListener {
            override fun oneClick(dialog: DialogInterface, id: Int) {
                closeDialog()
            }
        }
        navigator().showDialog(dialog)
    }

    override fun showAddressError(exception: SideException.AddressbookException) {
        val addressValidation = DialogAddressValidation.newInstance(exception)
        addressValidation.onClick = object : DialogClickListener {
            override fun oneClick(dialog: DialogInterface, id: Int) {
                // Positive button opens the stored address for editing, negative one cancels
                when (id) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // Looks up the stored address by the id in the exception. A null result
                        // shows the unknown-error toast.
                        val addressDb: Address? = Database.getInstance().getById(Address::class.java, exception.addressId)
                        if (addressDb != null) {
                            val params = Bundle()
                            // Opens AddressFragment in edit mode with the address type and the
                            // stored address.
                            params.putBoolean("edit", true)
                            params.putString("ARGUMENT_KEY_TYPE", addressDb.type)
                            params.putParcelable("address", addressDb)
                            navigator().navigateTo(AddressFragment.newInstance(params))
                        } else {
                            showToastMessage(R.string.message_unknown_error)
                        }
                    }
                    // The negative button calls navigator().cancel(), and other button ids do
                    // nothing.
                    DialogInterface.BUTTON_NEGATIVE -> navigator().cancel()
                }
            }
        }
        navigator().showDialog(addressValidation)
    }

    @Throws(NullPointerException::class)
    override fun onBackPressed() {
        // The view is detached before navigating away in both branches.
        attachView(null)
        if (ProgressView.isBackAllData()) {
            navigator().navigateTo(SummaryFragment.newInstance(args()))
        } else {
            navigator().navigateTo(ShippingFragment.newInstance(args()))
        }
    }

    fun closeDialog() {
        // Used by the delivery-limit dialog's click to go back one step.
        navigator().back()
    }

    override fun onCartUpdated() {}
    override fun onCartCleared() {}

    companion object {
        fun newInstance(args: Bundle): PaymentFragment {
            val fragment = PaymentFragment()
            // The given bundle itself, not a copy, becomes the arguments.
            fragment.arguments = args
            return fragment
        }
    }
}
