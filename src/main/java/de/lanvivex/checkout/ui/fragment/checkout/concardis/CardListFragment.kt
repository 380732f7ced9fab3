/*
 * Shows the cart's saved payment cards so the user can pick one to pay with, add a new one, or
 * delete cards in an edit mode. The cart and the optional 3-D Secure info are read from the
 * arguments bundle on first access. The adapter's listener sends delete requests to a confirmation
 * dialog and selection changes to the pay button. The toolbar's edit and save menu items switch
 * the adapter's edit mode on and off, and onBack also switches it off. Pay and add-card both pop
 * to root and then report a card alias to the callback, which is null for a new card; deleting the
 * last card reports onCardsEmpty instead.
 */
package de.lanvivex.checkout.ui.fragment.checkout.concardis

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import de.lanvivex.R
import de.lanvivex.checkout.analytics.screen.CreditCardListScreen
import de.lanvivex.checkout.ui.dialog.DialogCardConfirmation
import de.lanvivex.core.models.Card
import de.lanvivex.core.models.Cart
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import de.lanvivex.ui.component.toolbar.ToolbarState
import unnamed.AnimationHelper
import unnamed.BaseScreen
import unnamed.CardActionListener
import unnamed.CardListListener
import unnamed.CardListModule
import unnamed.CardListPresenter
import unnamed.CardsAdapter
import unnamed.FragmentCardListBinding
import unnamed.LoadingListener
import unnamed.ScreenListener
import unnamed.ThreeDSecureListener
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.onClick

internal class CardListFragment : ToolbarFragment<CardListPresenter, FragmentCardListBinding>(),
        LoadingListener,
        ThreeDSecureListener,
        ScreenListener,
        CardListListener {
    val threeDSecureInfo by lazy { arguments?.get("threeDSecureInfo") as? ThreeDSecureUI }

    private val defaultCart = Cart()

    val cart: Cart by lazy {
        // A missing or non-Cart "cart" argument falls back to defaultCart, so the value is never
        // null and requireNotNull cannot throw here.
        val value: Cart? = arguments?.get("cart") as? Cart ?: defaultCart
        requireNotNull(value) { "cart" }
    }

    companion object {
        fun newInstance(args: Bundle): CardListFragment {
            val fragment = CardListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface ListCallback {
        fun onCardSelected(alias: String?)
        fun onCardsEmpty()
    }

    /**
     * Every use goes through ?., so nothing is reported until setCardListCallback has been called.
     */
    private var callback: CardListFragment.ListCallback? = null

    fun setCardListCallback(cardListCallback: CardListFragment.ListCallback) {
        callback = cardListCallback
    }

    /**
     * The id is ignored, so every loading operation toggles the pay button's loading state.
     */
    override fun onLoadingStart(id: Int) {
        binding.btnPay.setLoading(true)
    }

    override fun onLoadingEnd(id: Int) {
        binding.btnPay.setLoading(false)
    }

    private val layoutRes = R.layout.fragment_card_list

    private val screen: BaseScreen = CreditCardListScreen()

    override fun provideScreen(): BaseScreen {
        return screen
    }

    override fun provideLayoutRes(): Int {
        return layoutRes
    }

    override fun createToolbarDataBuilder(): ToolbarData.Builder {
        return super.createToolbarDataBuilder()
                .icon(R.drawable.edit)
                .menu(
                        listOf(R.id.action_edit, R.id.action_save),
                        listOf(
                                MenuItem.OnMenuItemClickListener { this@CardListFragment.onEditMenuClicked(it) },
                                MenuItem.OnMenuItemClickListener { this@CardListFragment.onSaveMenuClicked(it) }
                        )
                ).title(getString(R.string.title_choise_card))
    }

    override fun onBack() {
        cancelEditMode()
    }

    /**
     * The listener is built when the fields are initialised but reaches into binding, so its
     * methods only work once the view exists.
     */
    private var cardsAdapter = CardsAdapter(object : CardActionListener<Card> {
        override fun onDeleteRequested(position: Int) {
            showCardConfirmation(position)
        }

        override fun onAnimationRequested() {
            binding.btnPay.startAnimation(AnimationHelper.createBlink(context))
        }

        override fun onSelectionChanged() {
            updateConfirmButton()
        }
    })

    /**
     * Returning false from this menu listener leaves the click unconsumed; setToolbarAction(this)
     * is undone with null in cancelEditMode.
     */
    private val onEditMenuClicked = { item: MenuItem ->
        cardsAdapter.isEditMode = true
        updateToolbarState(ToolbarState.STATE_SAVE)
        setToolbarAction(this)
        false
    }

    private val onSaveMenuClicked = { item: MenuItem ->
        cancelEditMode()
        false
    }

    /**
     * With no card selected, for example right after the list loads, the pay button is disabled.
     */
    fun updateConfirmButton() {
        binding.btnPay.isEnabled = cardsAdapter.selectedCount() != 0
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.cardsRecycler.setupLayoutManager()
        binding.cardsRecycler.adapter = cardsAdapter
        binding.cardsRecycler.setOnItemToucheListener()
        // A cart without payment data gives null, which is passed to the adapter as it is.
        val cards = cart.payment?.cards
        cardsAdapter.setCards(cards)
        updateToolbarState(ToolbarState.STATE_EDIT)
        cart.grandTotal.toString()
        // The pay label embeds the cart's grand total price through the card_title_pay format
        // string.
        binding.btnPay.setTextImage(String.format(getString(R.string.card_title_pay), cart.grandTotalPrice.toString()))
        // A null alias tells the callback that no saved card was chosen.
        binding.btnAddCard.onClick {
            router.popToRoot()
            callback?.onCardSelected(null)
        }
        binding.btnPay.onClick {
            // The alias is read before popToRoot and is null if no card is selected.
            val cardAlias = cardsAdapter.selectedCard()?.alias
            router.popToRoot()
            callback?.onCardSelected(cardAlias)
        }
        // Both branches set visibility, so the 3-D Secure block is hidden when the argument is
        // absent.
        showThreeDSecure(threeDSecureInfo)
    }

    fun showThreeDSecure(ui: ThreeDSecureUI?) {
        if (ui == null) {
            binding.threeDSecure.visibility = View.GONE
        } else {
            binding.threeDSecure.setData(ui.title, ui.text, ui.icon)
            binding.threeDSecure.visibility = View.VISIBLE
        }
    }

    /**
     * The position is captured now, so the dialog callback deletes whatever card sits at that
     * index when a button is pressed.
     */
    fun showCardConfirmation(position: Int) {
        router.navigateTo(DialogCardConfirmation.newInstance()
                .apply { setCallback { di, i -> deleteCard(position, di, i) } })
    }

    private fun deleteCard(position: Int, di: DialogInterface, i: Int) {
        // Only the positive button deletes; any other button leaves the list unchanged.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            // The id is read before removeAt, because after removal this position points at a
            // different card or none.
            presenter.selectedCardId = cardsAdapter.getCard(position)?.id
            cardsAdapter.removeAt(position)
            // Removing the last card closes the flow and reports onCardsEmpty instead of leaving
            // an empty list.
            if (cardsAdapter.itemCount() == 0) {
                router.popToRoot()
                callback?.onCardsEmpty()
            }
        }
    }

    fun cancelEditMode() {
        cardsAdapter.isEditMode = false
        updateToolbarState(ToolbarState.STATE_EDIT)
        setToolbarAction(null)
    }

    override fun createModule() = CardListModule()
}
