/*
 * Shows one product card from the fragment arguments: a "product" parcelable and an optional
 * "Preview" flag. onCreateView must run first, because it inflates the binding that onViewCreated
 * and showProduct write into. onViewCreated hands the product to the presenter and then renders it
 * with showProduct. showProduct binds click handlers for the image pager, wishlist toggle, bonus
 * badge and moneyback text, and it fills the description list from a view stub. Presenter
 * callbacks switch the preloader and hide the car-related views.
 */
package de.lanvivex.gmbh.ui.product.preview

import android.os.Bundle
import android.os.Parcelable
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.core.db.models.Description
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.activity.BaseActivity
import de.lanvivex.gmbh.ui.dialog.DialogBase
import de.lanvivex.gmbh.ui.dialog.DialogBonusInfo
import de.lanvivex.gmbh.ui.dialog.DialogPageNetwork
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.product.images.ImagesPagerFragment
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper
import unnamed.CarCache
import unnamed.CartRefresher
import unnamed.ClickBinder
import unnamed.CollectionUtils
import unnamed.DescriptionList
import unnamed.DetailsAdapter
import unnamed.EventBus
import unnamed.Events
import unnamed.ItemSpacing
import unnamed.OneClickListener
import unnamed.Presenter
import unnamed.PriceDrawable
import unnamed.ProductCardBinding
import unnamed.ProductComponent
import unnamed.ProductPreviewContract
import unnamed.ProductPreviewPresenter
import unnamed.TextCleaner
import unnamed.ViewHider
import unnamed.ViewUtils
import unnamed.WishlistRepository
import unnamed.jg

class ProductPreviewFragment : ToolbarFragment<ProductPreviewContract.Presenter, ProductCardBinding>(), ProductPreviewContract.View {

    companion object {

        /**
         * Callers must put a ProductItem under "product"; "Preview" is optional and reads as false
         * when absent.
         */
        fun newInstance(args: Bundle): ProductPreviewFragment {

            val fragment = ProductPreviewFragment()
            fragment.arguments = args
            return fragment

        }

    }

    /**
     * Holds the layout inflated from the description view stub, and stays null until
     * showDescription finds a non-empty list.
     */
    private var descriptionView: View? = null

    override fun createPresenter(): Presenter {
        return ProductPreviewPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        setComponent(ProductComponent())

        binding = ProductCardBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // A missing "Preview" key gives false.
        binding.preview = requireArguments().getBoolean("Preview", false)

        // Both buttons share this one listener, so either of them opens the same network dialog
        // page.
        val buttonListener: View.OnClickListener = object : OneClickListener() {
            override fun oneClick(view: View) {
                navigator.show(DialogPageNetwork.newInstance(7))
            }
        }

        ViewUtils.setup(binding.moneybackButton, null, buttonListener, 2131099816)
        ViewUtils.setup(binding.askButton, null, buttonListener, 2131100277)

        presenter?.product = requireArguments().getParcelable("product")

        // lazy(...).value runs ArgumentLookup at once: a ProductItem under "product" is returned,
        // and any other value or a missing key yields the null fallback, which showProduct
        // ignores.
        showProduct(lazy(ArgumentLookup(this, "product", null)).value as ProductItem?)

    }

    fun showProduct(product: ProductItem?) {

        // With no product nothing is bound, and the scroll view keeps its current visibility.
        if (product == null)
            return

        ViewUtils.setVisibility(binding.scrollView, VISIBLE)
        binding.scrollView.visibility = VISIBLE

        binding.product = product

        // Tyres are titled by their title, every other product by its number.
        val title = if (product.isTyre) product.title else product.number

        setTitle(title)

        val ctx = context

        // The moneyback text only gets a click handler while a current project exists.
        if (dataManager.currentProject != null) {

            ClickBinder.bind(binding.tvMoneybackText) {
                navigator.show(DialogBase.newInstance(null, getString(R.string.text_moneyback_text)))
            }

        }

        ClickBinder.bind(binding.ivProductImage) {

            val args = Bundle()

            args.putParcelable("product", product)
            args.putParcelableArrayList("images", product.images as ArrayList<out Parcelable>)
            args.putBoolean("transparent", true)

            BaseActivity.start(requireActivity(), ImagesPagerFragment::class.java.name, args)

        }

        product.description?.let {  showDescription(it) }

        // The toggle starts from the wishlist state that dataManager reports for this article id.
        binding.tbAddToWishlist.isChecked = dataManager.checkProductWishlist(product.articleId)

        ClickBinder.bind(binding.tbAddToWishlist) {

            val clone = product.clone() as ProductItem

            // The handler flips the toggle itself and then branches on the new state: an unchecked
            // toggle becomes checked, so the clone is added and the saved message appears.
            binding.tbAddToWishlist.toggle()

            if (binding.tbAddToWishlist.isChecked) {
                showMessage(R.string.message_product_saved)
                WishlistRepository.getInstance().add(clone).subscribe(null)
                // The car cache's view gets the same clone as the repository, so both are changed
                // in the same direction.
                CarCache().view().add(clone)
            } else {
                showMessage(R.string.message_product_removed)
                WishlistRepository.getInstance().remove(clone).subscribe(null)
                CarCache().view().remove(clone)
            }

            // Both branches end here, so the cart is refreshed and a WishlistChanged event is
            // posted after every add or remove.
            CartRefresher.refresh(ctx)

            EventBus.getDefault().post(Events.WishlistChanged())

        }

        // A non-null bonus shows the badge with a price drawable of its text; a null bonus hides
        // the badge through the run branch.
        product.bonus?.let {

            binding.tvBonus.visibility = VISIBLE

            val drawable = PriceDrawable(requireContext(), it.toString())

            binding.tvBonus.setDrawableStart(drawable)

            ClickBinder.bind(binding.tvBonus) {
                // The dialog only opens when bonusInfo is present; otherwise the click does
                // nothing.
                product.bonusInfo?.let { info -> navigator.show(DialogBonusInfo.newInstance(info)) }
            }

        } ?: run { binding.tvBonus.visibility = GONE }

    }

    fun showDescription(description: DescriptionList<Description>) {

        // An empty list returns before the stub is inflated, so descriptionView stays unset.
        if (CollectionUtils.isEmpty(description))
            return

        descriptionView = binding.lvItemDetailsPreview.viewStub?.inflate()

        descriptionView?.let { jg.d(it, 0f) }
        descriptionView?.background = null

        val rvDetailDescription = descriptionView?.findViewById<RecyclerView>(R.id.rv_details)

        // Each Description becomes a (param, value) pair, with both parts passed through
        // TextCleaner.
        val items = description.map { desc -> Pair(TextCleaner.clean(desc.param), TextCleaner.clean(desc.value)) }
                .toCollection(ArrayList())

        descriptionView?.visibility = if (items.isNotEmpty()) VISIBLE else GONE

        if (CollectionUtils.isNotEmpty(items)) {

            rvDetailDescription?.layoutManager = LinearLayoutManagerWrapper(context)

            rvDetailDescription?.addItemDecoration(ItemSpacing(rvDetailDescription))

            // The adapter receives the inverse of isEditable.
            rvDetailDescription?.adapter = DetailsAdapter(items, !isEditable)

        }

    }

    override fun showPreloader() {

        binding.pvPreloader.visibility = VISIBLE

    }

    override fun hidePreloader() {

        // INVISIBLE keeps the preloader's space in the layout, where GONE would drop it.
        binding.pvPreloader.visibility = INVISIBLE

    }

    override fun hideExtras() {

        binding.constraintLayout?.visibility = GONE
        binding.carsListTop?.visibility = GONE

        // The hider is attached to this fragment and hides the top list, container and footer once
        // commit is called.
        ViewHider.Builder.instance()
                .attach(this)
                .hide(binding.carsListTop)
                .hide(binding.carsContainer)
                .hide(binding.carsFooter)
                .commit()

    }

    override fun onEmptyUpdate() {

    }

    /**
     * Resolves a fragment argument only when it is a ProductItem; for example, a missing key or a
     * non-product value returns the fallback.
     */
    class ArgumentLookup(private val fragment: Fragment, private val key: String, private val fallback: Any?) : Function0<Any?> {

        override fun invoke(): Any? = (fragment.arguments?.get(key) as? ProductItem) ?: fallback

    }

}
