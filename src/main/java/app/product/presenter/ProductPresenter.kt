/*
 * Drives a product preview screen. On creation it fetches one product by id and shows progress
 * until the fetch ends, then binds the product and its RRP model to the view and records an
 * impression. The fetched product is kept in a field that later tab selections read for analytics.
 * Wishlist add and remove calls run in coroutines, while their analytics events are tracked at
 * once. A VAT annotation, when present, becomes clickable text whose links open an in-app dialog
 * or a URL.
 */
package app.product.presenter

import android.os.Bundle
import app.analytics.plus3.PlusBlockAnalytics
import app.analytics.product.AddToWishlistEvent
import app.analytics.product.RemoveFromWishlistEvent
import app.analytics7.AllDataArticlePreviewProducts
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import dispatchers.DispatcherProvider
import app.data.mapping.MapperModule
import rrp.RrpInfo
import app.tracking.product.ProductImpressionTracker
import app.ui.LinkResolver
import app.usecase.ProductsInteractor
import app.wishlist3.WishlistRepository3
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.mapper.ClickableAnnotatedStringMapper
import de.lanvivex.product.mapper.ProductItemActionMapper
import de.lanvivex.product.mapper.RRPUIModelMapper
import de.lanvivex.product.ui.fragment.preview.ProductPreviewView
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers

class ProductPresenter(
    private val wishlistInteractor: WishlistRepository3,
    private val productsInteractor: ProductsInteractor,
    private val dispatcherProvider: DispatcherProvider
) : BasePresenter<ProductPreviewView>(), ScreenLifecycle {

  /**
   * LazyThreadSafetyMode.NONE skips synchronization, so each mapper is built on first use and that
   * first access must not race between threads.
   */
  private val clickableMapper: ClickableAnnotatedStringMapper by lazy(LazyThreadSafetyMode.NONE) {
    MapperModule()
    Mappers.getMapper(ClickableAnnotatedStringMapper::class.java)
  }
  private val productItemActionMapper: ProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
    MapperModule()
    Mappers.getMapper(ProductItemActionMapper::class.java)
  }
  private val rrpUIModelMapper: RRPUIModelMapper by lazy(LazyThreadSafetyMode.NONE) {
    MapperModule()
    Mappers.getMapper(RRPUIModelMapper::class.java)
  }

  /**
   * Stays null until loadProduct gets a non-null product; a null fetch result leaves it null.
   */
  private var productUI: ProductUI? = null
  /**
   * Read from the screen's arguments under "productId"; with no value the fetch uses 0.
   */
  private val productId by argument("productId", 0L)

  fun onProductLoaded(productUI: ProductUI) {
    launch(dispatcherProvider.main()) {
      wishlistInteractor.addToWishlist(productUI.id)
    }
    // Tracked right after the launch rather than after the add completes, so the event is recorded
    // even if the add fails.
    analytics.track(
        AddToWishlistEvent(product = productItemActionMapper.convert(productUI,0,"allDataArticlePreview"))
    )
  }

  fun loadProduct() {
    view?.showProgress()
    launch(dispatcherProvider.main()) {
        // The result is cast to a nullable ProductUI, so a null result goes to the elvis branch,
        // which only hides progress.
        productUI = productsInteractor.loadProduct(productId, 0L) as ProductUI?
        productUI?.let { product ->
            val rrpModel = rrpUIModelMapper.toRRPModel(product)
            // Hiding progress, binding and tracking run together, so an impression is recorded
            // only for a product that was bound.
            withContext(dispatcherProvider.main()) {
                view?.hideProgress()
                bindProduct(product,rrpModel)
                trackProductAction(product)
            }
        } ?: withContext(dispatcherProvider.main()) { view?.hideProgress() }
    }
  }

  private fun trackProductAction(productUIModel: ProductUI) {
    analytics.track(
        ProductImpressionTracker(
            AllDataArticlePreviewProducts(
                listOf(
                    productItemActionMapper.convert(productUIModel, 0)
                )
            )
        )
    )
  }

  private fun bindProduct(product: ProductUI, rrpInfo: RrpInfo) {
    // Without a VAT annotation no clickable text is sent to the view.
    product.vatAnnotation?.let {
      handleAnnotatedClick(it)
    }
    view?.showProduct(product, null, rrpInfo)
  }

  fun onWishlistToggled(productUI: ProductUI) {
    launch(dispatcherProvider.main()) {
      wishlistInteractor.removeFromWishlist(productUI.id)
    }
    // As with adding, the removal event is tracked without waiting for the repository call.
    analytics.track(
        RemoveFromWishlistEvent(product = productItemActionMapper.convert(productUI, 0))
    )
  }

  fun onTabSelected(tabPosition: Int) {
    // Analytics fires only once a product has loaded; the tab switch itself always reaches the
    // view.
    productUI?.let {
      analytics.track(PlusBlockAnalytics(it.id,it.brandId,it.genericArticleId))
    }
    view?.selectTab(tabPosition)
  }

  private fun handleAnnotatedClick(annotatedStringUI: AnnotatedStringUI) {
    launch(dispatcherProvider.main()) {
      // The callback runs per clicked link: internal links open the dialog, external ones open the
      // URL, and any other resolved kind throws IllegalStateException.
      clickableMapper.convert(annotatedStringUI) { link ->
        when (val resolvedLink = LinkResolver().resolveLink(link)) {
          is LinkResolver.ResolvedLink.InternalLink -> {
            view?.openDialog(
                "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                Bundle().apply {
                  putInt("page", resolvedLink.targetNumber)
                  resolvedLink.variables?.let {
                    // Copying into a HashMap gives putSerializable a Serializable map.
                    putSerializable("page_variables", HashMap(it))
                  }
                }
            )
          }
          is LinkResolver.ResolvedLink.ExternalLink -> {
            view?.openUrl(resolvedLink.url)
          }
          else -> throw IllegalStateException("Undefined link")
        }
      }.let { withContext(dispatcherProvider.main()) { view?.showClickableText(it) } }
    }
  }

  override fun onCreated(savedInstanceState: Bundle?) {
    // The qualified super explicitly runs BasePresenter's onCreated before the load starts, so
    // each creation triggers a fresh fetch.
    super<BasePresenter>.onCreated(savedInstanceState)
    loadProduct()
  }
}
