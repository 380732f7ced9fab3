/*
 * Hosts the card selection screen, with a card list, a pay button labelled with the total price
 * from the arguments, and an add-card button. Results leave through CardAliasEvent, each followed
 * by a back navigation. Pay sends the selected card's alias, while add card and
 * navigateBackToCheckout send an empty string. The toolbar's edit and save states turn card
 * selection off and on in the adapter, and a back press while selection is on returns to the edit
 * state first. Deletion goes through a confirmation dialog whose result is observed before the
 * dialog is opened.
 */
package de.lanvivex.card.ui.fragment

import analytics5.AnalyticsController
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.checkout.cards.CardSelectionAdapter
import cardbinding.FragmentCardListBinding
import app.card.ui.CardListPresenter
import app.card.ui.CardListView
import cardmodule.CardsFragmentHost
import cardmodule.LayoutRes
import cardmodule.StringRes
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.checkout.data.CardUI
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.dialog.events.CardAliasEvent
import app.dialog.events.CardDeleteConfirmEvent
import app.extensions.ViewBindingFactory
import app.extensions.setOnClickAction
import app.ui.extensions.applyMarginInsets
import app.ui.extensions.applyPaddingInsets
import app.marker.RuntimeMarker
import merchantcard.MerchantCardListScreen
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.ui.extensions2.fragmentPresenter
import app.resources8.IdResources
import app.resources8.StringResources
import app.screen.ScreenInfo
import selection.SelectionListener
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.toolbar.ToolbarState
import viewanim.ViewAnimations
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import app.viewdelegates.FragmentAutoClearedProperty

@AndroidEntryPoint
@RuntimeMarker
class CardListFragment : Hilt_CardListFragment(LayoutRes.fragment_card_list),
    BackCallbackHandle, NavMarker, CardsFragmentHost, ToolbarHost, CardListView {

    /**
     * Must be assigned before any router() call, since reading an unassigned lateinit property
     * throws.
     */
    lateinit var navController: AppRouter
    lateinit var analytics: AnalyticsController

    private val delegate = BackPressHandler()

    /**
     * Assigned in setupRecyclerView during onViewCreated, so every adapter use below depends on
     * that having run first.
     */
    private var creditCardAdapter by FragmentAutoClearedProperty<CardSelectionAdapter>()
    internal val binding by ViewBindingFactory.create(this, FragmentCardListBinding::bind)
    private val presenter: CardListPresenter by fragmentPresenter { CardListPresenter() }
    private val tracker: ScreenInfo = MerchantCardListScreen()

    /**
     * One CardAliasEvent carries every result this screen sends back: an alias on pay, or an empty
     * string otherwise.
     */
    private val summaryHolder by lazy { CardAliasEvent(this) }

    // Read from the fragment arguments, falling back to an empty string
    private val totalPriceText: String by lazy {
        val key = "TOTAL_PRICE_TEXT"
        // A value of any other type also yields an empty string through the safe cast, so the pay
        // label is then formatted with an empty price.
        val value = arguments?.get(key) as? String ?: ""
        requireNotNull(value) { key }
    }

    private val toolbarController: ToolbarController =
        ToolbarBinder(this) { builder ->
            builder
                .setMenuId(StringResources.edit)
                .addMenuItems(
                    menuItems = listOf(IdResources.action_edit, IdResources.action_save),
                    menuClicks = listOf(
                        ToolbarData.ActionCallback { startSaving() },
                        ToolbarData.ActionCallback { startEditing() },
                    ),
                )
                .setTitle(getString(StringRes.title_choise_card))
        }

    fun setupRecyclerView() {
        // The listener shakes the pay button when an already selected card is picked again and
        // refreshes the pay button after each selection change. A card action opens the delete
        // confirmation after the base handling.
        creditCardAdapter = CardSelectionAdapter(object : SelectionListener<CardUI>() {
            override fun onAlreadySelected() {
                binding.btnPay.startAnimation(ViewAnimations.shakeUpAnimation(context))
            }

            override fun onSelectionUpdating() {
                updatePayButtonState()
            }

            override fun onCardAction(position: Int, item: CardUI) {
                super.onCardAction(position, item)
                showDeleteConfirmation(item)
            }
        })
        with(binding.recyclerCards) {
            addDefaultDecoration()
            isNestedScrollingEnabled = false
            adapter = creditCardAdapter
        }
    }

    override fun hidePreloader(type: Int) {
        binding.btnPay.setLoading(false)
    }

    override fun showPreloader(type: Int) {
        binding.btnPay.setLoading(true)
    }

    override fun showThreeDSecure(data: ThreeDSecureUI?) {
        if (data != null) {
            binding.threeDsView.setData(data.title, data.text, data.icon)
            binding.threeDsView.isVisible = true
        } else {
            binding.threeDsView.isVisible = false
        }
    }

    override fun register(activity: FragmentActivity, lifecycle: Lifecycle, action: () -> Unit) {
        delegate.register(activity, lifecycle, action)
    }

    override fun remove() = delegate.remove()

    fun dispatchBackPress() {
        delegate.dispatchBackPress()
    }

    fun updatePayButtonState() {
        // Zero selected cards makes the pay button both disabled and unfocusable. Any other count
        // enables both.
        val isAnySelected = creditCardAdapter.getSelectedCount() != 0
        with(binding.btnPay) {
            isEnabled = isAnySelected
            isFocusable = isAnySelected
        }
    }

    /**
     * Sends the same empty result as the add-card button, then navigates back.
     */
    override fun navigateBackToCheckout() {
        summaryHolder.sendResult("")
        router().doBack()
    }

    private fun setToolbarHidden() {
        getToolbarController().setToolbarState(ToolbarState.STATE_ALL_HIDDEN)
    }

    fun showDeleteConfirmation(item: CardUI) {
        // The observer is attached before the dialog opens so that its result is received. A false
        // result leaves the list untouched. On true, the card is removed from the adapter first
        // and then from the presenter by its id.
        CardDeleteConfirmEvent(this).observe { confirmed ->
            if (confirmed) {
                creditCardAdapter.removeCard(item)
                presenter.removeCard(item.id)
            }
        }
        // The dialog is opened by its class name rather than by a class reference.
        router().navigate("de.lanvivex.card.ui.dialog.DialogCardConfirmation")
    }

    override fun getToolbarController(): ToolbarController = toolbarController

    private fun startEditing() {
        // Editing turns selection off, while startSaving turns it back on. The back-press handler
        // relies on this flag to tell the two modes apart.
        creditCardAdapter.setSelectionEnabled(false)
        getToolbarController().setToolbarState(ToolbarState.STATE_EDIT)
    }

    private fun startSaving() {
        creditCardAdapter.setSelectionEnabled(true)
        getToolbarController().setToolbarState(ToolbarState.STATE_SAVE)
    }

    override fun showCards(cards: List<CardUI>) {
        creditCardAdapter.submitCards(cards)
        // Loading cards always resets the toolbar to the edit state.
        getToolbarController().setToolbarState(ToolbarState.STATE_EDIT)
    }

    override fun showProgress(message: Int) {
        // Shows the string resource as a snackbar on the root view. The pay button also uses it to
        // show its error.
        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(message)
        }.show()
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun provideContext() = requireActivity()

    override fun getBundle() = arguments ?: Bundle()

    override fun onResume() {
        super.onResume()
        analytics.sendEvent(tracker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupRecyclerView must create the adapter before the click and back
        // handlers below can read it.
        setToolbarHidden()
        applyWindowInsets()
        setupRecyclerView()

        binding.btnPay.text = getString(StringRes.card_title_pay, totalPriceText)
        binding.btnAddCard.setOnClickAction {
            summaryHolder.sendResult("")
            router().doBack()
        }
        binding.btnPay.setOnClickAction {
            // A missing selection or a null alias shows unknown_error and keeps the screen open.
            val card = creditCardAdapter.findSelectedCard()?.alias
            if (card != null) {
                summaryHolder.sendResult(card)
                router().doBack()
            } else {
                showProgress(StringRes.unknown_error)
            }
        }
        // While selection is on, back only switches to editing, which turns selection off. A
        // second back press then dispatches to the delegate and navigates back.
        register(requireActivity(), lifecycle) {
            if (creditCardAdapter.isSelectionEnabled()) {
                startEditing()
            } else {
                dispatchBackPress()
                router().doBack()
            }
        }
    }

    private fun applyWindowInsets() {
        with(binding) {
            // Only the root gets bottom insets, while the scroll view, pay button and secure-pay
            // view take top and right insets.
            root.applyPaddingInsets(
                bottom = true,
            )
            svCards.applyPaddingInsets(
                top = true,
                right = true,
            )
            btnPay.applyMarginInsets(
                top = true,
                right = true,
            )
            bpSecurePay.applyPaddingInsets(
                top = true,
                right = true,
            )
        }
    }

    private fun router(): AppRouter {
        return navController
    }
}
