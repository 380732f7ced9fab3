/*
 * Shows the user's saved credit cards so one can be chosen for payment, a new card requested, or
 * cards deleted in an edit mode. The presenter supplies the list through showCards, and the
 * adapter reports selection, delete and shake events back through its listener. Each exit path
 * goes back through the router and then sends a CardSpaceship.Card: the selected alias for pay, an
 * empty string for add card, and null once the last card is deleted. Edit mode is kept in step
 * across the adapter, the toolbar state and the back-press handler, so that back leaves edit mode
 * instead of leaving the screen.
 */
package de.lanvivex.checkout.ui.fragment.card

import android.os.Bundle
import android.view.View
import de.lanvivex.checkout.CardSpaceship
import de.lanvivex.checkout.R
import de.lanvivex.checkout.analytics.screen.CreditCardListScreen
import de.lanvivex.core.db.models.CreditCard
import de.lanvivex.core.models.Card
import de.lanvivex.core.models.Cart
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import de.lanvivex.ui.component.fragment.MainFragment
import unnamed.Animations
import unnamed.BackPressListener
import unnamed.BaseScreen
import unnamed.CardConfirmationLanding
import unnamed.CardListPresenter
import unnamed.CardListPresenterImpl
import unnamed.CardListView
import unnamed.CreditCardAdapter
import unnamed.EditableListListener
import unnamed.FragmentCardListBinding
import unnamed.FragmentMarker
import unnamed.LoadingView
import unnamed.ThreeDSecureView
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.toolbar.ToolbarState
import unnamed.click

@FragmentMarker
class CardListFragment : MainFragment<CardListPresenter, FragmentCardListBinding>(), LoadingView, BackPressListener, ThreeDSecureView, CardListView {

    companion object {
        fun newInstance(args: Bundle): CardListFragment {
            val fragment = CardListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled from cart.grandTotal in onViewCreated and stays null until the view is created.
     */
    var selectedTotal: String? = null

    /**
     * Lazy, so the CardSpaceship bound to this fragment is built on first takeOff.
     */
    private val spaceship: CardSpaceship by lazy { CardSpaceship(this) }

    // Cart passed in the arguments, an empty one otherwise
    private val cart: Cart by lazy {
        arguments?.get("cart") as? Cart ?: Cart()
    }

    /**
     * The listener's callbacks use binding, so they are only valid while the fragment's view
     * exists.
     */
    private var adapter = CreditCardAdapter(object : EditableListListener<Card> {
        override fun onDeleteRequested(position: Int) {
            showDeleteConfirmation(position)
        }

        override fun onShakeRequested() {
            binding.btnPay.startAnimation(Animations.shake(context))
        }

        override fun onItemsChanged() {
            updateDeleteButton()
        }
    })

    override val layoutId: Int = R.layout.fragment_card_list

    override val screen: BaseScreen = CreditCardListScreen()

    override fun createPresenter(): CardListPresenterImpl {
        return CardListPresenterImpl()
    }

    /**
     * The two lists pair by position: action_edit runs onEditClick and action_save runs
     * onDoneClick.
     */
    override fun createToolbar(): ToolbarData.Builder {
        return super.createToolbar()
                .menu(R.menu.edit)
                .actions(listOf(R.id.action_edit, R.id.action_save),
                        listOf(ToolbarData.Action { onEditClick() }, ToolbarData.Action { onDoneClick() }))
                .title(getString(R.string.title_choise_card))
    }

    fun setupRecycler() {
        binding.rvCards.initLayoutManager()
        binding.rvCards.setAdapter(adapter)
        binding.rvCards.setOnItemToucheListener()
    }

    private fun updateDeleteButton() {
        // The pay button is enabled only while at least one card is selected, so zero selections
        // disable it.
        binding.btnPay.isEnabled = adapter.countSelected() != 0
    }

    private fun showDeleteConfirmation(position: Int) {
        // The callback is registered before the dialog is shown below and runs only when the user
        // submits the confirmation.
        CardConfirmationLanding(this)
                .onLandingCompleted { isSubmit ->
                    if (isSubmit) {
                        // The server-side delete uses the card id (null if the item is null), and
                        // the local row is removed right after without waiting for a result.
                        presenter.deleteCard((adapter.getItem(position) as CreditCard?)?.id)
                        adapter.removeItem(position)
                        // When the last card is gone, the screen closes and a null card is
                        // reported.
                        if (adapter.itemCount == 0) {
                            router.back()
                            spaceship.takeOff(CardSpaceship.Card(null))
                        }
                    }
                }
        router.showDialog("de.lanvivex.checkout.ui.dialog.DialogCardConfirmation")
    }

    /**
     * Clearing the handler returns back presses to normal navigation.
     */
    private fun exitEditMode() {
        adapter.setEditMode(false)
        setToolbarState(ToolbarState.STATE_EDIT)
        setBackPressHandler(null)
    }

    /**
     * Registering this fragment as back handler routes back presses to onBackPressed, which exits
     * edit mode.
     */
    private fun onEditClick() {
        adapter.setEditMode(true)
        setToolbarState(ToolbarState.STATE_SAVE)
        setBackPressHandler(this)
    }

    private fun onDoneClick() {
        exitEditMode()
    }

    /**
     * A null ui hides the 3-D Secure panel, and otherwise fills and shows it.
     */
    override fun showThreeDSecure(ui: ThreeDSecureUI?) {
        if (ui != null) {
            binding.threeDSecureInfo.setData(ui.title, ui.text, ui.icon)
            binding.threeDSecureInfo.visibility = View.VISIBLE
        } else {
            binding.threeDSecureInfo.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // The cart comes from the "cart" argument, or is an empty Cart when it is missing or of
        // another type.
        selectedTotal = cart.grandTotal.toString()
        binding.btnPay.setTextImage(String.format(getString(R.string.card_title_pay),
                cart.grandTotalPrice.toString()))

        binding.btnAddCard.click {
            router.back()
            // An empty alias is what add card sends, unlike the null sent after deleting every
            // card.
            spaceship.takeOff(CardSpaceship.Card(""))
        }

        binding.btnPay.click {
            // This is null when no card is selected.
            val alias = adapter.selectedCard()?.alias
            router.back()
            spaceship.takeOff(CardSpaceship.Card(alias))
        }
    }

    override fun showCards(cards: List<CreditCard>) {
        // The list is copied into an ArrayList, and each load sets the toolbar back to STATE_EDIT.
        adapter.setItems(cards.toCollection(ArrayList()))
        setToolbarState(ToolbarState.STATE_EDIT)
    }

    /**
     * The code parameter is ignored, and only the pay button shows loading.
     */
    override fun showProgress(code: Int) {
        binding.btnPay.setLoading(true)
    }

    override fun hideProgress(code: Int) {
        binding.btnPay.setLoading(false)
    }

    @Throws(NullPointerException::class)
    override fun onBackPressed() {
        exitEditMode()
    }
}
