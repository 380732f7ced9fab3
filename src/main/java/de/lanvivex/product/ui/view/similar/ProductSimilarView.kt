/*
 * Fills a product card's sub-views from a CatalogProduct and wires each clickable part to a
 * navigate call on the navigator found from the context. bindSimilarItem sets each part's
 * visibility from the product's fields and ends by calling bindReviews with its details. A click
 * on the cover goes through SellerPresenter.onSellerSelected. The presenter answers through
 * showSeller, which opens the seller screen with the seller id. The similar-products destination
 * also gets arguments copied from the current fragment's arguments.
 */
package de.lanvivex.product.ui.view.similar

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.vehicle.CatalogProduct
import app.ui.binding3.ViewProductSimilarBinding
import de.lanvivex.domain.category.data.SubcategoryUI
import ps0.ReviewUiModel2
import app.extensions.setOnClickAction
import formatting.formatCount
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator
import app.resources7.ResourceIds
import app.seller.SellerInfo
import seller.presenter.SellerPresenter
import seller.presenter.SellerView
import extensions.getStringFormat as formatString

class ProductSimilarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), SellerView {

    private val binding by lazy { ViewProductSimilarBinding.inflate(LayoutInflater.from(context), this, true) }
    private val presenter: SellerPresenter by PresenterDelegate(this, ::SellerPresenter)
    /**
     * Looked up once, on first use. router returns the same object, so every navigate call depends
     * on the context providing a navigator.
     */
    private val navController by lazy { context.findNavigator() }
    /**
     * Cached on first use, so later changes to the fragment's arguments are not seen by the
     * ratingView click. getBundle, by contrast, reads them fresh on each call.
     */
    private val args by lazy { navController.currentFragment?.arguments ?: Bundle() }

    private val router: AppRouter
        get() = navController

    override fun getViewContext(): Context = context

    override fun getBundle(): Bundle = navController.currentFragment?.arguments ?: Bundle()

    override fun showSeller(sellerUiModel: SellerInfo) {
        router.navigate(
            "de.lanvivex.product.ui.fragment.seller.SellerInfoFragment",
            bundleOf("SELLER_ID" to sellerUiModel.id)
        )
    }

    fun bindReviews(reviewUiModel: ReviewUiModel2, actionHandle: (ReviewUiModel2) -> Unit) {
        binding.detailsLayout.run {
            // A countComments of 0 hides detailsLayout and skips the listener and the text. For
            // example, a count of 5 shows it and sets priceView to formatCount(5).
            visibility = if (reviewUiModel.countComments > 0) View.VISIBLE else View.GONE
            if (reviewUiModel.countComments > 0) {
                setOnClickAction {
                    actionHandle.invoke(reviewUiModel)
                }
                binding.priceView.text =
                    formatCount(reviewUiModel.countComments)
            }
        }
    }

    fun bindSimilarItem(similarUiModel: CatalogProduct, actionHandle: (ReviewUiModel2) -> Unit) {
        // A null cover hides rootLayout and leaves brandView and nameView untouched.
        similarUiModel.cover?.let {
            // A cover with an id is clickable, and its name goes into brandView. Without an id,
            // the name goes into nameView and no listener is set.
            val showClick = it.id != null
            binding.rootLayout.run {
                visibility = VISIBLE
                if (showClick) setOnClickAction {
                    presenter.onSellerSelected(it)
                }
            }
            (if (showClick) {
                binding.brandView
            } else {
                binding.nameView
            }).run {
                visibility = VISIBLE
                text = it.name
            }
        } ?: run {
            binding.rootLayout.visibility = GONE
        }

        with(similarUiModel.category) {
            binding.oldPriceView.run {
                // The tyre label is shown only for tyres where both rolResist and wetGrip are
                // non-empty. The check below reads back the visibility just set.
                visibility = if (similarUiModel.isTyre && !rolResist.isNullOrEmpty() && !wetGrip.isNullOrEmpty()) View.VISIBLE else View.GONE
                if (visibility == View.VISIBLE) {
                    setOnClickAction {
                        // A null fullSize or brand becomes an empty string in the formatted title.
                        val titleFormat = formatString(
                            ResourceIds.eu_tyre_title,
                            similarUiModel.title,
                            fullSize ?: "",
                            similarUiModel.brand ?: ""
                        )
                        // The whole category object (this@with) is passed as the tyre info
                        // argument.
                        router.navigate(
                            "de.lanvivex.product.ui.fragment.tyre.info.TyreInfoFragment",
                            bundleOf(
                                "ARG_TYRE_INFO" to this@with,
                                "title" to titleFormat
                            )
                        )
                    }
                }
            }
        }

        binding.stockView.run {
            visibility = if (!similarUiModel.isTyre) View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) {
                setOnClickAction {
                    router.navigate(
                        "de.lanvivex.product.ui.fragment.oen.OenFragment",
                        bundleOf("productId" to similarUiModel.id)
                    )
                }
            }
        }

        binding.ratingView.setOnClickAction {
            // Missing keys give the Bundle defaults: 0L, null, 0 and null.
            val origProductId = args.getLong("ALTERNATIVE_ORIG_PROD")
            val keyword = args.getString("keyword")
            val categoryId = args.getInt("ARG_CATEGORY_ID")
            // API 33 and later use the typed getParcelable. Older versions use the untyped
            // overload.
            val subCategory: SubcategoryUI? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("ARG_SUBCATEGORY", SubcategoryUI::class.java)
            } else {
                args.getParcelable("ARG_SUBCATEGORY")
            }
            router.navigate(
                "de.lanvivex.product.ui.fragment.similarproduct.SimilarProductsFragment",
                bundleOf(
                    "productId" to similarUiModel.id,
                    "ALTERNATIVE_ORIG_PROD" to origProductId,
                    "ARG_CATEGORY_ID" to categoryId,
                    "ARG_SUBCATEGORY" to subCategory,
                    "keyword" to keyword
                )
            )
        }

        binding.badgeView.run {
            // The badge is hidden for tyres and for favorites. isFavorite is also what
            // navigateToTaldeRia sends as isSuitableForAllCars.
            visibility = if (similarUiModel.isTyre || similarUiModel.isFavorite) View.GONE else View.VISIBLE
            if (visibility == View.VISIBLE) {
                setOnClickAction {
                    navigateToTaldeRia(similarUiModel)
                }
            }
        }

        // This runs last, and actionHandle is used only here, for the details click.
        bindReviews(similarUiModel.details, actionHandle)
    }

    fun navigateToTaldeRia(item: CatalogProduct) {
        router.navigate(
            "de.lanvivex.product.ui.fragment.suitable.TaldeRiaFragment",
            bundleOf(
                "productId" to item.id,
                "isSuitable" to item.isActive,
                "isSuitableForAllCars" to item.isFavorite
            )
        )
    }

    private companion object
}
