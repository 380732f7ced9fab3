/*
 * Picks one response strategy for a given response by its runtime type and forwards the two
 * strategy calls to it. The dispatcher is built around a single response: its constructor matches
 * that response against a fixed list of response classes and stores a fresh strategy instance,
 * falling back to DefaultResponseStrategy for any unlisted type. hasContent and execute then pass
 * the same stored response to that same strategy, so one dispatcher only ever talks to one
 * strategy. Handling another response needs a new dispatcher.
 */
package api.strategy

import address.AddressListGuard
import address.AddressListUpdater
import address.AddressUpdater
import address.ShippingAddressListUpdater
import app.bank.response.BankResponseHandler
import app.bonus.BonusHistoryPaginationChecker
import app.category.CategoryHandler
import app.category.SubCategoryHandler
import app.countries.CountriesHandler
import app.department.sync.DepartmentResponseHandler
import app.deposit2.DepositHistoryFilter
import app.selsalio.TelleNexHandler
import app.beldelix.BeldeLixArticlesHandler
import app.language.LanguageHandler
import app.login.AvatarHandler
import app.login.ClearCartAndWishlist
import app.login.ClearTrophiesOnLogout
import app.login.LoadProfileIfMissing
import app.login.LoginHandler
import app.login.SocialLoginHandler
import app.login.UpdateGuestEmail
import app.order.OneClickHandler
import app.order.OrderCreatePlusHandler
import app.plus6.ClearPlusStorageAction
import app.plus6.SavePlusPlanAction
import app.product.response.OenResponseHandler
import app.product.response.ProductDetailsHandler
import app.product.response.ProductResponseHandler
import app.product.response.ProductsResponseHandler
import app.product.response.RecommendedResponseHandler
import app.product.response.SearchAutocompleteResponseHandler
import app.product.response.SearchProposalStep
import app.product.response.SimilarProposalStep
import app.product.response.TopProductsStep
import app.response.AlwaysNonEmptyResponseValidator
import app.review.ReviewPollsChecker
import app.token.MarkTokenRemoved
import app.token.MarkTokenSaved
import app.validation.AdditionalValidationCheck
import app.wishlist4.AddWishlistProcessor
import app.wishlist4.RemoveWishlistProcessor
import app.wishlist4.WishListSyncProcessor
import basket.stock.AddCartSyncAction
import basket.stock.CartSyncAction
import basket.stock.ClearBasketSyncAction
import basket.stock.DeleteCartSyncAction
import basket.stock.FewInStockRecalculateHandler
import basket.stock.FewInStockUpdateCartHandler
import car.sync.CarsReplaceHandler
import car.sync.KbaResponseHandler
import car.sync.MainCarHandler
import car.sync.RelatedCarModelHandler
import car.sync.TopManufacturerHandler
import coupon.CouponResponseValidator
import de.lanvivex.core.models.api.response.AuthorizeResponse
import de.lanvivex.core.models.api.response.AvatarResponse
import de.lanvivex.core.models.api.response.BankResponse
import de.lanvivex.core.models.api.response.CarKBAResponse
import de.lanvivex.core.models.api.response.CarResponse
import de.lanvivex.core.models.api.response.CarsResponse
import de.lanvivex.core.models.api.response.CategoryResponse
import de.lanvivex.core.models.api.response.CheckGuestResponse
import de.lanvivex.core.models.api.response.CountriesResponse
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.BeldeLixArticlesResponse
import de.lanvivex.core.models.api.response.LogoutResponse
import de.lanvivex.core.models.api.response.OENResponse
import de.lanvivex.core.models.api.response.OrderCreatePlusResponse
import de.lanvivex.core.models.api.response.ProductDetailsResponse
import de.lanvivex.core.models.api.response.ProductResponse
import de.lanvivex.core.models.api.response.ProductsResponse
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.core.models.api.response.RateResponse
import de.lanvivex.core.models.api.response.RecommededResponse
import de.lanvivex.core.models.api.response.RelatedCarModelResponse
import de.lanvivex.core.models.api.response.SearchAutocompleteResponse
import de.lanvivex.core.models.api.response.SearchResponse
import de.lanvivex.core.models.api.response.SimilarProductResponse
import de.lanvivex.core.models.api.response.SystemResponse
import de.lanvivex.core.models.api.response.TopManufacturerResponse
import de.lanvivex.core.models.api.response.TopProductsForCarResponse
import de.lanvivex.core.models.api.response.WishListResponse
import de.lanvivex.core.models.api.response.address.AddressListResponse
import de.lanvivex.core.models.api.response.address.AddressResponse
import de.lanvivex.core.models.api.response.address.BillingAddressListResponse
import de.lanvivex.core.models.api.response.address.ShippingAddressListResponse
import de.lanvivex.core.models.api.response.bonus.BonusHistoryResponse
import de.lanvivex.core.models.api.response.cart.AddCartResponse
import de.lanvivex.core.models.api.response.cart.ClearCartResponse
import de.lanvivex.core.models.api.response.cart.DeleteCartResponse
import de.lanvivex.core.models.api.response.cart.UpdateCartResponse
import de.lanvivex.core.models.api.response.cart.v7.CartResponse
import de.lanvivex.core.models.api.response.checkout.CheckoutAddressesResponse
import de.lanvivex.core.models.api.response.checkout.CheckoutAddressesStrategy
import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import de.lanvivex.core.models.api.response.coupon.CouponResponse
import de.lanvivex.core.models.api.response.customer.GuestRegisterResponse
import de.lanvivex.core.models.api.response.deeplink.DeeplinkResponse
import de.lanvivex.core.models.api.response.department.DepartmentResponse
import de.lanvivex.core.models.api.response.deposit.DepositHistoryResponse
import de.lanvivex.core.models.api.response.emaiactualisation.TelleNexResponse
import de.lanvivex.core.models.api.response.language.LanguageResponse
import de.lanvivex.core.models.api.response.order.OneClickResponse
import de.lanvivex.core.models.api.response.page.PageResponse
import de.lanvivex.core.models.api.response.page.PagesResponse
import de.lanvivex.core.models.api.response.plus.LanvivexPlusCurrentPlanResponse
import de.lanvivex.core.models.api.response.plus.CanceledPlusResponse
import de.lanvivex.core.models.api.response.project.ProjectsResponse
import de.lanvivex.core.models.api.response.push.RegisterDeviceResponse
import de.lanvivex.core.models.api.response.push.RemoveDeviceResponse
import de.lanvivex.core.models.api.response.registerApplication.RegisterApplicationResponse
import de.lanvivex.core.models.api.response.registerApplication.UpdateRegisterApplicationResponse
import de.lanvivex.core.models.api.response.review.ReviewResponse
import de.lanvivex.core.models.api.response.sociallogin.AuthorizeSocialResponse as AuthorizeSocialLoginResponse
import de.lanvivex.core.models.api.response.subcategory.SubCategoryResponse
import de.lanvivex.core.models.api.response.validation.AdditionalValidationAddressResponse
import de.lanvivex.core.models.api.response.video.VideoListResponse
import de.lanvivex.core.models.api.response.wishlist.AddWishlistResponse
import de.lanvivex.core.models.api.response.wishlist.RemoveWishlistResponse
import de.lanvivex.core.strategy.deeplink.DeeplinkStrategy
import sync.ProjectsSyncer
import sync.SystemSyncer
import video.list.VideoListValidator
import registration.RegisterApplicationResponseHandler
import registration.UpdateRegisterApplicationResponseHandler
import response.check.AlwaysNotEmptyCheck
import response.check.PageNotEmptyCheck

/**
 * Any DefaultResponse subtype is accepted. The property is public and read-only, so the strategy
 * picked from it at construction stays matched to it for the dispatcher's whole life.
 */
class ResponseDispatcher (val response: DefaultResponse) {

    /**
     * Evaluated once, while the object is constructed. Branches are tried top to bottom and the
     * first matching `is` check wins, so a subclass listed after its parent class would never
     * reach its own branch; reordering lines can change which handler runs. Each dispatcher gets
     * its own new strategy object, so no strategy state is shared between dispatchers through this
     * field. Every branch must produce a ResponseStrategy for this to compile. Unlisted types,
     * including a plain DefaultResponse, fall to DefaultResponseStrategy.
     */
    private val strategy: ResponseStrategy = when (response) {
        is AuthorizeResponse -> LoginHandler()
        is AuthorizeSocialLoginResponse -> SocialLoginHandler()
        is ProfileResponse -> ClearCartAndWishlist()
        is AddressListResponse -> AddressListUpdater()
        is CheckoutAddressesResponse -> CheckoutAddressesStrategy()
        is AvatarResponse -> AvatarHandler()
        is AddressResponse -> AddressUpdater()
        is BankResponse -> BankResponseHandler()
        is BillingAddressListResponse -> AddressListGuard()
        is CartResponse -> CartSyncAction()
        is RecalculateOrderResponse -> FewInStockRecalculateHandler()
        is CarsResponse -> CarsReplaceHandler()
        is BeldeLixArticlesResponse -> BeldeLixArticlesHandler()
        is CarResponse -> MainCarHandler()
        is CategoryResponse -> CategoryHandler()
        is CarKBAResponse -> KbaResponseHandler()
        is CouponResponse -> CouponResponseValidator()
        is CountriesResponse -> CountriesHandler()
        is CheckGuestResponse -> UpdateGuestEmail()
        is LanguageResponse -> LanguageHandler()
        is RateResponse -> AlwaysNonEmptyResponseValidator()
        is RelatedCarModelResponse -> RelatedCarModelHandler()
        is RecommededResponse -> RecommendedResponseHandler()
        is OneClickResponse -> OneClickHandler()
        is OENResponse -> OenResponseHandler()
        is PagesResponse -> AlwaysNotEmptyCheck()
        is PageResponse -> PageNotEmptyCheck()
        is ProjectsResponse -> ProjectsSyncer()
        is ProductsResponse -> ProductsResponseHandler()
        is ProductDetailsResponse -> ProductDetailsHandler()
        is ProductResponse -> ProductResponseHandler()
        is SearchResponse -> SearchProposalStep()
        is ShippingAddressListResponse -> ShippingAddressListUpdater()
        is SubCategoryResponse -> SubCategoryHandler()
        is SimilarProductResponse -> SimilarProposalStep()
        is SystemResponse -> SystemSyncer()
        is WishListResponse -> WishListSyncProcessor()
        is TopManufacturerResponse -> TopManufacturerHandler()
        is SearchAutocompleteResponse -> SearchAutocompleteResponseHandler()
        is DepositHistoryResponse -> DepositHistoryFilter()
        is BonusHistoryResponse -> BonusHistoryPaginationChecker()
        is RegisterApplicationResponse -> RegisterApplicationResponseHandler()
        is UpdateRegisterApplicationResponse -> UpdateRegisterApplicationResponseHandler()
        is RemoveDeviceResponse -> MarkTokenRemoved()
        is RegisterDeviceResponse -> MarkTokenSaved()
        is LogoutResponse -> ClearTrophiesOnLogout()
        is ReviewResponse -> ReviewPollsChecker()
        is OrderCreatePlusResponse -> OrderCreatePlusHandler()
        is CanceledPlusResponse -> ClearPlusStorageAction()
        is AddCartResponse -> AddCartSyncAction()
        is UpdateCartResponse -> FewInStockUpdateCartHandler()
        is DeleteCartResponse -> DeleteCartSyncAction()
        is ClearCartResponse -> ClearBasketSyncAction()
        is RemoveWishlistResponse -> RemoveWishlistProcessor()
        is AddWishlistResponse -> AddWishlistProcessor()
        is TopProductsForCarResponse -> TopProductsStep()
        is VideoListResponse -> VideoListValidator()
        is LanvivexPlusCurrentPlanResponse -> SavePlusPlanAction()
        is GuestRegisterResponse -> LoadProfileIfMissing()
        is DeeplinkResponse -> DeeplinkStrategy()
        is DepartmentResponse -> DepartmentResponseHandler()
        is AdditionalValidationAddressResponse -> AdditionalValidationCheck()
        is TelleNexResponse -> TelleNexHandler()
        else -> DefaultResponseStrategy()
    }

    /**
     * Has an empty body: calling it changes nothing, and the strategy chosen at construction keeps
     * being used.
     */
    fun reset() {
    }

    /**
     * Asks the chosen strategy whether the response counts as having content. Under the
     * interface's default rule the payload must be non-null and the exception null, so a response
     * carrying both a payload and an exception reports false. Strategies that override isNotEmpty
     * may apply other rules; the fallback strategy checks the payload only and reports true for
     * that same response.
     */
    fun hasContent(): Boolean {
        return strategy.isNotEmpty(response)
    }

    /**
     * Suspends until the strategy's execute finishes, so it must be called from a coroutine or
     * another suspend function. Nothing here catches exceptions, so anything the strategy throws
     * reaches the caller. It does not consult hasContent first; a caller that should skip empty
     * responses has to test hasContent itself before calling this.
     */
    suspend fun execute() {
        return strategy.execute(response)
    }
}
