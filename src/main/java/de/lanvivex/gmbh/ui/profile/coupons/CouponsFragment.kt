/*
 * Shows the user's coupons in a list and lets them add one through a dialog. onCreateView sets
 * currentPresenter, onViewCreated starts it and wires the add button and the RecyclerView, and the
 * presenter then drives the view methods that fill the list or toggle the empty view, preloader
 * and promotion warning. The adapter field lives as long as the fragment and is read by both
 * showCoupons and requestCoupon, so its item count decides how a newly fetched coupon is shown.
 */
package de.lanvivex.gmbh.ui.profile.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import de.lanvivex.core.models.api.response.coupon.CouponResponse
import de.lanvivex.core.models.api.response.coupon.Promo
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.view.EmptyView
import de.lanvivex.gmbh.ui.view.PreloaderView
import de.lanvivex.gmbh.ui.view.manager.LinearLayoutManagerWrapper
import de.lanvivex.gmbh.ui.view.text.CompatTextView

import unnamed.CarCache
import unnamed.CarsAdapterListener
import unnamed.CouponDialog
import unnamed.CouponsAdapter
import unnamed.CouponsContract
import unnamed.CouponsPresenter
import unnamed.CouponsPresenterImpl
import unnamed.Presenter
import de.lanvivex.ui.component.toolbar.ToolbarData

class CouponsFragment : ToolbarFragment<CouponsContract.Presenter, ViewDataBinding>(), CouponsContract.View {

    private val presenter = CouponsPresenter()
    private var adapter = CouponsAdapter()

    override fun providePresenter(): Presenter {
        return getPresenter()
    }

    fun getPresenter(): CouponsPresenter {
        return presenter
    }

    fun getAdapter(): CouponsAdapter {
        return adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A new CouponsPresenterImpl is created each time the view is inflated, and it must be set
        // here because onViewCreated starts it.
        currentPresenter = CouponsPresenterImpl()
        return inflater.inflate(2131558539, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips start when currentPresenter is null.
        currentPresenter?.start()
        requireView().findViewById<Button>(R.id.btnAddCoupon).setOnClickListener({ v ->
            requestCoupon()
        })
        // The same adapter instance is attached on every view creation, so the list keeps whatever
        // items it already held.
        requireView().findViewById<RecyclerView>(R.id.rvCouponsList).setAdapter(adapter)
        requireView().findViewById<RecyclerView>(R.id.rvCouponsList).setLayoutManager(
                LinearLayoutManagerWrapper(context))
    }

    override fun createToolbarData(): ToolbarData.Builder {
        return super.createToolbarData().setTitle(getString(R.string.my_coupons))
    }

    /**
     * The coupons and the additional data come from the same Data object and are handed to the
     * adapter together.
     */
    override fun showCoupons(data: CouponResponse.Data) {
        adapter.setCoupons(data.coupons)
        adapter.setAdditional(data.additional)
    }

    private fun requestCoupon() {
        val dialog = CouponDialog(context, 2131951621)
        dialog.fetch(false, object : CarsAdapterListener<CouponResponse> {
            override fun onResult(o: CouponResponse) {
                // The first coupon replaces the empty state, later ones are appended to the list
                if (getAdapter().getItemCount() == 0) {
                    // In this branch the whole response data is shown, so any coupons in it beyond
                    // the first are shown as well.
                    showCoupons(o.getData())
                    hideEmpty()
                    showPromotion(o.getAdditionalInfo().getPromotion())
                } else {
                    // Only the first coupon of the response is appended here, and the promotion
                    // warning is not checked again.
                    getAdapter().addCoupon(o.coupons[0])
                }
                // In both branches a second dialog then shows that first coupon.
                val dialogCoupon = CouponDialog(context)
                dialogCoupon.show(o.coupons[0], activity, true)
                CarCache().getCache().setEnabled(false)
            }
        })
    }

    /**
     * The warning appears only when the percent is strictly above the maximum: with 30 and 25 the
     * text is formatted with "30%" and shown, while with 25 and 25 it is hidden.
     */
    override fun showPromotion(promotion: Promo) {
        if (promotion.getPercent() > promotion.getMaxPercent()) {
            val text = getString(2131886410, promotion.getPercent().toString() + "%")
            requireView().findViewById<CompatTextView>(R.id.tvWarning).setText(text)
            requireView().findViewById<CompatTextView>(R.id.tvWarning).setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<CompatTextView>(R.id.tvWarning).setVisibility(View.GONE)
        }

    }

    /**
     * View lookups here are null-safe, so the call does nothing once the view is gone, whereas
     * showPreloader and hidePreloader use requireView, which throws IllegalStateException in that
     * case. Each call replaces the empty button's click listener.
     */
    override fun showEmpty() {
        val empty = view?.findViewById<EmptyView>(R.id.emptyView)
        if (empty != null) {
            empty.setVisibility(View.VISIBLE)
        }
        val btnAdd = view?.findViewById<Button>(R.id.btnEmpty)
        if (btnAdd != null) {
            btnAdd.setOnClickListener({ v ->
                requestCoupon()
            })
        }
    }

    override fun hideEmpty() {
        val empty = view?.findViewById<EmptyView>(R.id.emptyView)
        if (empty != null) {
            empty.setVisibility(View.GONE)
        }
    }

    override fun showPreloader() {
        requireView().findViewById<PreloaderView>(R.id.pvPreloader).setVisibility(View.VISIBLE)
    }

    override fun onLoadStart() {}

    override fun onLoadEnd() {}

    override fun hidePreloader() {
        requireView().findViewById<PreloaderView>(R.id.pvPreloader).setVisibility(View.GONE)
    }

    companion object {

        /**
         * Returns the instance of [CouponsFragment]
         */
        @JvmStatic
        fun newInstance(args: Bundle): CouponsFragment {
            // Arguments set on the fragment are restored when Android recreates it.
            val fragment = CouponsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
