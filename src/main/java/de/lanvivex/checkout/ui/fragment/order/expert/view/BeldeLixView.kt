/*
 * A card shows the expert-check section of an order and acts as the IExpertCheckView for a
 * presenter it creates itself. The order-id setters decide whether the card is visible, and they
 * either hand the id to the presenter and start a load or show the not-available state. The
 * presenter then calls the overridden methods to show loading, availability, checked products or
 * the VIN-entry modal. openModal builds a fresh modal that shares this presenter. Later loading
 * changes, product lists without a VIN and API errors are forwarded to that modal while it exists.
 * The presenter's lifecycle follows window attach and detach.
 */
package de.lanvivex.checkout.ui.fragment.order.expert.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import de.lanvivex.checkout.ui.fragment.order.expert.modal.BeldeLixModal
import de.lanvivex.domain.vin.data.ProductVinUI
import de.lanvivex.ui.component.modal.ModalView
import de.lanvivex.core.net.ApiException
import unnamed.ExpertCheckPresenter
import unnamed.IExpertCheckView
import unnamed.ImageLoader
import unnamed.LoaderDrawables
import unnamed.Logger
import unnamed.MVCheckProductBinding
import unnamed.MViewExpertCheckBinding
import unnamed.NavController
import unnamed.ProductVinHolder
import unnamed.R
import unnamed.SnackbarHelper
import unnamed.dimen
import unnamed.getFragmentManagerCompat
import unnamed.getString
import unnamed.onMyClick
import app.ui.extensions2.toVisibility
import app.ui.extensions.updatePadding

class BeldeLixView : MaterialCardView, IExpertCheckView {

    private val binding by lazy { MViewExpertCheckBinding.inflate(LayoutInflater.from(context)) }

    /**
     * This view owns the presenter: it is attached in init and again on every window attach, started there, and
     * stopped, detached and destroyed on detach.
     */
    private val presenter: ExpertCheckPresenter = ExpertCheckPresenter()

    /**
     * This bottom padding is used in the not-available and available states. setProductsByVin
     * resets it to 0 when it shows the products list.
     */
    private val sizePaddingBottom: Int by lazy { context.dimen(R.dimen.size_16) }

    private val requestManager by lazy { ImageLoader.with(context) }

    private val inflater by lazy { LayoutInflater.from(context) }

    private var modal: BeldeLixModal? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    init {
        addView(binding.root)
        bindClickListeners()
        presenter.attachView(this)
    }

    /**
     * The retry icon and the VIN box start hidden, and presenter callbacks make them visible. Both
     * clicks are forwarded to the presenter.
     */
    fun bindClickListeners() {
        binding.ivRetry.visibility = View.GONE
        binding.flexBoxVins.visibility = View.GONE
        binding.tvCheckProduct.onMyClick {
            presenter.onCheckProductClick()
        }
        binding.ivRetry.onMyClick {
            presenter.onRetryClick()
        }
    }

    /**
     * Visibility and the title change only when the order is enabled. A disabled order keeps the
     * current visibility and shows the not-available state.
     */
    fun showOrderId(orderId: String, isEnabled: Boolean) {
        if (isEnabled) {
            visibility = View.VISIBLE
            binding.tvBeldeLixTitle.run {
                setDrawableEnd(null)
                text = getString(R.string.expert_check_of_spare_parts)
            }
        }

        applyOrderState(orderId, isEnabled)
    }

    /**
     * The whole card is hidden unless the presenter reports the feature as available. isEnabled
     * defaults to false, so a call with only an order id shows the not-available text.
     */
    fun setOrderId(orderId: String, isEnabled: Boolean = false) {
        if (presenter.isBeldeLixAvailable()) {
            visibility = View.VISIBLE
            applyOrderState(orderId, isEnabled)
        } else {
            visibility = View.GONE
        }
    }

    fun applyOrderState(orderId: String, isEnabled: Boolean) {
        if (isEnabled) {
            binding.tvDescExpert.text = getString(R.string.tv_expert_check)
            // The id is updated before the load, so the load uses the new order.
            presenter.updateOrderId(orderId)
            presenter.loadBeldeLix()
        } else {
            showNotAvailable()
        }
    }

    /**
     * Each call creates and starts a new loader drawable in place of the plus icon and hides
     * retry. The loading state is mirrored on the modal's submit button if a modal is open.
     */
    override fun showLoading(durationMs: Int) {
        super.showLoading(durationMs)
        val loadArrow = LoaderDrawables.create(context)

        binding.tvCheckProduct.setDrawableEnd(null)
        binding.ivLoadArrow.setImageDrawable(loadArrow)
        loadArrow.start()
        binding.ivRetry.visibility = View.GONE

        modal?.showSubmitLoading(durationMs)
    }

    /**
     * The plus icon is restored here, and it is the one that showLoading removed.
     */
    override fun hideLoading(durationMs: Int) {
        super.hideLoading(durationMs)
        binding.ivLoadArrow.setImageDrawable(null)
        binding.tvCheckProduct.setDrawableEnd(R.drawable.ic_plus)

        modal?.hideSubmitLoading(durationMs)
    }

    override fun showNotAvailable() {
        binding.ivRetry.visibility = View.GONE
        binding.flexBoxVins.visibility = View.GONE
        binding.tvDescExpert.text = getString(R.string.expert_check_not_available)
        binding.tvDescExpert.updatePadding(bottom = sizePaddingBottom)
        binding.tvCheckProduct.visibility = View.GONE
    }

    /**
     * The retry icon is shown and the check-product button is hidden, so the user can only retry
     * from this state.
     */
    override fun showAvailable() {
        binding.tvDescExpert.text = getString(R.string.tv_expert_check)
        binding.tvDescExpert.updatePadding(bottom = sizePaddingBottom)
        binding.ivRetry.visibility = View.VISIBLE
        binding.tvCheckProduct.visibility = View.GONE
    }

    override fun setDisableState() {
        binding.tvCheckProduct.isClickable = false
        binding.tvCheckProduct.setDisable(R.color.grey_inactive)
    }

    /**
     * A new modal replaces any earlier reference and is attached collapsed inside
     * containerModalInside. It gets the shared presenter before open(), and the presenter is told
     * once the modal has opened.
     */
    override fun openModal() {
        modal = null
        modal = BeldeLixModal(context)
        ModalView.builder()
            .setActivity(context as Activity)
            .setParentId(R.id.containerModalInside)
            .setModalView(modal)
            .setState(BottomSheetBehavior.STATE_COLLAPSED)
            .attachTo(context.getFragmentManagerCompat())
        modal?.presenter = presenter
        modal?.open()
        presenter.onModalOpened()
    }

    /**
     * The presenter is attached again here, even though init attaches it too, so a view re-added
     * after a detach is reconnected before onCreate and onStart.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this)
        presenter.onCreate()
        presenter.onStart()
    }

    /**
     * This tears down in the reverse order of attach: stop, then detach the view, then destroy.
     */
    override fun onDetachedFromWindow() {
        presenter.onStop()
        presenter.detachView()
        presenter.onDestroy()
        super.onDetachedFromWindow()
    }

    /**
     * The modal is closed and the VIN box is rebuilt from scratch. For example, two cars produce
     * two items and the box stays visible, while an empty list hides it. The check-product button
     * stays visible only while the presenter still has products left to check.
     */
    override fun setProductsByVin(cars: ArrayList<ProductVinUI>) {
        modal?.close()
        binding.tvDescExpert.text = getString(R.string.tv_description_expert_check)
        binding.tvDescExpert.updatePadding(bottom = 0)
        binding.flexBoxVins.visibility = cars.isNotEmpty().toVisibility()
        binding.flexBoxVins.removeAllViews()
        for (car in cars) {
            // The item is inflated with this view as parent for its layout params but is not
            // attached. It is added to the flex box below with a newly generated id.
            val itemBinding = MVCheckProductBinding.inflate(inflater, this, false)
            val holder = ProductVinHolder(itemBinding)
            holder.view.id = View.generateViewId()
            holder.loadProductImage(requestManager)
            holder.setProduct(car)
            binding.flexBoxVins.addView(holder.view)
        }
        binding.tvCheckProduct.visibility = presenter.getProductsToCheck().isNotEmpty().toVisibility()
    }

    override fun setProductsExcludeVin(list: ArrayList<ProductVinUI>) {
        modal?.setProducts(list)
    }

    override fun showMessage(message: String) {
        SnackbarHelper.showAtGravity(this, message, Gravity.BOTTOM)
    }

    override fun showApiError(apiException: ApiException) {
        // When a modal exists, handleApiError returns Unit, which is not null, so the snackbar is
        // skipped. The top snackbar with OK appears only when there is no modal.
        modal?.handleApiError(apiException) ?: SnackbarHelper.showWithAction(
            this,
            apiException.message,
            R.string.ok,
            gravity = Gravity.TOP
        ) {
            Logger.log("BeldeLixView-snackbar", "tap ok")
        }
    }

    override fun getRouter(): NavController {
        // The context has to implement NavController.Routing, or the cast throws.
        return (context as NavController.Routing).router
    }

    /**
     * The arguments of the current destination are returned, or an empty Bundle when there is no
     * current destination or it has no arguments.
     */
    override fun getBundle(): Bundle = getRouter().current?.arguments ?: Bundle()
}
