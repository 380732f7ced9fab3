/*
 * Shows the cart's saved payment cards in a list and lets the user pay with the selected card, add
 * a new one, or enter an edit mode that deletes cards. onCreateView builds the binding and a
 * CardListPresenter from the "cart" and "recalculate" arguments, and onViewCreated then fills the
 * adapter from the presenter's cart. The pay and add-card buttons set an alias on the presenter
 * before calling submit. Outcomes come back through the loading, Braintree token, nonce, error,
 * web link and purchase callbacks, which toggle the pay button's loading state, show messages or
 * show the purchase.
 */
package de.lanvivex.gmbh.ui.checkout.concardis

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.models.PaymentMethodNonce
import de.lanvivex.core.db.models.CreditCard
import de.lanvivex.core.models.Cart
import de.lanvivex.core.models.Purchase
import de.lanvivex.core.models.api.request.Recalculate
import de.lanvivex.gmbh.AppApplication
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.fragment.FailedCheckoutStepFragment
import de.lanvivex.payment.LinkProcess
import de.lanvivex.payment.WebPaymentProcessFragment
import unnamed.AnimationHelper
import unnamed.BraintreeClientToken
import unnamed.BraintreeErrorListener
import unnamed.BraintreeNonceListener
import unnamed.CardListAdapter
import unnamed.CardListBinding
import unnamed.CardListContract
import unnamed.CardListPresenter
import unnamed.CardListScreenEvent
import unnamed.CarsAdapterListener
import unnamed.CarsView
import unnamed.CarState
import unnamed.ConfirmDialog
import unnamed.Core
import unnamed.DialogUtils
import unnamed.ListItem
import unnamed.PaymentException
import unnamed.PaymentLoadingListener
import unnamed.PaymentResult
import unnamed.Presenter
import unnamed.setOnClickDebounced

class CardListFragment : FailedCheckoutStepFragment<CardListContract.Presenter, CardListBinding>(),
    WebPaymentProcessFragment.Listener, CarsView, CardListContract.View,
    PaymentLoadingListener, BraintreeErrorListener, BraintreeNonceListener
{
    // Stays null until setCallback is called, and is only notified when the last card is deleted.
    private var callback: CardListCallback? = null
    private var paymentFragment: WebPaymentProcessFragment? = null
    // The adapter asks for a fade on the pay button and sends delete requests to deleteCard, which
    // asks for confirmation first.
    private var cardAdapter = CardListAdapter(object : CarsAdapterListener<ListItem> {
        override fun onAnimate() {
            binding.btnPay.startAnimation(AnimationHelper.createFade(context))
        }

        override fun onDelete(position: Int) {
            deleteCard(position)
        }
    })
    // Calling toString on a nullable value gives the text "null" when the cart or its total is
    // missing.
    private var total: String? = null

    override val screenEvent: Presenter
        get() = CardListScreenEvent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setBinding(CardListBinding.inflate(inflater, container, false))
        // The !! throws if either argument is absent, so any bundle passed to newInstance needs
        // both keys.
        setPresenter(
            CardListPresenter(
                this,
                args.getParcelable<Cart>("cart")!!,
                args.getParcelable<Recalculate.Builder>("recalculate")!!
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rcCardList.addDividerDecoration()
        binding.rcCardList.adapter = cardAdapter
        binding.rcCardList.setOnItemToucheListener()
        // Keeps the pay button disabled whenever the list reports itself empty.
        binding.rcCardList.setListener { isEmpty -> binding.btnPay.isEnabled = !isEmpty }
        cardAdapter.setCards(presenter?.cart?.payment?.cards)

        setToolbarState(CarState.STATE_EDIT)
        total = presenter?.cart?.grandTotal.toString()

        // Fills the card_title_pay format with the grand total price; a missing price is printed
        // as "null".
        binding.btnPay.setTextImage(
            String.format(
                getString(R.string.card_title_pay),
                presenter?.cart?.grandTotalPrice.toString()
            )
        )

        binding.btnAddCard.setOnClickDebounced {
            // Clears the selection before submit, so the presenter submits without a stored card
            // alias.
            presenter?.selectCard(null)
            presenter?.submit()
        }

        binding.btnPay.setOnClickDebounced {
            // Passes the alias of the adapter's currently selected card.
            presenter?.selectCard(cardAdapter.itemSelected.alias)
            presenter?.submit()
        }
    }

    // The first action enables adapter editing, switches the toolbar to save and registers this
    // fragment as the cars view. The second undoes this through resetEditing. Both return false,
    // so the click is not reported as consumed.
    override fun createToolbarData() = super.createToolbarData()
        .setNavigationIconRes(2131623947)
        .addActions(
            listOf(R.id.toolbar_action_remember, R.id.toolbar_action_cancel),
            listOf(MenuItem.OnMenuItemClickListener {
                cardAdapter.setEditing(true)
                setToolbarState(CarState.STATE_SAVE)
                setCarsView(this)
                false
            }, MenuItem.OnMenuItemClickListener {
                resetEditing()
                false
            })
        )
        .setTitle(getString(R.string.title_choise_card))

    // Reverses the three steps of the edit action, in the same order.
    private fun resetEditing() {
        cardAdapter.setEditing(false)
        setToolbarState(CarState.STATE_EDIT)
        setCarsView(null)
    }

    override fun onReset() {
        resetEditing()
    }

    // Removes the card after confirmation and leaves the screen once the list is empty.
    fun deleteCard(position: Int) {
        // The card id is read before removeItem, because after removal the same position points to
        // a different card. For example, confirming the delete of the only card leaves itemCount
        // at 0, so the screen navigates back and the callback is notified.
        ConfirmDialog(context).setPositiveListener(DialogInterface.OnClickListener { _, _ ->
            presenter?.removeCard((cardAdapter.getItem(position) as CreditCard?)?.id)
            cardAdapter.removeItem(position)
            if (cardAdapter.itemCount == 0) {
                navigator.navigateBack()
                callback?.onEmpty()
            }
        }).show()
    }

    override fun onDestroyView() {
        // Detaches from the Braintree fragment and cancels any pending web payment before the
        // parent tears down the view.
        presenter?.braintreeFragment?.b(this)
        paymentFragment?.cancel()
        super.onDestroyView()
    }

    override fun onLoadingStarted() {
        binding.btnPay.setLoading(true)
    }

    override fun onLoadingFinished() {
        binding.btnPay.setLoading(false)
    }

    override fun onToken(braintree: BraintreeClientToken) {
        try {
            // A PaymentException here goes through onError, which resets the UI the same way as
            // any other error.
            presenter?.braintreeFragment =
                BraintreeFragment.a(activity as AppCompatActivity, braintree.getToken())
            presenter?.braintreeFragment?.a(this)
            presenter?.alias = cardAdapter.itemSelected.alias
        } catch (e: PaymentException) {
            e.printStackTrace()
            onError(e)
        }
    }

    override fun onPaymentMethodNonce(paymentMethodNonce: PaymentMethodNonce) {
        presenter?.onPaymentMethodNonce(paymentMethodNonce)
    }

    // Hides the keyboard and wait dialog and stops the loading state before the presenter handles
    // the error.
    override fun onError(error: Exception) {
        DialogUtils.hideKeyboard(requireContext())
        hideWaitDialog()
        onLoadingFinished()
        presenter?.onError(error)
    }

    // The code is not used; every failure shows the same message.
    override fun onFailure(code: Int) {
        onLoadingFinished()
        showMessage(R.string.error_payment)
    }

    override fun onLinkProcess(linkProcess: LinkProcess) {
        // When the web payment flag is off, the link process is ignored and paymentFragment keeps
        // its previous value.
        if (AppApplication.webPaymentFlag.isEnabled) {
            paymentFragment = WebPaymentProcessFragment.newInstance(activity, linkProcess)
            paymentFragment?.setListener(this)
        }
    }

    override fun onResult(result: PaymentResult) {
        // On success the purchase is read from the Core singleton, not from the result. Result
        // types other than these three do nothing.
        if (result is PaymentResult.Success) {
            showPurchase(Core.getInstance().purchase)
        } else if (result is PaymentResult.Failure) {
            DialogUtils.hideKeyboard(requireContext())
            hideWaitDialog()
            showMessage(R.string.error_payment)
        } else if (result is PaymentResult.Cancelled) {
            DialogUtils.hideKeyboard(requireContext())
            hideWaitDialog()
            showMessage(R.string.payment_cancelled)
        }
    }

    override fun onPurchase(currentPurchase: Purchase) {
        showPurchase(currentPurchase)
    }

    fun setCallback(cardListCallback: CardListCallback) {
        callback = cardListCallback
    }

    companion object Factory {
        /**
         * The bundle must carry "cart" and "recalculate", which onCreateView reads.
         */
        fun newInstance(args: Bundle) = CardListFragment().apply {
            arguments = args
        }
    }

    interface CardListCallback {
        fun onEmpty()
    }
}
