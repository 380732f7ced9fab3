package app.cart.presenter

import androidx.core.os.bundleOf
import app.analytics7.CartAction
import app.checkout4.CheckoutAction
import app.cart.resources.CartStringIds
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.impression2.ProductImpressionEvent
import analytics.events6.PaymentSelectEvent
import analytics.events6.ProductCardEvent
import cart.model.getAllItems
import cart.model.getEffectiveCurrency
import cart.model.getEffectivePrice
import cart.ui.block.CartItemBlockUiModel
import checkout.events.AppsFlyerCheckoutEvent
import checkout.events.FacebookCheckoutEvent
import de.lanvivex.domain.cartv7.data.CartModel
import de.lanvivex.domain.cartv7.mapper.NewUserOffersModelToBeldeLixMapper
import de.lanvivex.domain.garvatro.data.GarvaTroResult
import de.lanvivex.payment.gateway.model.PaypalCheckoutOrder
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import payment.PaymentActionFactory

internal class CartPresenter(
    view: CartView,
) : ResultBasePresenter<CartView, NavigationView>(view,) {
    internal object BeldeLixMapperProvider : (
    ) -> Mapper {
        override fun invoke(
        ): Mapper =
            MapperModule(

            ).let {
                // The mapper is looked up from ServiceLocator by the
                // NewUserOffersModelToBeldeLixMapper class.
                ServiceLocator.getMapper(
                    NewUserOffersModelToBeldeLixMapper::class.java
                )
            }

    }

    /**
     * Maps every cart section item to a product action, saves the sections, tracks checkout step 1
     * with the payment action, then starts PayPal checkout.
     */
    internal class CartSectionsLoader(
        private val pages: CartPresenter,
        private val model: CartModel,
    ) : suspend () -> Unit {
        override suspend fun invoke(
        ) {
            val payment = PaymentActionFactory.create()

            val items = model
                .sections
                .flatMap {
                    it
                        .items
                        .mapIndexed { idx, item ->
                            pages.productActionMapper.convert(
                                item,
                                idx,
                                it.header?.id
                            )

                        }

                }
                .toList()

            val events = listOf(
                FacebookCheckoutEvent(
                    CheckoutAction
                        .Builder()
                        .setProducts(
                            items
                        )
                        .setPayment(
                            payment
                        )
                        .setStep(
                            1
                        )
                        .build()
                ),
                PaymentSelectEvent(
                    payment
                ),
            )

            // This saves the sections of the presenter's current cartModel, not the model passed
            // in. let still runs when cartModel is null, so saveArticles then receives null.
            pages
                .cartModel
                ?.sections
                .let {
                    pages
                        .checkoutInteractor
                        .saveArticles(
                            it
                        )
                }

            // Tracking and the view calls run on the main dispatcher. The mapping and saving above
            // stay on the caller's context.
            withContext(
                pages
                    .dispatchers
                    .main()
            ) {
                pages
                    .tracker
                    .trackEvents(
                        events
                    )

                pages
                    .view
                    ?.hideProgress()

                // The PayPal order takes its amount and currency from the passed model's effective
                // price and currency.
                pages
                    .view
                    ?.startPaypalCheckout(
                        PaypalCheckoutOrder(
                            model
                                .getEffectivePrice(),
                            model
                                .getEffectiveCurrency()
                        )
                    )
            }
        }

    }

    internal class WishlistMoveMessageAction(
        private val pages: CartPresenter,
    ) : suspend () -> Unit {
        override suspend fun invoke(
        ) {
            // view is nullable, so the message is dropped when no view is attached.
            pages
                .view
                ?.showMessage(
                    CartStringIds.wishlist_move_success
                )

        }

    }

    internal class CartItemsUpdateAction(
        private val pages: CartPresenter,
        private val facebookEvent: FacebookCheckoutEvent,
        private val appsFlyerEvent: AppsFlyerCheckoutEvent,
    ) : suspend () -> Unit {
        override suspend fun invoke(
        ) {
            // Both checkout events are tracked before the branch, so they are sent whether login
            // or checkout follows. There is no withContext here, so this runs on the caller's
            // context.
            pages
                .tracker
                .trackEvents(
                    listOf(
                        facebookEvent,
                        appsFlyerEvent,
                    )
                )

            val oneClick =
                pages
                    .isAnonymous

            // When isAnonymous is true, the user is sent to login instead of one-click checkout.
            when (
                oneClick
            ) {
                true -> pages
                    .view
                    ?.openLogin(

                    )

                else -> pages
                    .oneClickCheckout(

                    )

            }
        }

    }

    internal class CartRecommendationsLoader(
        private val pages: CartPresenter,
        private val data: List<CartItemBlockUiModel>,
        private val model: CartModel?,
    ) : suspend () -> Unit {
        override suspend fun invoke(
        ) {
            // Product ids from the UI blocks decide which cart items count as impressions.
            // Duplicates here do not duplicate items, because each item is tested once.
            val keys = data
                .flatMap {
                    it
                        .items

                }
                .map {
                    it
                        .productId

                }

            // When model is null, items is null and the impression is still tracked with an empty
            // list.
            val items = model
                ?.sections
                ?.map {
                    it
                        .items
                        .filter {
                            keys
                                .contains(
                                    it.id
                                )

                        }
                        .mapIndexed { idx, item ->
                            pages
                                .productActionMapper
                                .convert(
                                    item,
                                    idx,
                                    it.header?.id,
                                    "cart"
                                )
                        }

                }
                ?.flatten(

                )

            val event =
                ProductImpressionEvent(
                    CartAction(
                        items
                            .orEmpty(

                            )
                    )
                )

            withContext(
                pages
                    .dispatchers
                    .main()
            ) {
                pages
                    .tracker
                    .trackEvent(
                        event
                    )

            }
        }

    }

    internal class RemoveMessageAction(
        private val pages: CartPresenter,
    ) : suspend () -> Unit {
        override suspend fun invoke(
        ) {
            pages
                .view
                ?.showMessage(
                    CartStringIds.message_remove
                )

        }

    }

    internal class ProposalProductClick(
        private val pages: CartPresenter,
        private val entry: GarvaTroResult,
        private val idx: Int,
    ) : suspend () -> Unit {
        override suspend fun invoke(
        ) {
            // get throws IndexOutOfBoundsException when idx is outside entry.products.
            val product =
                entry
                    .products
                    .get(
                        idx
                    )

            val source: String
            val items: List<Int>?

            when (
                entry
                    .type
            ) {
                GarvaTroResult
                    .GarvaTroType
                    .RELATED -> {
                    source =
                        "cartRelated"

                    // For related proposals, the payload carries the ids of every item in the
                    // current cart. It is null when cartModel is null.
                    items =
                        pages
                            .cartModel
                            ?.getAllItems(

                            )
                            ?.mapTo(
                                ArrayList(

                                )
                            ) {
                                it
                                    .id
                            }

                }

                // every other proposal type is tracked as recently viewed
                else -> {
                    source =
                        "cartRecentlyViewed"

                    items =
                        null
                }
            }

            val payload =
                pages
                    .productActionMapper
                    .convertProposal(
                        product,
                        idx,
                        source,
                        items,
                    )

            withContext(
                pages
                    .dispatchers
                    .main()
            ) {
                pages
                    .tracker
                    .trackEvent(
                        ProductCardEvent(
                            payload,
                            null,
                            null
                        )
                    )

                // Opens the product screen by fragment class name, passing the clicked product's
                // id under "productId".
                pages
                    .view
                    ?.navigateTo(
                        "de.lanvivex.product.ui.fragment.product.ProductInsideFragment",
                        bundleOf(
                            "productId" to
                                product
                                    .id
                        )
                    )

            }
        }

    }

}
