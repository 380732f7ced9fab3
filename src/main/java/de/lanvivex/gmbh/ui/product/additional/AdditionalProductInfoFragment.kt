/*
 * Shows one of several extra-information screens for a single product, picked by the integer under
 * "ARGUMENT_KEY_TYPE": an OEM number list with a cart button (5), similar products from the
 * presenter (6), compatible products (7), compatible car models (8) or a tyre label (10).
 * onCreateView reads the type, attaches an AdditionalProductInfoPresenter and inflates either the
 * tyre label layout or the general layout. Each onResume calls bindData, which sets the title and
 * either fills views from the arguments or asks the presenter to load data. The presenter answers
 * through the show and refresh methods, which inflate layouts into the lvViewStub and attach
 * adapters. These methods share stubView, productAdapter, button and currentCarId.
 */
package de.lanvivex.gmbh.ui.product.additional

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import de.lanvivex.core.db.models.Description
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.cars.CarAddOptionFragment
import de.lanvivex.gmbh.ui.dialog.DialogNotDelivery
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.product.ProductInsideFragment
import de.lanvivex.gmbh.ui.search.SearchFragment
import de.lanvivex.gmbh.ui.view.RecyclerViewEmptySupp
import de.lanvivex.gmbh.ui.view.button.TwoStateButton
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper
import de.lanvivex.gmbh.ui.view.text.CompatTextView

import unnamed.AdditionalProductInfoContract
import unnamed.AdditionalProductInfoPresenter
import unnamed.CarCache
import unnamed.CarModelsAdapter
import unnamed.CarModelsData
import unnamed.CarsAdapterListener
import unnamed.CartUtils
import unnamed.ClickHelper
import unnamed.CompatibleCarsScreenEvent
import unnamed.CompatibleProductsScreenEvent
import unnamed.DrawableUtils
import unnamed.FragmentProductAdditionalInfoBinding
import unnamed.FragmentTyreLabelBinding
import unnamed.HtmlUtils
import unnamed.ListDividerDecoration
import unnamed.OemNumbersAdapter
import unnamed.OemNumbersScreenEvent
import unnamed.OenScreenEvent
import unnamed.ScreenEvent
import unnamed.SimilarProductsAdapter
import unnamed.TyreLabelScreenEvent

class AdditionalProductInfoFragment :
    ToolbarFragment<AdditionalProductInfoContract.Presenter, FragmentProductAdditionalInfoBinding>(),
    AdditionalProductInfoContract.View {

    /**
     * Inflated only when type is 10, and only read in the matching branch of bindData.
     */
    private lateinit var tyreLabelBinding: FragmentTyreLabelBinding
    /**
     * Keeps the view inflated from lvViewStub; each inflate site falls back to this stored view
     * when viewStub is null.
     */
    private var stubView: View? = null
    /**
     * Stays 0 until onCreateView reads the argument, and getScreenEvent maps 0 and unknown values
     * to OemNumbersScreenEvent.
     */
    private var type = 0
    /**
     * Set only by showSimilar, so onResume and the refresh methods do nothing until that method
     * has run.
     */
    private var productAdapter: SimilarProductsAdapter? = null
    private lateinit var productItem: ProductItem
    /**
     * Found only in the type 5 branch of bindData. setCartChecked changes it only for that type.
     */
    private var button: TwoStateButton? = null
    /**
     * Stays -1 until bindData copies user.currentCarId. Branch 7 treats values below 0 as no car,
     * and showCarModels treats values of 0 or less as no car.
     */
    private var currentCarId: Int = -1

    companion object {

        /**
         * The bundle is expected to carry the type, a ProductItem under "product" and, optionally,
         * a Description list under "details".
         */
        fun newInstance(args: Bundle): AdditionalProductInfoFragment {
            val fragment = AdditionalProductInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Depends on type, so it only reflects the real screen once onCreateView has read the
     * argument.
     */
    override fun getScreenEvent(): ScreenEvent {
        return when (type) {
            5 -> OemNumbersScreenEvent()
            6 -> OenScreenEvent()
            7 -> CompatibleProductsScreenEvent()
            8 -> CompatibleCarsScreenEvent()
            10 -> TyreLabelScreenEvent()
            else -> OemNumbersScreenEvent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        attachPresenter(AdditionalProductInfoPresenter(this))
        // The type must be known before inflating, because it decides which layout becomes the
        // root.
        type = args.getInt("ARGUMENT_KEY_TYPE", 0)
        val stubBinding: View

        // For the tyre label only tyreLabelBinding is filled here. Every other type uses the
        // shared binding with its view stub.
        if (type == 10) {
            tyreLabelBinding = FragmentTyreLabelBinding.inflate(inflater, container, false)
            stubBinding = tyreLabelBinding.root
        } else {
            val stub = FragmentProductAdditionalInfoBinding.inflate(inflater, container, false)
            binding = stub
            stubBinding = binding.root
        }

        return stubBinding

    }

    /**
     * Runs on every resume, so the car id, the product and the screen content are read again each
     * time the fragment comes back to the foreground.
     */
    private fun bindData() {
        currentCarId = user.currentCarId

        // The product argument is mandatory, the details list is optional
        productItem = lazy {
            // requireNotNull throws IllegalArgumentException with message "product" when the
            // argument is missing or is not a ProductItem.
            val value = arguments?.get("product")
            requireNotNull(if (value is ProductItem) value else null) { "product" }
        }.value

        @Suppress("UNCHECKED_CAST")
        val details = lazy {
            // A missing or wrongly typed entry gives null rather than an exception.
            arguments?.get("details") as? ArrayList<Description>
        }.value

        if (!this::productItem.isInitialized) return

        when (type) {

            // Unlike the other types, the OEM list is built straight from the details argument
            // without a presenter call.
            5 -> {

                setTitleRes(R.string.fragment_title_oem_numbers)

                binding.lvViewStub.viewStub?.layoutResource = R.layout.rv_part_scrollable_container
                stubView = binding.lvViewStub.viewStub?.inflate() ?: stubView

                // Each Description becomes Pair(param, value), so a description with param "A" and
                // value "B" becomes a row ("A", "B"). Null details pass a null list to the
                // adapter.
                val mapList =
                    details?.map { p ->
                        Pair(
                            p.param,
                            p.value
                        )
                    }
                        ?.toCollection(ArrayList())

                val adapter = OemNumbersAdapter(mapList)
                val oenNumbersRv = stubView?.findViewById<RecyclerView>(R.id.similarProductsLinList)
                oenNumbersRv?.layoutManager = LinearLayoutManagerWrapper(context)
                oenNumbersRv?.addItemDecoration(ListDividerDecoration(oenNumbersRv))
                oenNumbersRv?.adapter = adapter

                button = stubView?.findViewById(R.id.similar_products_in_cart)
                button?.visibility = View.VISIBLE

                // An out-of-stock product gets a disabled button with the not-available label and
                // no click handling.
                if (!productItem.isInStock) {
                    button?.isEnabled = false
                    button?.setTextImage(R.string.cart_button_notavailable_state)
                } else {

                    button?.isEnabled = true

                    // The listener is attached before isChecked is assigned, so that assignment
                    // already updates the text and icon whenever it changes the state.
                    button?.setOnCheckedChangeListener { compoundButton, b ->

                        compoundButton.setText(if (b) R.string.remove_from_the_cart else R.string.to_the_cart)
                        button?.setIconInText(if (b) R.drawable.ic_product_delete_cart else R.drawable.ic_product_add_cart, android.R.color.white)
                    }

                    button?.isChecked = CartUtils.contains(user.cart, productItem)

                    button?.let {

                        // A checked button means the product is already in the cart, so a click
                        // opens the cart. Otherwise the product is added through the cart cache
                        // asynchronously and the presenter is told about it.
                        ClickHelper.setOnClick(it) {

                            if (button != null && button!!.isChecked) {
                                router.openCart()
                            } else {
                                CarCache().cart()
                                    .addProductToCartAsync(productItem, args)

                                presenter?.addToCart(productItem)
                            }
                        }
                    }
                }
            }

            // Content comes from the presenter rather than from the arguments.
            6 -> {
                setTitle("OEN")
                presenter?.loadSimilar(productItem)
            }

            7 -> {
                setTitleRes(R.string.fragment_title_compatible_products)

                // Without a selected car, the prompt to pick one is shown and nothing is loaded.
                if (currentCarId < 0) {
                    showEmptyCarView()
                    return
                }

                binding.emptyView.visibility = View.GONE
                stubView?.visibility = View.VISIBLE
                presenter?.loadRecommendCars(productItem)
            }

            // The models are loaded by the presenter and shown in showCarModels.
            8 -> {
                setTitleRes(R.string.fragment_title_compatible_cars)
                presenter?.let {
                    it.loadModels(productItem)
                }
            }


            10 -> {
                setTitleRes(R.string.fragment_title_tire_label)
                // The product title, full size and brand fill the string's placeholders in that
                // order.
                tyreLabelBinding.tvTitle.text =
                    String.format(getString(R.string.eu_tyre_title), productItem.title, productItem.fullSize, productItem.brand)
                tyreLabelBinding.tvFuel.text = productItem.rolResist
                tyreLabelBinding.tvBraking.text = productItem.wetGrip
                // A noiseLevel of 72 is shown as "72 db".
                tyreLabelBinding.tvNoise.text = String.format("%s db", productItem.noiseLevel)

                // One drawable instance is used as the background of all three value fields.
                val db = DrawableUtils.getDrawable(context, R.drawable.ic_label_db)
                ViewCompat.setBackground(tyreLabelBinding.tvFuel, db)
                ViewCompat.setBackground(tyreLabelBinding.tvBraking, db)
                ViewCompat.setBackground(tyreLabelBinding.tvNoise, db)
            }
        }
    }

    /**
     * Inflates the scrollable list layout, builds the OEM adapter with a selection listener and
     * attaches it with a divider.
     */
    override fun showOemNumbers(oemNumbers: ArrayList<Pair<String, String>>) {
        binding.lvViewStub.viewStub?.layoutResource = R.layout.rv_part_scrollable_container
        stubView = binding.lvViewStub.viewStub?.inflate() ?: stubView
        val adapter = OemNumbersAdapter(oemNumbers)
        adapter.setListener(object : CarsAdapterListener<Pair<String, String>>() {

            // The selection stores the pair's first value in the search cache, then opens a search
            // for "OEN " plus the second value. Pair("x", "123") queries "OEN 123".
            override fun onItemSelected(position: Int, item: Pair<String, String>) {
                CarCache().search().onOemSelected(item.first)
                val bundle = Bundle()
                bundle.putString("ARG_SEARCH_QUERY", "OEN ${item.second}")
                router.navigateTo(SearchFragment.newInstance(bundle))
            }
        })
        adapter.setType(6)

        val oemNumbersRv = stubView?.findViewById<RecyclerView>(R.id.similarProductsLinList)
        oemNumbersRv?.layoutManager = LinearLayoutManagerWrapper(context)
        oemNumbersRv?.addItemDecoration(ListDividerDecoration(oemNumbersRv))
        oemNumbersRv?.adapter = adapter
    }

    /**
     * The adapter is kept in productAdapter so that onResume, setCartChecked and the refresh
     * methods can notify it later.
     */
    override fun showSimilar(products: ArrayList<ProductItem>) {
        binding.lvViewStub.viewStub?.layoutResource = R.layout.similar_problems_layout
        stubView = binding.lvViewStub.viewStub?.inflate() ?: stubView

        val listener = object : CarsAdapterListener<ProductItem>() {

            // Adding to the cart goes through the presenter, which can answer with setCartChecked
            // or showNotDelivery.
            override fun onAddToCart(productItem: ProductItem) {
                presenter?.addToCart(productItem)
            }

            override fun onItemClick(item: ProductItem) {
                router.navigateTo(ProductInsideFragment.newInstance(item))
            }
        }

        val adapter = SimilarProductsAdapter(listener, products, 1)
        productAdapter = adapter

        val oemNumbersRv = stubView?.findViewById<RecyclerViewEmptySupp>(R.id.rv)
        oemNumbersRv?.setItemDecoration(ListDividerDecoration(oemNumbersRv))
        oemNumbersRv?.adapter = adapter
    }

    /**
     * Fills the compatible-cars layout: a line about the current car and a list of models.
     */
    override fun showCarModels(models: ArrayList<CarModelsData.Model>) {
        binding.lvViewStub.viewStub?.layoutResource = R.layout.linear_scrollable_layout_available_for_cars
        stubView = binding.lvViewStub.viewStub?.inflate() ?: stubView

        val item = productItem

        val carsCount = stubView?.findViewById<CompatTextView>(R.id.available_models_text)

        // Without a current car the car line is hidden. Otherwise it shows the current car's text.
        if (currentCarId <= 0) {
            carsCount?.visibility = View.GONE
        } else {
            carsCount?.visibility = View.VISIBLE
            carsCount?.text = user.currentCar.toString()
        }

        val color: Int

        // Not suitable for this car and not for all cars shows red text with a not-available icon.
        // Suitable for all cars hides the line. Suitable for this car only keeps the default look.
        if (!item.isSuitable && !item.isSuitableForAllCars) {
            color = ContextCompat.getColor(requireContext(), R.color.colorRed)
            carsCount?.setDrawableStart(R.drawable.ic_no_avaliable)
            carsCount?.tintStart(color)
            carsCount?.setTextColor(color)

        } else if (item.isSuitableForAllCars) {
            carsCount?.visibility = View.GONE
        }

        val rv = stubView?.findViewById<RecyclerViewEmptySupp>(R.id.rvCarModels)

        // The product's articleId is passed with the models.
        rv?.adapter = CarModelsAdapter(models, item.articleId)
    }

    override fun onResume() {
        super.onResume()
        bindData()
        // Redraws similar products, whose cart state may have changed while another screen was
        // shown.
        productAdapter?.notifyDataSetChanged()
    }

    /**
     * Hides the stub content and shows a select-car prompt. The add_car_layout opens
     * CarAddOptionFragment with null arguments.
     */
    override fun showEmptyCarView() {
        stubView?.visibility = View.GONE

        binding.emptyView.setResourceId(R.layout.part_ask_select_car)

        val txtCar = String.format(getString(R.string.empty_car_in_product_info), getTitle3())

        // The formatted text is parsed as HTML and then flattened to a plain string before it is
        // shown.
        binding.emptyView.putText(R.id.emptyStateTxt, HtmlUtils.fromHtml(txtCar).toString())
        binding.emptyView.putClickListener(View.OnClickListener {
            router.navigateTo(CarAddOptionFragment.newInstance(null))
        }, R.id.add_car_layout)
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun bindAldeVia() {

    }

    override fun doNothing() {

    }

    /**
     * Only the type 5 screen has its own cart button. For the other types the adapter redraw shows
     * the new cart state.
     */
    override fun setCartChecked() {
        productAdapter?.notifyDataSetChanged()
        if (type == 5) {
            button?.isChecked = true
        }
        showMessage(R.string.product_in_cart)
    }

    override fun showNotDelivery(item: ProductItem) {
        router.showDialog(DialogNotDelivery.newInstance(arrayListOf(item)))
    }

    override fun showSimilarProducts(products: ArrayList<ProductItem>) {

    }

    override fun showRecommendedProducts(products: ArrayList<ProductItem>) {

    }

    override fun showPreloader() {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader() {
        binding.pvPreloader.visibility = View.GONE
    }

    /**
     * Shows the generic empty layout, with getTitle3() filling the message's placeholder.
     */
    override fun showEmptyView() {
        binding.emptyView.setResourceId(R.layout.part_empty_view)
        val text = getString(R.string.empty_product_info)
        binding.emptyView.putText(R.id.emptyStateTxt, String.format(text, getTitle3()))
        binding.emptyView.visibility = View.VISIBLE
    }

    /**
     * Does nothing while productAdapter is null, as it is before showSimilar has run.
     */
    override fun refreshRecommended() {
        productAdapter?.notifyRecommendedChanged()
    }

    override fun refreshSimilar() {
        productAdapter?.notifySimilarChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
