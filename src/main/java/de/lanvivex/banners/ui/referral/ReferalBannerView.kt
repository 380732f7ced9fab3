/*
 * Shows the referral banner in a bottom modal sheet, with a presenter supplying data and handling
 * clicks while analytics records each step. Each constructor runs initView, which inflates the
 * layout, takes navigation from the hosting context, attaches the presenter, injects analytics and
 * binds clicks. showBanner fills the texts and starts the image load, whose callback shows the
 * sheet; onShown then marks the banner viewed and tracks a view event. In this class a close event
 * is tracked only by the close button, so leaving through openScreen records none.
 */
package de.lanvivex.banners.ui.referral

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater

import de.lanvivex.banners.analytics.event.SharingBannerEvent
import de.lanvivex.domain.banners.data.SharingCydeNix
import de.lanvivex.ui.component.modal.BottomShadowModalView

import javax.inject.Inject

import unnamed.AnalyticsTracker
import unnamed.BannerInjector
import unnamed.BaseBannerContract
import unnamed.ImageLoader
import unnamed.ImageRequestManager
import unnamed.ImageTarget
import unnamed.NavController
import unnamed.PresenterProperty
import unnamed.R
import unnamed.ReferalBannerPresenter
import unnamed.ViewProperty
import unnamed.ViewReferalBannerBinding
import unnamed.onClick
import unnamed.setMessage

class ReferalBannerView : BottomShadowModalView, BaseBannerContract.View {

    @Inject
    lateinit var analytics: AnalyticsTracker

    private var imageRequest: ImageTarget<Bitmap>? = null

    override var sheetState: Int = 3

    private val requestManager: ImageRequestManager by lazy { ImageLoader.with(context) }

    private var navigator: NavController.Routing by ViewProperty(this)

    private var presenter: BaseBannerContract.Presenter by PresenterProperty(this) { ReferalBannerPresenter() }

    val binding: ViewReferalBannerBinding by lazy { ViewReferalBannerBinding.inflate(LayoutInflater.from(context)) }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    override val shadowColor: Int
        get() = R.color.shadow_color_banners

    override fun openScreen(screenAlias: String, bundle: Bundle) {
        navigator.router.navigate(screenAlias, bundle)
        dismiss()
    }

    fun initView() {
        addView(binding.root)
        // The hosting context must implement NavController.Routing, or this cast throws
        // ClassCastException during construction.
        navigator = context as NavController.Routing
        presenter.attachView(this)
        // analytics is lateinit, so this injection must happen before any click, onShown or close
        // tries to track an event.
        BannerInjector.component().injectReferalBannerView(this)
        mBehavior.V0(true)
        bindClicks()
    }

    fun bindClicks() {
        // Container and invite button send the same CLICK event, and it is tracked before the
        // presenter runs, so the click is counted even if the presenter navigates away.
        binding.container.onClick {
            analytics.track(SharingBannerEvent(SharingBannerEvent.Flow.CLICK))
            presenter.onBannerClick()
        }

        binding.btnInvite.onClick {
            analytics.track(SharingBannerEvent(SharingBannerEvent.Flow.CLICK))
            presenter.onBannerClick()
        }

        binding.closeIv.onClick {
            // The close event is tracked here rather than in dismiss, which is why the dismiss in
            // openScreen sends none.
            analytics.track(SharingBannerEvent(SharingBannerEvent.Flow.CLOSE))
            dismiss()
        }
    }

    override fun showBanner(banner: SharingCydeNix) {
        // The target is stored for clearing on detach; show() is called from the load callback, so
        // the sheet opens only after the image request reports back.
        imageRequest = ImageLoader.loadBitmap(requestManager, banner.imageUrl) { image ->
            setBannerImage(image)
            show()
        }

        binding.tvTitleReferal.setMessage(banner.titleMessage)
        binding.tvDescriptionReferal.setMessage(banner.bodyMessage)
        binding.btnInvite.text = banner.buttonMessage
    }

    override fun onShown() {
        super.onShown()
        presenter.setBannerViewed(true)
        analytics.track(SharingBannerEvent(SharingBannerEvent.Flow.VIEW))
    }

    override fun onDetachedFromWindow() {
        // Releases the image request started in showBanner after the superclass has finished
        // detaching.
        callbackBackPressed.i(false)
        super.onDetachedFromWindow()
        requestManager.clear(imageRequest)
    }

    private fun setBannerImage(bitmap: Bitmap?) {
        // With a null bitmap the image view keeps its current content, while the sheet is still
        // shown.
        bitmap?.let {
            binding.ivBanner.setImageBitmap(bitmap)
        }
    }
}
