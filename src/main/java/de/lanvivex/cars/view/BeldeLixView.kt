/*
 * Card that shows the expert-check state for an order's cars and acts as the MVP view for
 * ExpertCheckPresenter. setOrderId is the entry point: it checks availability, then asks the
 * presenter to load cars. The presenter answers through showLoading/hideLoading, setCarsByVin,
 * showRetry, showNotAvailable and showApiError. openCarsModal opens a BeldeLixModal that shares
 * the same presenter. Loading, error and car-list callbacks are also forwarded to that modal
 * through the nullable modal field. All view lookups assume the layout inflated in init.
 */
package de.lanvivex.cars.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import de.lanvivex.cars.R
import de.lanvivex.cars.view.modal.BeldeLixModal
import de.lanvivex.core.db.models.UserCar
import de.lanvivex.core.net.ApiException
import de.lanvivex.ui.component.modal.ModalView
import de.lanvivex.ui.component.text.CompatTextView
import unnamed.CarExpertCheckViewHolder
import unnamed.DimenUtils
import unnamed.ExpertCheckMvpView
import unnamed.ExpertCheckPresenter
import unnamed.ImageLoader
import unnamed.LoaderDrawableFactory
import unnamed.Logger
import unnamed.PaddingUtils
import unnamed.RowCarExpertCheckBinding
import unnamed.SnackbarHelper
import unnamed.ViewUtils
import unnamed.VisibilityUtils

class BeldeLixView : MaterialCardView, ExpertCheckMvpView {

    /**
     * Created on first use, with this view as its callback target. The click lambdas from
     * initViews only touch it when tapped.
     */
    private val presenter: ExpertCheckPresenter by lazy { ExpertCheckPresenter(this) }
    private val sizePaddingBottom: Int by lazy { DimenUtils.getDimensionPixelSize(context, R.dimen.size_16) }
    /**
     * Null until openCarsModal runs. Every forwarding call uses a safe call, so presenter
     * callbacks still work when no modal is open.
     */
    private var modal: BeldeLixModal? = null
    private val requestManager by lazy { ImageLoader.forContext(context) }
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs for every constructor. initViews must come after the inflate, because it looks up views
     * from that layout.
     */
    init {
        FrameLayout.inflate(context, R.layout.layout_expert_check, this)
        initViews()
    }

    override fun showApiError(apiException: ApiException) {
        // Without an open modal the error is shown as a snackbar
        modal?.showApiError(apiException) ?: kotlin.run {
            SnackbarHelper.show(this, apiException.message, R.string.ok, gravity = 48) {
                Logger.log("BeldeLixView-snackbar", "tap ok")
            }
        }
    }

    /**
     * Restores the default description and shows the retry button in place of the check-cars link.
     * Tapping retry calls presenter.loadCars, as wired in initViews.
     */
    override fun showRetry() {
        findViewById<TextView>(R.id.tvDescExpert).apply {
            text = context.getString(R.string.tv_expert_check)
            PaddingUtils.setPaddings(this, bottom = sizePaddingBottom)
        }
        findViewById<ImageButton>(R.id.ivRetry).visibility = View.VISIBLE
        findViewById<CompatTextView>(R.id.tvCheckCars).visibility = View.GONE

    }

    /**
     * Each call builds a new modal that replaces the stored reference. The context must be an
     * Activity, or the cast throws. The modal gets the presenter before it is shown, and the
     * presenter is told only after showModal.
     */
    override fun openCarsModal() {
        modal = null
        modal = BeldeLixModal(context)
        ModalView.builder().apply {
            initActivity(context as Activity)
            setContainer(R.id.containerModalInside)
            setContent(modal)
            setAlign(4)
            setWidth(ViewUtils.getScreenWidth(context))
        }
        modal?.setPresenter(presenter)
        modal?.showModal()
        presenter.onModalShown()
    }

    /**
     * Undoes showLoading: it clears the spinner, puts the plus icon back on the check-cars link
     * and forwards the rate to the modal.
     */
    override fun hideLoading(rate: Int) {
        super<ExpertCheckMvpView>.hideLoading(rate)
        findViewById<ImageView>(R.id.ivLoader).apply {
            setImageDrawable(null)
        }
        findViewById<CompatTextView>(R.id.tvCheckCars).apply {
            setDrawableEnd(R.drawable.ic_plus)
        }
        modal?.hideLoading(rate)
    }

    /**
     * Sets the starting state, with retry and the car list hidden. A check-cars tap goes to
     * presenter.onCheckCarsClick; a retry tap reloads cars.
     */
    fun initViews() {
        findViewById<ImageButton>(R.id.ivRetry).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rvCars).visibility = View.GONE
        ViewUtils.setClickListener(findViewById<CompatTextView>(R.id.tvCheckCars)) {
            presenter.onCheckCarsClick()
        }
        ViewUtils.setClickListener(findViewById<ImageButton>(R.id.ivRetry)) {
            presenter.loadCars()
        }
    }

    /**
     * There are three outcomes. If the check is unavailable, the whole card is hidden. If it is
     * available but cannot be created, a message is shown. Otherwise, cars are loaded for this
     * order. canCreateBeldeLix defaults to false, so callers must pass true to load.
     */
    fun setOrderId(orderId: String, canCreateBeldeLix: Boolean = false) {
        if (presenter.isBeldeLixAvailable()) {
            if (canCreateBeldeLix) {
                findViewById<TextView>(R.id.tvDescExpert).text = context.getString(R.string.tv_expert_check)
                // The order id is set before loadCars, so the load runs for this order.
                presenter.setOrderId(orderId)
                presenter.loadCars()
            } else {
                showNotAvailable()
            }
        } else {
            visibility = GONE
        }
    }

    /**
     * Only the description stays visible, with the same bottom padding that showRetry uses.
     */
    override fun showNotAvailable() {
        findViewById<ImageButton>(R.id.ivRetry).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rvCars).visibility = View.GONE
        findViewById<TextView>(R.id.tvDescExpert).apply {
            text = "Expert check not Available"
            PaddingUtils.setPaddings(this, bottom = sizePaddingBottom)
        }
        findViewById<CompatTextView>(R.id.tvCheckCars).visibility = View.GONE
    }

    /**
     * Rebuilds the car rows from scratch. removeAllViews runs before the adds, so repeated calls
     * do not duplicate rows. An empty list hides the container. Given two cars, it adds two rows.
     */
    override fun setCarsByVin(cars: ArrayList<UserCar>) {
        modal?.onFinishProgress()
        findViewById<TextView>(R.id.tvDescExpert).apply {
            text = context.getString(R.string.tv_description_expert_check)
            PaddingUtils.setPaddings(this, bottom = 0)
        }
        findViewById<LinearLayout>(R.id.rvCars).apply {
            visibility = VisibilityUtils.visibleOrGone(cars.isNotEmpty())
        }
        findViewById<LinearLayout>(R.id.rvCars).removeAllViews()
        for (item in cars) {
            // attachToRoot is false because the row is added to rvCars explicitly below.
            val itemBinding = RowCarExpertCheckBinding.inflate(inflater, this, false)
            val itemHolder = CarExpertCheckViewHolder(itemBinding).apply {
                // Every row inflates the same layout, so each gets a generated id to keep the ids
                // unique.
                this.itemView.id = View.generateViewId()
                setRequestManager(requestManager)
                bind(item)
            }
            findViewById<LinearLayout>(R.id.rvCars).addView(itemHolder.itemView)
        }
        findViewById<CompatTextView>(R.id.tvCheckCars).apply {
            // The link shows only when the presenter holds cars without a VIN. A count of 0 hides
            // it.
            visibility = VisibilityUtils.visibleOrGone(presenter.getCarsWithoutVin().size != 0)
        }
    }

    /**
     * Goes only to the modal. If no modal is open, the list is not shown anywhere.
     */
    override fun setCarsExcludeVin(cars: ArrayList<UserCar>) {
        modal?.setCars(cars)
    }

    override fun showLoading(rate: Int) {
        super<ExpertCheckMvpView>.showLoading(rate)
        // A new loader drawable is made per call and started once it is set. The end icon is
        // cleared, so the spinner replaces the plus icon while loading.
        val progress = LoaderDrawableFactory.create(context)
        findViewById<CompatTextView>(R.id.tvCheckCars).setDrawableEnd(null)
        findViewById<ImageView>(R.id.ivLoader).apply {
            setImageDrawable(progress)
        }
        progress.start()
        findViewById<ImageButton>(R.id.ivRetry).visibility = View.GONE
        modal?.showLoading(rate)
    }
}
