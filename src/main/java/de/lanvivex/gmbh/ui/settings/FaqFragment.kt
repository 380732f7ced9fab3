/*
 * Browses FAQ content on two levels inside one ViewSwitcher. A request for the page id taken from
 * the "url" argument fills the first list. Tapping an entry fills the second list with that page's
 * items, sets the title and switches forward. A back press switches back and clears the page list,
 * or leaves the list view when no page is open. Both adapters exist only between onViewCreated and
 * onDestroyView, which is why every use checks them for null.
 */
package de.lanvivex.gmbh.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import de.lanvivex.core.net.ApiException
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper

import unnamed.CarsAdapterListener
import unnamed.CarsView
import unnamed.FaqAdapter
import unnamed.FaqItemDecoration
import unnamed.FaqItemList
import unnamed.FaqPageAdapter
import unnamed.FaqPresenter
import unnamed.FaqResponse
import unnamed.FragmentFaqBinding
import unnamed.Page
import unnamed.Presenter
import unnamed.Requests
import unnamed.RequestCallback
import unnamed.ToolbarPresenter

class FaqFragment : ToolbarFragment<ToolbarPresenter, FragmentFaqBinding>(), CarsView {

    private var faqAdapter: FaqAdapter? = null
    private var faqPageAdapter: FaqPageAdapter? = null

    override fun providePresenter(): Presenter {
        return FaqPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Registers the fragment as the view; onBackPressed clears this with setView(null).
        setView(this)
        // binding must be assigned before anything else reads it, because the callback and the
        // listeners access it directly.
        binding = FragmentFaqBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // faqPageAdapter is only assigned further down, but the listener reads the field when it
        // runs, so it sees the adapter created there.
        faqAdapter = FaqAdapter(FaqItemList(), object : CarsAdapterListener<Page> {
            override fun onResult(`object`: Page) {
                if (faqPageAdapter != null) {
                    faqPageAdapter!!.setItems(`object`.faq)
                }
                setTitle(`object`.title)
                // The animations are set again before each switch because onBackPressed installs a
                // different pair for the reverse direction.
                binding.vsPageSwitcher.inAnimation = AnimationUtils.loadAnimation(context, 2130772014)
                binding.vsPageSwitcher.outAnimation = AnimationUtils.loadAnimation(context, 2130772017)
                binding.vsPageSwitcher.showNext()
            }

        })

        binding.rvFaq.layoutManager = LinearLayoutManagerWrapper(context)
        binding.rvFaq.addItemDecoration(FaqItemDecoration(binding.rvFaq))
        binding.rvFaq.adapter = faqAdapter


        faqPageAdapter = FaqPageAdapter(FaqItemList())
        binding.rvFaqPage.layoutManager = LinearLayoutManagerWrapper(context)
        binding.rvFaqPage.addItemDecoration(FaqItemDecoration(binding.rvFaqPage))
        binding.rvFaqPage.adapter = faqPageAdapter


        // requireArguments throws IllegalStateException if no Bundle was set, and getInt returns 0
        // when "url" is missing.
        Requests.getInstance().page(requireArguments().getInt("url")).enqueue(requestCallback)
    }

    /**
     * The callback is created with the fragment, before any view exists, yet each method touches
     * binding, so results are expected only while the view is alive.
     */
    private val requestCallback = object : RequestCallback() {
        override fun requestStart() {
            super.requestStart()
            binding.pvPreloader.visibility = View.VISIBLE
        }

        override fun requestDone(`object`: Any) {
            // Any response that is not a FaqResponse throws ClassCastException here.
            onFaqLoaded(`object` as FaqResponse)
        }

        override fun requestError(e: ApiException) {
            // On error only the preloader is hidden and the list keeps its current items.
            binding.pvPreloader.visibility = View.GONE
        }
    }

    private fun onFaqLoaded(faqResponse: FaqResponse) {
        if (faqAdapter != null) {
            // Only the children of the response data become list entries.
            faqAdapter!!.setItems(faqResponse.data.childrenList)
        }
        binding.pvPreloader.visibility = View.GONE
    }

    // Goes back from an opened page to the list first, otherwise leaves the screen
    override fun onBackPressed() {
        // Child 1 is the page, the child reached by showNext from the list.
        if (binding.vsPageSwitcher.displayedChild == 1) {
            binding.vsPageSwitcher.inAnimation = AnimationUtils.loadAnimation(context, 2130772013)
            binding.vsPageSwitcher.outAnimation = AnimationUtils.loadAnimation(context, 2130772018)
            binding.vsPageSwitcher.showPrevious()
            if (faqPageAdapter != null) {
                // A fresh empty list is set, so the page adapter holds no items until another
                // entry is opened.
                faqPageAdapter!!.setItems(FaqItemList())
            }
        } else {
            setView(null)
            showFaqList()
        }
    }

    override fun onDestroyView() {
        // The adapters are nulled before super runs, so the null checks elsewhere stop using them
        // after the view is torn down.
        faqAdapter = null
        faqPageAdapter = null
        super.onDestroyView()
    }

    override fun onLoadStart() {}

    override fun onLoadEnd() {}

    companion object {

        /**
         * Returns the instance of [FaqFragment]
         */
        fun newInstance(args: Bundle): FaqFragment {
            // The args Bundle is expected to carry the int "url" that onViewCreated reads.
            val fragment = FaqFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
