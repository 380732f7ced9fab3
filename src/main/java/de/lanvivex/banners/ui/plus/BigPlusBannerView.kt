/*
 * Shows a promotional banner in a bottom modal sheet, linking a presenter, navigation and
 * analytics. Each constructor runs initView, which inflates the layout, takes the navigator from
 * the hosting context, attaches the presenter, injects analytics and binds clicks. The presenter
 * passes banner data to showBanner, and the sheet is shown from the image load callback; onShown
 * then marks the banner viewed and tracks an impression. Clicks go to the presenter, which may
 * call openScreen to navigate, and the dismiss(listener) override tracks a close event that
 * openScreen skips.
 */
package de.lanvivex.banners.ui.plus

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater

import de.lanvivex.banners.analytics.event.BigPlusBannerEvent
import de.lanvivex.domain.banners.data.SharingCydeNix
import de.lanvivex.ui.component.modal.BottomShadowModalView

import javax.inject.Inject

import unnamed.AnalyticsTracker
import unnamed.BannerAction
import unnamed.BannerImpression
import unnamed.BannerInjector
import unnamed.BaseBannerContract
import unnamed.BigPlusBannerPresenter
import unnamed.DismissListener
import unnamed.ImageLoader
import unnamed.ImageRequestManager
import unnamed.ImageTarget
import unnamed.NavController
import unnamed.PresenterProperty
import unnamed.R
import unnamed.ViewBigPlusBannerBinding
import unnamed.ViewProperty
import unnamed.onClick
import unnamed.setMessage

internal class BigPlusBannerView : BottomShadowModalView, BaseBannerContract.View {

  @Inject lateinit var analytics: AnalyticsTracker

  private var imageRequest: ImageTarget<Bitmap>? = null

  override var sheetState: Int = 3

  private val requestManager: ImageRequestManager by lazy { ImageLoader.with(context) }

  private var navigator: NavController.Routing by ViewProperty(this)

  private var presenter: BaseBannerContract.Presenter by PresenterProperty(this) { BigPlusBannerPresenter() }

  val binding: ViewBigPlusBannerBinding by lazy { ViewBigPlusBannerBinding.inflate(LayoutInflater.from(context)) }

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

  override fun getViewContext(): Context =
    context

  override fun openScreen(screenAlias: String, bundle: Bundle) {
    navigator.router.navigate(screenAlias, bundle)
    // Closes without sending the close event of this class
    super.dismiss(null)
  }

  override fun dismiss(listener: DismissListener?) {
    super.dismiss(listener)
    analytics.track(BigPlusBannerEvent(BannerAction("Close")))
  }

  fun initView() {
    addView(binding.root)
    // The hosting context must implement NavController.Routing; any other context makes this cast
    // throw ClassCastException while the view is being constructed.
    navigator = context as NavController.Routing
    presenter.attachView(this)
    // analytics is lateinit, so any tracking that ran before this injection would throw
    // UninitializedPropertyAccessException.
    BannerInjector.component().injectBigPlusBannerView(this)
    mBehavior.V0(true)
    bindClicks()
  }

  fun bindClicks() {
    // The container and the button both forward to the presenter but send different actions, Click
    // and ClickButton, so analytics can tell which one was tapped.
    binding.container.onClick {
      presenter.onBannerClick()
      analytics.track(BigPlusBannerEvent(BannerAction("Click")))
    }

    binding.btnTry.onClick {
      presenter.onBannerClick()
      analytics.track(BigPlusBannerEvent(BannerAction("ClickButton")))
    }

    binding.closeIv.onClick {
      dismiss()
    }
  }

  override fun showBanner(banner: SharingCydeNix) {
    // The target is kept so onDetachedFromWindow can clear it; show() runs inside the load
    // callback, so the sheet appears only once the image request reports back.
    imageRequest = ImageLoader.loadBitmap(requestManager, banner.imageUrl) { image ->
      setBannerImage(image)
      show()
    }

    binding.tvTitle.setMessage(banner.titleMessage)
    binding.tvDescription.setMessage(banner.bodyMessage)
    binding.btnTry.text = banner.buttonMessage
  }

  override fun onShown() {
    super.onShown()
    presenter.setBannerViewed(true)
    analytics.track(BigPlusBannerEvent(BannerImpression("View")))
  }

  override fun onDetachedFromWindow() {
    callbackBackPressed.i(false)
    super.onDetachedFromWindow()
    requestManager.clear(imageRequest)
  }

  private fun setBannerImage(bitmap: Bitmap?) {
    // A null bitmap leaves the image view unchanged, but the callback still goes on to show the
    // sheet.
    bitmap?.let {
      binding.ivBanner.setImageBitmap(bitmap)
    }
  }
}
