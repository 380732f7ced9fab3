/*
 * Shows the user's wishlist in a list and lets them open products, move single items or all items
 * to the cart, and enter a selection mode from the toolbar. User actions go to the presenter
 * through actions(), while the adapter's callbacks handle navigation and single-item moves. Every
 * change to the list posts a cart update event and shows a notification. The toolbar state follows
 * the list: it is hidden when the list is empty, shows save while selecting, and shows edit
 * otherwise. The move-all button's visibility tracks whether the adapter has items.
 */
package de.lanvivex.gmbh.ui.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import de.lanvivex.chat.R
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.product.ProductInsideFragment
import de.lanvivex.gmbh.ui.view.RecyclerViewEmptySupp
import unnamed.CarCache
import unnamed.CarState
import unnamed.CarsAdapter
import unnamed.CarsAdapterListener
import unnamed.CarsView
import unnamed.CartEvents
import unnamed.CartNotifier
import unnamed.CollectionUtils
import unnamed.EventBus
import unnamed.FragmentWishlistBinding
import unnamed.Presenter
import unnamed.ToolbarMenu
import unnamed.Visibility
import unnamed.WishlistContract
import unnamed.WishlistInjector
import unnamed.WishlistPresenter

class WishlistFragment : ToolbarFragment<WishlistContract.Actions, FragmentWishlistBinding>(),
    WishlistContract.Screen, CarsView {

    companion object {
        fun newInstance(args: Bundle): WishlistFragment {
            val fragmnet = WishlistFragment()
            fragmnet.arguments = args
            return fragmnet
        }
    }

    /**
     * Adapter callbacks: a product click goes to the presenter, an item click records the product
     * as recently viewed and opens its page, and a move-to-cart request removes that row.
     */
    private val adapter = CarsAdapter(object : CarsAdapterListener() {
        override fun onProductClick(productItem: ProductItem) {
            super.onProductClick(productItem)
            actions()?.onProductClick(productItem)
        }

        override fun onItemClick(`object`: Any?) {
            openProduct(`object` as ProductItem)

        }

        private fun openProduct(productItem: ProductItem) {
            CarCache().recent().add(productItem)
            router.navigateTo(ProductInsideFragment.Companion.newInstance(productItem))
        }

        override fun onMoveToCart(position: Int) {
            moveItemToCart(position)
        }
    })
    private val presenter: Presenter = WishlistPresenter()

    override fun getPresenter(): Presenter? {
        return presenter
    }

    /**
     * The injector is applied before the binding is inflated, and the root of the new binding
     * becomes the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        inject(WishlistInjector())
        setBinding(FragmentWishlistBinding.inflate(inflater, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter performs the actual move. The notification and update event are posted
        // right away, without waiting for the result.
        binding.btnMoveAllToCart.setOnClickListener { view ->
            actions()?.onMoveAllToCartClick()
            CartNotifier.showAdded(view.context)
            EventBus.getDefault().post(CartEvents.Updated())
        }

        binding.rvWishlist.setOnItemToucheListener()
        binding.rvWishlist.setAdapter(adapter)
        binding.rvWishlist.addDividerDecoration()
        binding.rvWishlist.setListener(object : RecyclerViewEmptySupp.EmptyStateListener {
            override fun onEmptyStateChanged(isEmpty: Boolean) {
                // Example: a non-empty list in selection mode gives STATE_SAVE, and an empty list
                // hides all toolbar actions whatever the mode.
                setToolbarState(
                    if (isEmpty)
                        CarState.STATE_ALL_HIDDEN
                    else if (adapter.isSelectable)
                        CarState.STATE_SAVE
                    else
                        CarState.STATE_EDIT
                )
                setMoveAllVisibility(Visibility.of(!isEmpty))
            }
        })

    }

    override fun bindAldeVia() {}

    override fun createToolbarData(): ToolbarMenu.Builder? {
        // The two menu ids are matched to the two listeners by position. The first turns on
        // selection and registers this fragment as the cars view. The second leaves selection
        // mode.
        return super.createToolbarData().setMenu(R.menu.wishlist).setMenuItems(
            listOf(R.id.cv_wishlist_save_menu, R.id.cv_wishlist_done_menu),
            listOf<MenuItem.OnMenuItemClickListener>(
                MenuItem.OnMenuItemClickListener({
                    adapter.setSelectable(true)
                    setToolbarState(CarState.STATE_SAVE)
                    setCarsView(this)
                    false
                }
                ),
                MenuItem.OnMenuItemClickListener({
                    exitSelectionMode()
                    false
                }
                )
            )
        ).setTitle(getString(R.string.title_wishlist)
        ).setCloseIcon(if (showCloseIcon) closeIcon else null)
    }

    override fun doNothing() {

    }

    /**
     * Reverses what the save menu item did: it turns off selection, shows edit, and unregisters
     * the cars view.
     */
    private fun exitSelectionMode() {
        adapter.setSelectable(false)
        setToolbarState(CarState.STATE_EDIT)
        setCarsView(null)
    }

    /**
     * The empty view is detached on every start, so the empty placeholder only comes back through
     * setEmptyState(true).
     */
    override fun onStart() {
        super.onStart()
        setEmptyState(false)
        refreshList()
    }

    override fun showItems(items: ArrayList<ProductItem>) {
        adapter.items = items
        setMoveAllVisibility(Visibility.of(items.isNotEmpty()))
        notifyWishlistChanged()
        if (items.isEmpty()) setToolbarState(CarState.STATE_ALL_HIDDEN) else setToolbarState(
            CarState.STATE_EDIT
        )
    }

    private fun setMoveAllVisibility(visibility: Int) {
        binding.lvBtnMoveAll.visibility = visibility
    }

    override fun setEmptyState(isEmpty: Boolean) {
        binding.rvWishlist.emptyView = if (isEmpty) binding.emptyView else null
    }

    /**
     * An enabled move-all button means items remain, so the list is refreshed. Otherwise, the
     * screen goes back.
     */
    override fun onMovedToCart(productItems: List<ProductItem>) {
        showMessageRes(R.string.snack_cart_added_to_wishlist)
        if (binding.btnMoveAllToCart.isEnabled) refreshList() else router.navigateBack()
    }

    override fun setMoveAllEnabled(enabled: Boolean) {
        binding.btnMoveAllToCart.isEnabled = enabled
    }

    fun refreshList() {
        adapter.notifyDataSetChanged()
        setMoveAllVisibility(Visibility.of(CollectionUtils.isNotEmpty(adapter.items)))
    }

    /**
     * A clone goes into the cart cache before the row is removed, so the cart holds its own copy.
     * The presenter is then told about the moved item and the changed wishlist.
     */
    fun moveItemToCart(position: Int) {
        val item = adapter.getItem(position) as ProductItem?
        val itemClone = item?.clone() as ProductItem
        CarCache().cart().add(itemClone)
        adapter.removeItem(position)
        actions()?.onProductMovedToCart(itemClone)
        actions()?.onWishlistChanged()
        notifyWishlistChanged()
        showMessageRes(R.string.snack_moved_to_cart)
    }

    private fun notifyWishlistChanged() {
        CartNotifier.showUpdated(context)
        EventBus.getDefault().post(CartEvents.Updated())
    }

    /**
     * The full-screen preloader appears only while the list is empty. With items already shown,
     * the move-all button shows loading instead.
     */
    override fun showPreloader() {
        if (CollectionUtils.isEmpty(adapter.items)) binding.pvPreloader.visibility =
            View.VISIBLE else binding.btnMoveAllToCart.setLoading(true)
    }

    override fun hidePreloader() {
        binding.pvPreloader.visibility = View.GONE
        binding.btnMoveAllToCart.setLoading(false)
    }

    override fun onSelectionCancelled() {
        exitSelectionMode()
    }

    /**
     * The empty-state listener is removed before the view is destroyed, because its callback uses
     * the binding.
     */
    override fun onDestroyView() {
        binding.rvWishlist.setListener(null)
        super.onDestroyView()
    }
}
