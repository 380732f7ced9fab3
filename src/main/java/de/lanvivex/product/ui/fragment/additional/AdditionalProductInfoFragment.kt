/*
 * Shows one of several extra views about a single product, chosen by an integer type read from the
 * fragment arguments: a local details list with an add-to-cart button, OEN numbers, similar parts,
 * suitable cars, or the EU tyre label. On every start, loadData either fills the content stub
 * directly (details, tyre label) or asks the presenter to load data; showDetails, showProductLayer
 * and showSuitableCars are the view callbacks that fill the stub for types 6, 7 and 8. Each fill
 * sets the stub layout, registers an inflate listener that creates the data binding, then
 * inflates. The same type also picks the toolbar title, the analytics screen and which controls
 * cart progress uses.
 */
package de.lanvivex.product.ui.fragment.additional

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.base.util.BitmapUtils
import de.lanvivex.core.db.models.Description
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.api.response.RelatedCarModelResponse
import de.lanvivex.product.R
import de.lanvivex.product.analytics.event.oen.OenClickEvent
import de.lanvivex.product.analytics.screen.OenScreen
import de.lanvivex.product.analytics.screen.ProductDetailScreen
import de.lanvivex.product.analytics.screen.ProductEuTyreScreen
import de.lanvivex.product.analytics.screen.ProductsSuitableScreen
import de.lanvivex.product.analytics.screen.SimilarPartsScreen
import de.lanvivex.product.ui.dialog.DialogNotDelivery
import de.lanvivex.product.ui.fragment.product.ProductInsideFragment
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.AdditionalInternalScreenComponent
import unnamed.AdditionalProdInfoFragmentBinding
import unnamed.AdditionalProdInfoPresenter
import unnamed.AdditionalProdInfoView
import unnamed.BaseScreen
import unnamed.DetailsAdapter
import unnamed.FragmentTyreLabelBinding
import unnamed.LayoutDetailsBinding
import unnamed.ListDivider
import unnamed.OnItemClickListener
import unnamed.ProductAdapter
import unnamed.ProductLayerBinding
import unnamed.ProductListener
import unnamed.SearchScreen
import unnamed.SuitableCarsAdapter
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ViewSuitableBinding
import unnamed.setOnClick

class AdditionalProductInfoFragment : ToolbarFragment<AdditionalProdInfoPresenter, AdditionalProdInfoFragmentBinding>(), AdditionalProdInfoView {

    companion object {
        /**
         * Expects "ARGUMENT_KEY_TYPE", "product" and, for the details type, "details" in the
         * bundle; the lazy fields below fall back to 0, an empty ProductItem and an empty list
         * when a key is missing or has the wrong type.
         */
        fun newInstance(args: Bundle) = AdditionalProductInfoFragment().apply {
            arguments = args
        }
    }

    // 5: details, 6: OEN numbers, 7: similar parts, 8: suitable cars, 10: EU tyre label
    private val itemType by lazy { arguments?.get("ARGUMENT_KEY_TYPE") as? Int ?: 0 }
    private val product by lazy { arguments?.get("product") as? ProductItem ?: ProductItem() }
    private val details by lazy { arguments?.get("details")
            as? ArrayList<Description> ?: arrayListOf() }

    /**
     * Starts at -1 but loadData replaces it with the user car's id, or 0 when there is none, so
     * showSuitableCars sees a value above zero only for a real car.
     */
    private var userCarId: Long = -1

    /**
     * These bindings are only assigned inside the stub inflate listeners, so code reading one must
     * first check that itemType matches the layout that assigned it.
     */
    private var tyreLabelBinding: FragmentTyreLabelBinding by AutoClearedValue()
    private var detailBinding: LayoutDetailsBinding by AutoClearedValue()
    private var productBinding: ProductLayerBinding by AutoClearedValue()
    private var suitableBinding: ViewSuitableBinding by AutoClearedValue()
    private var productAdapter: ProductAdapter by AutoClearedValue()


    override val layoutId: Int = R.layout.fragment_product_additional

    /**
     * Runs loadData on every start, not just once; the stub guards below keep a second start from
     * inflating again.
     */
    override fun onStart() {
        super.onStart()
        loadData()
    }

    override fun onLoadMore() {
        // productAdapter is only created in showProductLayer, so paging and refresh are passed on
        // only for the similar-parts type.
        if (itemType == 7) productAdapter.onLoadMore()
    }

    override fun onRefresh() {
        if (itemType == 7) productAdapter.onRefresh()
    }

    override fun onAddedToBasket() {
        // Only the details type wires up tbAddToCart, so only that type marks it checked; the
        // success message is shown for every type.
        if (itemType == 5) detailBinding.tbAddToCart.setChecked(true)
        showMessage(R.string.basket_add_success)
    }

    override fun showNotDeliverable(product: ProductItem) {
        getRouter().push(
                DialogNotDelivery.newInstance(arrayListOf(product))
        )
    }

    override fun createToolbarDataBuilder(): ToolbarData.Builder {

        // Stays 0 when itemType has none of the listed values, because the when has no else
        // branch.
        var titleId: Int = 0

        when (itemType) {
            5 -> titleId =
                    R.string.item_details
            6 -> titleId =
                    R.string.title_oen_screen
            7 -> titleId =
                    R.string.title_similar
            8 -> titleId =
                    R.string.title_suitable
            10 -> titleId =
                    R.string.eu_tyre_label
        }

        val toolbarDataBuilder = super.createToolbarDataBuilder()
        return toolbarDataBuilder.setTitle(getString(titleId))
    }

    override fun onProductsLoaded(products: ArrayList<ProductItem>) {}

    override fun showEmptyState() {
        // Formats the current toolbar title into the empty-state text, for example "no similar
        // parts" style wording for type 7.
        binding.emptyView.setText(R.id.tvDesc, getString(R.string.empty_product_info, title))
        binding.emptyView.setVisibility(View.VISIBLE)
    }

    override fun createComponent(): AdditionalInternalScreenComponent {
        return AdditionalInternalScreenComponent(this)
    }

    /**
     * For the details type the loading state shows on the cart button itself; every other type
     * shows the shared progressView.
     */
    override fun showCartProgress(progress: Int) {
        if (itemType == 5)
            detailBinding.tbAddToCart.setLoading(true)
        else binding.progressView.setVisibility(View.VISIBLE)
    }

    override fun hideCartProgress(progress: Int) {
        if (itemType == 5)
            detailBinding.tbAddToCart.setLoading(false)
        else binding.progressView.setVisibility(View.GONE)
    }

    /**
     * Returns null for any type outside the five known ones, so those get no analytics screen.
     */
    override fun createScreen(): BaseScreen? {
        return when (itemType) {
            5 ->
                ProductDetailScreen()
            6 ->
                OenScreen()
            7 ->
                SimilarPartsScreen()
            8 ->
                ProductsSuitableScreen()
            10 ->
                ProductEuTyreScreen()

            else ->
                null
        }
    }


    private fun loadData() {
        // Reads the user car before dispatching, so showSuitableCars has a current userCarId when
        // it runs later.
        userCarId = presenter.getUserCar()
                ?.getId()
                ?: 0L

        when (itemType) {
            5 ->
                showDescriptions(details)
            6 ->
                presenter.loadOen(product)
            7 ->
                presenter.loadSimilar(product)
            8 ->
                presenter.loadSuitableCars(product)
            10 ->
                inflateTyreLabel()
        }
    }

    private fun showDescriptions(desc: ArrayList<Description>) {
        // Once the stub has inflated, the data binding ViewStubProxy returns null for viewStub, so
        // on later starts both setLayoutResource and inflate are skipped and the first content
        // stays.
        binding.contentStub.viewStub
                ?.setLayoutResource(R.layout.layout_details)

        binding.contentStub.setOnInflateListener { _, inflated ->
            detailBinding = DataBindingUtil.bind<LayoutDetailsBinding>(inflated)!!.apply {

                // DetailsAdapter takes parameter/value pairs, so each Description becomes
                // Pair(param, value).
                val details = desc.map { Pair(it.getParam(), it.getValue()) }.toCollection(ArrayList())
                val adapter = DetailsAdapter(details)

                tlItemDetails.addItemDecoration(ListDivider(tlItemDetails))
                tlItemDetails.setHasFixedSize(true)
                tlItemDetails.setAdapter(adapter)

                tbAddToCart.setVisibility(View.VISIBLE)

                // Out-of-stock products get a disabled button labelled sold out and no click or
                // check handling.
                if (!product.isInStock()) {
                    tbAddToCart.setEnabled(false)
                    tbAddToCart.setTextImage(R.string.sold_out)
                } else {
                    tbAddToCart.setEnabled(true)

                    // Keeps the button text and cart icon in step with the checked state: checked
                    // means already in the cart.
                    tbAddToCart.setOnCheckedChangeListener { buttonView, isChecked ->
                        buttonView.setText(
                                if (isChecked) R.string.added_to_cart else R.string.add_basket_bt)

                        tbAddToCart.setIconInText(
                                if (isChecked) R.drawable.ic_cart_check else R.drawable.ic_cart_add,
                                android.R.color.white
                        )
                    }

                    // Set after the listener is registered, so a product already in the cart
                    // changes the state and gets the "added" text and icon straight away.
                    tbAddToCart.setChecked(presenter.isInCart(product))
                    // A checked button opens the cart instead of adding the product a second time;
                    // an unchecked one starts addToCart, whose success later checks it through
                    // onAddedToBasket.
                    tbAddToCart.setOnClick {
                        if (tbAddToCart.isChecked()) getRouter().openCart()
                        else presenter.addToCart(product)
                    }
                }
            }
        }
        binding.contentStub.viewStub
                ?.inflate()

    }

    /**
     * The tyre title string takes title, full size and brand as format arguments, which the lint
     * check would otherwise flag.
     */
    @SuppressLint("StringFormatMatches")
    private fun inflateTyreLabel() {
        binding.contentStub.viewStub
                ?.setLayoutResource(R.layout.fragment_tyre_label)

        binding.contentStub.setOnInflateListener { _, inflated ->
            tyreLabelBinding = DataBindingUtil.bind<FragmentTyreLabelBinding>(inflated)!!.apply {
                tvTitle.setText(getString(
                        R.string.eu_tyre_title,
                        product.getTitle(),
                        product.getFullSize(),
                        product.getBrand()

                ))

                tvRol.setText(product.getRolResist())
                tvGrip.setText(product.getWetGrip())
                // Noise level is shown as the raw value followed by " dB", for example 71 becomes
                // "71 dB".
                tvDecibell.setText("${product.getNoiseLevel()} dB")

                // The three rating fields all get the same label background.
                val background = BitmapUtils.getDrawable(context, R.drawable.bg_tyre_label)
                ViewCompat.setBackground(tvRol, background)
                ViewCompat.setBackground(tvGrip, background)
                ViewCompat.setBackground(tvDecibell, background)
            }
        }
        binding.contentStub.viewStub
                ?.inflate()

    }


    /**
     * Reuses the details layout for OEN numbers; here the rows are clickable and the add-to-cart
     * button is left unconfigured.
     */
    override fun showDetails(details: ArrayList<Pair<String, String>>) {
        binding.contentStub.viewStub
                ?.setLayoutResource(R.layout.layout_details)

        binding.contentStub.setOnInflateListener { _, inflated ->
            detailBinding = DataBindingUtil.bind<LayoutDetailsBinding>(inflated)!!.apply {

                tlItemDetails.setHasFixedSize(true)
                tlItemDetails.addItemDecoration(ListDivider(tlItemDetails))
                tlItemDetails.setAdapter(DetailsAdapter(details).apply {

                    setOnItemClickListener(object : OnItemClickListener<Any> {
                        override fun onItemClick(position: Int, data: Any) {
                            // Rows hold Pair<String, String>; first goes to the click event and
                            // second is the number searched for.
                            data as Pair<String, String>

                            analytics.send(OenClickEvent(data.first))
                            // Opens the search with the query "OEN " plus the number, for example
                            // a row ("X", "123") searches "OEN 123".
                            navigator.navigateTo(SearchScreen(
                                    bundleOf(
                                            "ARG_SEARCH_QUERY" to "OEN ${data.second}"
                                    )
                            ))
                        }
                    })
                    // Same value as the OEN item type.
                    setMode(6)
                })
                detailsContent.setVisibility(View.VISIBLE)
            }
        }
        binding.contentStub.viewStub
                ?.inflate()

    }

    override fun showProductLayer(products: ArrayList<ProductItem>) {
        binding.contentStub.viewStub
                ?.setLayoutResource(R.layout.product_layer)

        binding.contentStub.setOnInflateListener { _, inflated ->
            productBinding = DataBindingUtil.bind<ProductLayerBinding>(inflated)!!.apply {

                productAdapter = ProductAdapter(
                        object : ProductListener {
                            override fun onAddToCart(product: ProductItem, position: Int) {
                                // Adds through the presenter and then calls onAddedToBasket at
                                // once, which for this type only shows the success message.
                                presenter.addSimilarToCart(product)
                                onAddedToBasket()
                            }

                            override fun onProductClick(product: ProductItem) {
                                getRouter().push(
                                        ProductInsideFragment.newInstance(product)
                                )
                            }

                        },
                        products,
                        1
                )


                rvProductsList.setItemDecoration(ListDivider(rvProductsList))
                rvProductsList.setAdapter(productAdapter)
            }
        }
        binding.contentStub.viewStub
                ?.inflate()
    }

    override fun showSuitableCars(carModels: ArrayList<RelatedCarModelResponse.CarModel>) {
        binding.contentStub.viewStub
                ?.setLayoutResource(R.layout.view_suitable)

        binding.contentStub.setOnInflateListener { _, inflated ->
            suitableBinding = DataBindingUtil.bind<ViewSuitableBinding>(inflated)!!.apply {

                // Hidden when userCarId is 0 or -1, so the tag appears only when the user has a
                // car, and it then shows that car's text.
                tvTag.setVisibility(if (userCarId > 0) View.VISIBLE else View.GONE)
                if (userCarId > 0) tvTag.setText(presenter.getUserCar().toString())


                var color: Int

                // A product neither suitable nor suitable for all cars gets a red minus icon and
                // red text; one suitable for all cars hides the tag; a product suitable only for
                // this car keeps the layout's default styling.
                if (!(product.isSuitable() || product.isSuitableForAllCars())) {
                    color = ContextCompat.getColor(requireContext(), R.color.chili_red)

                    tvTag.setDrawableStart(R.drawable.ic_minus)
                    tvTag.setDrawableTint(color)
                    tvTag.setTextColor(color)
                } else if (product.isSuitableForAllCars()) tvTag.setVisibility(View.GONE)

                // The adapter gets the product's article id together with the car models.
                rvSuitable.setAdapter(SuitableCarsAdapter(carModels, product.getArticleId()))
            }
        }
        binding.contentStub.viewStub
                ?.inflate()

    }

}
