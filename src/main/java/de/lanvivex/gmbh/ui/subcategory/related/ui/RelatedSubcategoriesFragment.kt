/*
 * Shows the subcategories related to the one passed in the arguments, filled into a RecyclerView
 * through suggestedAdapter once relatedPresenter calls showSubcategories. A tap on an item records
 * a SubcategoryAction in carCache and opens ProductListFragment for that item. The presenter is
 * injected in onViewCreated, attached in onStart and detached in onStop, so its callbacks arrive
 * only while a view exists. onStart also sets subcategoryId, which the click handler later reads
 * as the parent id.
 */
package de.lanvivex.gmbh.ui.subcategory.related.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import de.lanvivex.core.db.models.UserCar
import de.lanvivex.core.models.Subcategory
import de.lanvivex.gmbh.AppApplication
import de.lanvivex.gmbh.data.SubcategoryData
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.product.ProductListFragment
import de.lanvivex.gmbh.ui.search.SearchFragment
import de.lanvivex.gmbh.ui.view.PreloaderView
import de.lanvivex.gmbh.ui.view.subscribe.SubscribeLayout

import java.util.ArrayList

import javax.inject.Inject

import unnamed.BaseViewModel
import unnamed.OnToolbarCar
import unnamed.Presenter
import unnamed.R
import unnamed.RelatedPresenter
import unnamed.RelatedView
import unnamed.StateHolder
import unnamed.SubcategoryAction
import unnamed.SuggestedAction
import unnamed.SuggestedAdapter
import unnamed.ToolbarBuilder
import unnamed.Toaster

class RelatedSubcategoriesFragment : ToolbarFragment<BaseViewModel, ViewDataBinding>() ,
    RelatedView{

    companion object {
        /**
         * The arguments are copied into a new Bundle, so keys the fragment adds to its own
         * arguments don't reach the caller's bundle.
         */
        fun newInstance(args: Bundle): Fragment = RelatedSubcategoriesFragment().apply {
            arguments = Bundle(args)
        }
    }

    /**
     * Set only by the inject call in onViewCreated; onStart and onStop use it, so they must run
     * after that.
     */
    @Inject
    lateinit var relatedPresenter: RelatedPresenter<RelatedView>
    /**
     * Stays 0 until onStart finds ARG_SUBCATEGORY; without that argument, a tap records 0 as the
     * parent id.
     */
    private var subcategoryId = 0
    private val stateHolder = StateHolder()
    override val navigator: Presenter
        get() = stateHolder
    /**
     * The new bundle starts from a copy of this fragment's arguments and overrides only title and
     * ARG_SUBCATEGORY, so other keys such as ARG_CATEGORY_ID pass on to the product list.
     */
    private val suggestedAdapter = SuggestedAdapter { subcategory ->

        val bundle = Bundle(args).apply {
            putString("title", subcategory.name)
            putParcelable("ARG_SUBCATEGORY", SubcategoryData(subcategory))
        }
        // The action is pushed before navigation and holds the tapped name and id plus the current
        // subcategoryId as the parent.
        carCache.push(SubcategoryAction(subcategory.name, subcategory.id.toInt(), subcategoryId))
        router.show(ProductListFragment.newInstance(bundle))
    }


    /**
     * Adds the search menu on top of the base toolbar; flags are 0 when this fragment is the root
     * and 2 otherwise.
     */
    override fun createToolbarData(): ToolbarBuilder {
        return super.createToolbarData()
            .setMenuRes(R.menu.search)
            .setMenu(
                listOf(R.id.action_search),
                listOf(MenuItem.OnMenuItemClickListener { _: MenuItem? ->
                    router.show(
                        SearchFragment.newInstance(Bundle())
                    )
                    // Returning false leaves the click unconsumed, so the menu's normal item
                    // handling can still run after the search screen is shown.
                    false
                })
            )
            .setFlags(if (isRoot) 0 else 2)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The resize mode is set on the activity's window and isn't reset here, so it stays in
        // effect after this fragment goes away.
        requireActivity().window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(
            R.layout.fragment_subcategory_related,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must happen before onStart, which calls relatedPresenter right away.
        AppApplication.createComponent(requireActivity().application).inject(this)
        val rvSuggestedCategories: RecyclerView = requireView().findViewById(R.id.rvSuggestedCategories)
        rvSuggestedCategories.adapter = suggestedAdapter
    }

    override fun onStart() {
        super.onStart()
        relatedPresenter.attach(this)
        val subcategoryData: SubcategoryData? = args.getParcelable("ARG_SUBCATEGORY")
        // Without ARG_SUBCATEGORY, nothing is loaded, the subscribe layout gets no parameters and
        // no SuggestedAction is pushed.
        if(subcategoryData!=null) {
            subcategoryId = subcategoryData.id.toInt()
            relatedPresenter.loadSubcategories(subcategoryId)
            val clSubscribeLayout: SubscribeLayout = requireView().findViewById(R.id.clSubscribe)
            clSubscribeLayout.addParams(hashMapOf("categoryId" to subcategoryId.toString()))

            // Order is category id (default "0"), subcategory id, then the car id only when it is
            // above 0; for category "12", subcategory 34 and car 0 the list is ["12", "34"].
            val list = object : ArrayList<String>() {
                init {
                    add(
                        args.getString(
                            "ARG_CATEGORY_ID",
                            "0"
                        )
                    )
                    add(subcategoryId.toString())
                    if (userSession.getCurrentCarId() > 0) add(
                        userSession.getCurrentCarId().toString()
                    )
                }
            }
            carCache.push(SuggestedAction(list))
        }
    }

    /**
     * The host activity must implement OnToolbarCar, or the cast throws; selection is reported
     * first, then completion.
     */
    override fun onToolbarCarChanged(currentCar: UserCar) {
        (activity as OnToolbarCar).onCarSelected(currentCar)
        (activity as OnToolbarCar).onCarSelectionDone()
    }

    override fun onStop() {
        super.onStop()
        relatedPresenter.detach()
    }

    override fun onDataRefreshed() {

    }

    override fun onSubscriptionChanged() {

    }

    override fun onDataLoadFailed() {

    }

    override fun showError(message: String) {
        Toaster.show(mContext, message)
    }

    /**
     * Replaces the whole list and redraws every row instead of merging changes.
     */
    override fun showSubcategories(subcategories: ArrayList<Subcategory>) {
        suggestedAdapter.clear()
        suggestedAdapter.addAll(subcategories)
        suggestedAdapter.notifyDataSetChanged()
    }

    /**
     * The preloader is looked up on each call, so this needs a live view, which exists between
     * onStart and onStop.
     */
    override fun showLoading() {
        val pvPreloader: PreloaderView = requireView().findViewById(R.id.pvPreloader)
        pvPreloader.visibility = View.VISIBLE

    }

    override fun hideLoading() {
        val pvPreloader: PreloaderView = requireView().findViewById(R.id.pvPreloader)
        pvPreloader.visibility = View.GONE
    }

}
