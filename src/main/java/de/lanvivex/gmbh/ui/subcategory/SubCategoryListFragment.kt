/*
 * Lists the subcategories of one category and hands taps on them to the presenter. The category id
 * is parsed from the arguments on each resume. That id is then sent with every car change and
 * copied into the bundles for the product list and the related-subcategories screens. The
 * presenter drives the view through the contract methods, which show the items, the preloader or
 * the empty state. The car selector is wired once data is refreshed. Toolbar car changes are also
 * forwarded to the hosting activity when it implements OnToolbarCar.
 */
package de.lanvivex.gmbh.ui.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import de.lanvivex.core.db.models.UserCar
import de.lanvivex.core.models.Subcategory
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.data.SubcategoryData
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.product.ProductListFragment
import de.lanvivex.gmbh.ui.search.SearchFragment
import de.lanvivex.gmbh.ui.subcategory.related.ui.RelatedSubcategoriesFragment
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper
import unnamed.CarSelector
import unnamed.CarsAdapterListener
import unnamed.CollectionUtils
import ui.recycler.decor.DividerDecoration
import unnamed.FragmentSubcategoryBinding
import unnamed.OnToolbarCar
import unnamed.Presenter
import unnamed.SubcategoryAdapter
import unnamed.SubcategoryContract
import unnamed.SubcategoryItem
import unnamed.SubcategoryListPresenter
import unnamed.SubcategoryStateHolder
import de.lanvivex.ui.component.toolbar.ToolbarData

class SubCategoryListFragment : ToolbarFragment<SubcategoryContract.Presenter, FragmentSubcategoryBinding>(),
    SubcategoryContract.View {

    /**
     * This holds 0 until onResume parses ARG_CATEGORY_ID. The click handler and the car callbacks
     * use whatever value it holds at that moment.
     */
    private var categoryId: Int = 0
    /**
     * Each click first records the subcategory in carCache as its name, its id converted with
     * toInt and the current category id. It then hands the subcategory to the presenter, a step
     * that is skipped while presenter is null.
     */
    private val adapter = SubcategoryAdapter(object : CarsAdapterListener<Subcategory> {
        override fun onItemClick(subcategory: Subcategory) {
            carCache.addItems(
                SubcategoryItem(
                    subcategory.name,
                    subcategory.id.toInt(),
                    categoryId
                )
            )
            presenter?.onSubcategoryClicked(subcategory)
        }
    })

    override fun getNavigator(): Presenter = SubcategoryListPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A new state holder is created every time the view is created, before the binding is
        // inflated.
        stateHolder = SubcategoryStateHolder()
        binding = FragmentSubcategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSubcatList.adapter = adapter
        // This tells RecyclerView that item changes don't change the list's own size, so it can
        // skip relaying out the container.
        binding.rvSubcatList.setHasFixedSize(true)
        binding.rvSubcatList.layoutManager = LinearLayoutManagerWrapper(context)
        binding.rvSubcatList.addItemDecoration(DividerDecoration(binding.rvSubcatList))
    }

    override fun createToolbarData(): ToolbarData.Builder {
        return super
            .createToolbarData()
            .setMenuRes(R.menu.menu_search)
            .setMenu(mutableListOf(2131363024),
                mutableListOf<MenuItem.OnMenuItemClickListener>(MenuItem.OnMenuItemClickListener {
                    router.navigateTo(SearchFragment.newInstance(Bundle()))
                    false
                }))
            .setActionVisibility(if (hideSearch) 0 else 2)
    }

    override fun onDataRefreshed() {
        // The selector is built again on every refresh and bound to the spinner, the add button
        // and the optional view. A chosen car is reported to the presenter with the current
        // category id.
        CarSelector.builder()
            .attachTo(this)
            .setSpinner(binding.carSpinner)
            .setAddButton(binding.carButton)
            .setListener(object : CarSelector.OnCarSelectedListener {
                override fun onCarSelected(car: UserCar) {
                    presenter?.onCarChanged(car, categoryId)
                }
            })
            .setOptionalView(binding.carOptionalView)
            .start()
    }

    override fun onDataLoadFailed() {
    }

    override fun onResume() {
        super.onResume()
        // The id is stored as a string. A missing key falls back to "0", while a non-numeric value
        // makes toInt throw. It is parsed before the presenter is notified, so car changes handled
        // afterwards use the current id.
        categoryId = args.getString("ARG_CATEGORY_ID", "0").toInt()
        presenter?.onViewResumed()
    }

    override fun onToolbarCarChanged(car: UserCar) {
        // The activity is told only if it implements OnToolbarCar. The presenter is told in either
        // case.
        if (activity is OnToolbarCar) {
            val carsListener = activity as OnToolbarCar
            carsListener.onToolbarCarChanged(car)
        }
        presenter?.onCarChanged(car, categoryId)
    }

    override fun onCarCleared() {
        // Clearing is reported as a null car, both to the activity and to the presenter.
        if (activity is OnToolbarCar) {
            val carsListener = activity as OnToolbarCar
            carsListener.onToolbarCarChanged(null)
        }
        presenter?.onCarChanged(null, categoryId)
    }

    override fun showSubcategories(subcategories: ArrayList<Subcategory>) {
        adapter.items = subcategories
    }

    override fun showPreloader() {
        // The preloader appears only while the list is empty. A reload over items already shown
        // keeps them visible without the overlay.
        if (CollectionUtils.isEmpty(adapter.items)) {
            binding.pvPreloader.visibility = View.VISIBLE
        }
    }

    override fun hidePreloader() {
        binding.pvPreloader.visibility = View.GONE
    }

    override fun showEmptyState() {
        // The empty view is registered first, and then the items are cleared so that it can show.
        binding.rvSubcatList.setEmptyView(binding.emptyView)
        adapter.items = ArrayList()
    }

    override fun onSubcategoryClick(subcategory: Subcategory) {
        openProductList(subcategory)
    }

    override fun openRelatedSubcategories(subcategory: Subcategory) {
        // This copies the incoming arguments and overwrites the title, the category id and the
        // subcategory wrapped as SubcategoryData. Any other keys pass through to the next screen.
        val bundle = Bundle(args)
        bundle.putString("title", subcategory.name.toString())
        bundle.putString("ARG_CATEGORY_ID", categoryId.toString())
        bundle.putParcelable("ARG_SUBCATEGORY", SubcategoryData(subcategory))
        router.navigateTo(RelatedSubcategoriesFragment.newInstance(bundle))
    }

    private fun openProductList(subcategory: Subcategory) {
        // This builds the same bundle as openRelatedSubcategories, but adds ProductListFragment
        // through a router transaction instead of navigateTo.
        val bundle = Bundle(args)
        bundle.putString("title", subcategory.name.toString())
        bundle.putString("ARG_CATEGORY_ID", categoryId.toString())
        bundle.putParcelable("ARG_SUBCATEGORY", SubcategoryData(subcategory))
        router.beginTransaction()
            .add(ProductListFragment.newInstance(bundle))
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives each view. Detaching it before
        // super.onDestroyView keeps the destroyed RecyclerView from holding on to it.
        binding.rvSubcatList.adapter = null
        super.onDestroyView()
    }

    companion object {

        /**
         * The caller's bundle becomes the arguments. onResume expects ARG_CATEGORY_ID in it as a
         * numeric string.
         */
        fun newInstance(args: Bundle): SubCategoryListFragment {
            val categoryFragment = SubCategoryListFragment()
            categoryFragment.arguments = args
            return categoryFragment
        }
    }
}
