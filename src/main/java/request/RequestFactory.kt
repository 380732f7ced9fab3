/*
 * Turns a request type name into a CommandHandler with a single string-keyed when expression. The
 * factory holds no state, so each call to create builds a new object, and two calls with the same
 * name return two distinct instances. A name with no branch does not yield null: it throws
 * RuntimeException("not support type"), so callers must pass only listed names or catch the
 * exception. Every handler class in a branch must have a matching import. Supporting a new request
 * type therefore means adding both an import and a branch here.
 */
package request

import de.lanvivex.core.CommandHandler
import app.country.CountriesManager
import app.address5.PlusAddressesExecutor
import app.category.RelatedCategoryCommand
import article.filter.PromoArticleFilterService
import app.requests.SyncRequestManager
import app.cart.UpdateCartHandler
import app.product.api.ProductSellerHandler
import app.country.CountryByIpHandler
import app.plus4.PlusPlans
import app.plus4.AboutSubscription
import app.wishlist2.WishlistSubscriptionHandler
import bonus2.BonusBalanceCall
import app.orderdetails.OrderDetailsFetcher
import app.car.FetchCarModelsCommand
import bonus2.BonusCall
import app.polls.DismissPollAction
import app.product.api.ArticleCountHandler
import app.cart.BasketFetcher
import app.trophy.review.TrophyBonusCommand
import app.deposit3.BalanceFetcher
import app.payment.braintree2.ProcessBraintreePayment
import app.car.CarListManager
import app.car.CarMakerManager
import app.tellenex.SubscriptionStatusHandler
import app.subscribe5.SubscribeUseCase
import app.car.CurrentCarQuery
import app.offers.BeldeLixAvailabilityHandler
import app.category.LogicalSubCategoryCommand
import checkout.CheckoutAddressesManager
import customer.AuthorizeCustomer
import payment.api.PlusPaymentRepository
import privacy2.PrivacyPolicyRepository
import payment.api.SubmitPaymentRepository
import app.bank.BankHandler
import app.plus4.PlusCountries
import app.car.FetchCarTypesCommand
import app.prilerel.PrileRelRepository
import app.translation3.TranslateKeysAction
import app.car.AddCarHandler
import app.wishlist2.WishlistRepository
import app.coupon.CouponNewHandler
import search.SearchRepository
import app.banner4.BannerRequestHandler
import app.category.SubCategoryCommand
import app.review.WriteReviewHandler
import app.review.ProductReviewsHandler
import app.review.TranslateCommentHandler
import app.review.CommentLikeHandler
import app.review.ReviewCommentsHandler
import payment.api.ConfigurationPaymentRepository
import app.product.api.ArticleHandler
import app.wishlist2.WishlistFetchCommand
import app.cards.CardDeleter
import garteNia.GarteNiaHandler
import app.product.api.SimilarProductHandler
import payment.api.PaymentRepository
import app.cart.AddCartHandler
import app.order6.OrderEdd
import app.offers.CheckCouponAvailabilityHandler
import app.oney.OneyCheckAvailabilityHandler
import app.category.CategoryCommand
import bonus2.BonusInfoCall
import app.cart.DeleteCartHandler
import app.oney.ArticleEvneRaHandler
import app.video.VideoIncrementUseCase
import customer.ProfileCommand
import app.language2.CurrentLangManager
import app.product.api.HazardProductHandler
import app.offers.NewUserOfferSavedBannerHandler
import app.checkin.CheckInInfoHandler
import vin.BeldeLixArticlesLoader
import push.PushTokenSync
import app.orderdetails.ArticlesInOrderFetcher
import app.polls.PollsAction
import app.car.CarKbaByNumberHandler
import payment2.AdyenPaypalRequestUseCase
import app.product.api.TopProductsForCarUseCase
import app.reorder.ReorderUseCase
import app.pages.PagesLoader
import customer.DeleteProfile
import app.system.SystemHandler
import app.zenlemex.ZenleMexRepository
import app.pdf2.PdfIncrementRepository
import payment.api.PreConfigPaymentRepository
import app.video.VideoArticleUseCase
import app.tyres.FetchTyreDimensions
import app.tyres.FetchGalvoRix
import app.trophy.review.TrophyReviewHandler
import app.project2.ProjectsManager
import app.tyres.FetchTyreProduct
import app.recommended.RecommendedProductHandler
import app.trophy.review.TrophyEnabledCommand
import customer.RegisterCommand
import app.oney.PaymentEvneRaHandler
import app.car.DeleteCarCommand
import app.validation3.AddressValidationService
import payment.api.ConfirmPaymentRepository
import app.payment.braintree2.FetchBraintreeToken
import app.blackfriday.BlackFridayPromotionRepository
import app.car.FetchCarsCommand
import app.polls.DisplayedPollAction
import app.plus4.PlusSubscriptionActive
import app.subscribe5.IsSubscribedUseCase
import app.tellenex.ActualiseEmailHandler
import app.product.api.ArticleDetailsHandler
import app.coupon.CouponSharingHandler
import app.address5.PlusAddressExecutor
import app.language2.LanguagesRequestExecutor
import app.car.UpdateCarCommand
import app.payment.braintree2.TokenizeCard
import app.product.api.ArticlesHandler
import app.country.TopCountriesHandler
import app.cart.ItemsIdHandler
import app.order6.OneClickOrder
import app.order6.OrderPaymentStatus
import app.polls.SavedPollAnswerAction
import article.filter.ArticleFilterService
import app.product.api.ProductsHandler
import app.opened.OpenedRequestHandler
import customer.AuthorizeSocialCustomer
import app.guest.CheckGuestHandler
import app.address5.AddressRemoteClient
import app.trophy.review.CompletedTrophiesCommand
import app.cart.ClearCartHandler
import app.language2.LanguagePrefetcher
import search.AutocompleteRepository
import customer.PasswordRecover
import app.logout.AppResetHandler
import app.trophy.review.NextTrophyCommand
import app.checkinsettings.CheckInSettingsHandler
import app.oney.CartEvneRaHandler
import app.offers.DeliveryDiscountAvailabilityHandler
import app.trophy.review.MyTrophiesCommand
import socket.token.SocketTokenRepository
import customer.PasswordChange
import app.invoice.InvoiceHandler
import app.product.api.OenHandler
import app.tellenex.DeclineActualisationHandler
import app.address5.DeleteAddressCommand
import app.session3.ForceAppliedABTests
import department.DepartmentManager
import app.project2.ProjectRequestHandler
import app.session3.ForcedAbTestsService
import app.cartrelated.CartRelatedProductsHandler
import deeplink6.DeeplinkRemoteSource
import app.polls.PollByIdAction
import app.plus4.CreateOrderSubscription
import app.tellenex.TelleNexRequiredHandler
import orderrate.RateOrderService
import app.coupon.CouponHandler
import app.gdpr.api.GdprConsentService
import app.polls.ByActionPollAction
import app.video.VideoListUseCase
import payment2.AdyenThreeDSecureUseCase
import app.trophy.review.TrophyDetailsCommand
import app.address5.AddressListCommand
import checkout.RecalculateOrderManager
import app.plus4.RecalculateSubscription
import app.deposit3.HistoryFetcher
import app.checkin.CheckInHandler
import app.pdf2.PdfListRepository
import payment2.AdyenPublicKeyUseCase
import app.searchautocomplete.SearchAutocompleteHandler
import customer.AvatarCommand
import app.wishlist2.AddWishlistUseCase
import payment2.AdyenCardRequestUseCase
import app.plus4.CancelPlusPlan
import customer.ValidateTokenCommand
import customer.SaveLocationCommand
import app.wishlist2.WishlistCountCommand
import app.session3.ResetForcedABTests
import app.order6.CreateOrder
import app.session4.SessionSettingsService
import app.tellenex.CheckTelleNexHandler
import app.wishlist2.DeleteWishlistUseCase
import app.pages.PageLoader
import app.paylink.OrderPaylinkFetcher
import app.subscribe5.LanlaLorUseCase
import app.cart.CartCountHandler
import app.cart.ArticleInCartHandler
import app.paylink.PaylinkProcessor
import push.PushEventSender
import customer.IsGuest
import app.cards.CreditCardsFetcher
import app.rateapp.RateAppInfoHandler
import vin.VinCodeLoader
import app.product.api.PromoProductsHandler
import app.logout.LogoutHandler2
import orderhistory.OrdersHistoryCommand
import app.car.SetMainCarCommand
import app.address5.PayPalProfileCommand
import app.country.CountryHandler
import app.tyres.FetchTyreList
import app.tyres.FilterTyres
import app.b2b.B2bConfigHandler
import app.coupon.ReceivedCouponHandler

/**
 * Keys are matched as exact, case-sensitive strings. For example, create("BasketRequest") returns
 * a new BasketFetcher, while "basketRequest" falls through to the exception. Not every key ends in
 * "Request": "SavedPollAnswer", "ByActionPoll" and "PayPalProfile" must be passed exactly as
 * written. The handler class does not always echo its key: "CardRequest" gives CardDeleter,
 * "DepositRequest" gives HistoryFetcher and "PrepopulateDataRequest" gives SyncRequestManager.
 * Look a key up here rather than guessing its handler from the name. If a key were listed twice,
 * only the first branch would ever run, so new keys must not repeat existing ones.
 */
class RequestFactory {
    // Creates a new handler for the given request type name
    fun create(type: String): CommandHandler = when (type) {
        "CountriesRequest" -> CountriesManager()
        "PlusAddressesRequest" -> PlusAddressesExecutor()
        "RelatedCategoryRequest" -> RelatedCategoryCommand()
        "PromoArticleFilterRequest" -> PromoArticleFilterService()
        "PrepopulateDataRequest" -> SyncRequestManager()
        "UpdateCartRequest" -> UpdateCartHandler()
        "ProductSellerRequest" -> ProductSellerHandler()
        "CountryByIpRequest" -> CountryByIpHandler()
        "PlusPlansRequest" -> PlusPlans()
        "PlusAboutRequest" -> AboutSubscription()
        "WishlistSubscriptionRequest" -> WishlistSubscriptionHandler()
        "BonusBalanceRequest" -> BonusBalanceCall()
        "OrderDetailsRequest" -> OrderDetailsFetcher()
        "CarModelRequest" -> FetchCarModelsCommand()
        "BonusRequest" -> BonusCall()
        "DismissPollRequest" -> DismissPollAction()
        "ArticleCountRequest" -> ArticleCountHandler()
        "BasketRequest" -> BasketFetcher()
        "TrophyBonusRequest" -> TrophyBonusCommand()
        "DepositBalanceRequest" -> BalanceFetcher()
        "BraintreeProcessRequest" -> ProcessBraintreePayment()
        "CarListRequest" -> CarListManager()
        "CarMakerTopRequest" -> CarMakerManager()
        "SubscribeToTelleNexStatusRequest" -> SubscriptionStatusHandler()
        "SubscribeRequest" -> SubscribeUseCase()
        "CurrentCarRequest" -> CurrentCarQuery()
        "CheckBeldeLixAvailabilityRequest" -> BeldeLixAvailabilityHandler()
        "LogicalSubCategoryRequest" -> LogicalSubCategoryCommand()
        "CheckoutAddressesRequest" -> CheckoutAddressesManager()
        "AuthorizeRequest" -> AuthorizeCustomer()
        "PlusPaymentRequest" -> PlusPaymentRepository()
        "PrivacyPolicyRequest" -> PrivacyPolicyRepository()
        "SubmitPaymentRequest" -> SubmitPaymentRepository()
        "BankRequest" -> BankHandler()
        "PlusCountriesRequest" -> PlusCountries()
        "CarTypeRequest" -> FetchCarTypesCommand()
        "PrileRelRequest" -> PrileRelRepository()
        "TranslateRequest" -> TranslateKeysAction()
        "AddCarRequest" -> AddCarHandler()
        "ArticleInWishlistRequest" -> WishlistRepository()
        "CouponNewRequest" -> CouponNewHandler()
        "SearchRequest" -> SearchRepository()
        "BannerRequest" -> BannerRequestHandler()
        "SubCategoryRequest" -> SubCategoryCommand()
        "WriteReviewRequest" -> WriteReviewHandler()
        "ProductReviewsRequest" -> ProductReviewsHandler()
        "TranslateCommentRequest" -> TranslateCommentHandler()
        "LikeRequest" -> CommentLikeHandler()
        "ReviewCommentsRequest" -> ReviewCommentsHandler()
        "ConfigurationPaymentRequest" -> ConfigurationPaymentRepository()
        "ArticleRequest" -> ArticleHandler()
        "WishlistRequest" -> WishlistFetchCommand()
        "CardRequest" -> CardDeleter()
        "GarteNiaRequest" -> GarteNiaHandler()
        "SimilarProductRequest" -> SimilarProductHandler()
        "PaymentRequest" -> PaymentRepository()
        "AddCartRequest" -> AddCartHandler()
        "OrderEddRequest" -> OrderEdd()
        "OneyCheckAvailabilityRequest" -> OneyCheckAvailabilityHandler()
        "CategoryRequest" -> CategoryCommand()
        "BonusInfoRequest" -> BonusInfoCall()
        "DeleteCartRequest" -> DeleteCartHandler()
        "ArticleEvneRaRequest" -> ArticleEvneRaHandler()
        "VideoIncrementRequest" -> VideoIncrementUseCase()
        "ProfileRequest" -> ProfileCommand()
        "CurrentLanguageRequest" -> CurrentLangManager()
        "HazardProductRequest" -> HazardProductHandler()
        "NewUserOfferSavedBannerRequest" -> NewUserOfferSavedBannerHandler()
        "CheckInInfoRequest" -> CheckInInfoHandler()
        "BeldeLixArticlesRequest" -> BeldeLixArticlesLoader()
        "PushTokenRequest" -> PushTokenSync()
        "ArticlesInOrderRequest" -> ArticlesInOrderFetcher()
        "PollsRequest" -> PollsAction()
        "CarByNumberRequest" -> CarKbaByNumberHandler()
        "AdyenPaypalRequest" -> AdyenPaypalRequestUseCase()
        "TopProductsForCarRequest" -> TopProductsForCarUseCase()
        "ReorderRequest" -> ReorderUseCase()
        "PagesRequest" -> PagesLoader()
        "DeleteProfileRequest" -> DeleteProfile()
        "SystemRequest" -> SystemHandler()
        "ZenleMexRequest" -> ZenleMexRepository()
        "PdfIncrementRequest" -> PdfIncrementRepository()
        "PreConfigPaymentRequest" -> PreConfigPaymentRepository()
        "VideoArticleRequest" -> VideoArticleUseCase()
        "TyresDimensionsRequest" -> FetchTyreDimensions()
        "GalvoRixRequest" -> FetchGalvoRix()
        "TrophyShowedReviewRequest" -> TrophyReviewHandler()
        "ProjectsRequest" -> ProjectsManager()
        "TyreRequest" -> FetchTyreProduct()
        "RecommendedProductRequest" -> RecommendedProductHandler()
        "IsTrophyEnabledInSessionRequest" -> TrophyEnabledCommand()
        "RegisterRequest" -> RegisterCommand()
        "PaymentEvneRaRequest" -> PaymentEvneRaHandler()
        "DeleteCarRequest" -> DeleteCarCommand()
        "AdditionalValidationAddressRequest" -> AddressValidationService()
        "ConfirmPaymentRequest" -> ConfirmPaymentRepository()
        "BraintreeTokenRequest" -> FetchBraintreeToken()
        "BlackFridayPromotionRequest" -> BlackFridayPromotionRepository()
        "CarRequest" -> FetchCarsCommand()
        "DisplayedPollRequest" -> DisplayedPollAction()
        "PlusSubscriptionActiveRequest" -> PlusSubscriptionActive()
        "IsSubscribedRequest" -> IsSubscribedUseCase()
        "ActualiseEmailWithSubscriptionRequest" -> ActualiseEmailHandler()
        "ArticleDetailsRequest" -> ArticleDetailsHandler()
        "CouponSharingRequest" -> CouponSharingHandler()
        "PlusAddressRequest" -> PlusAddressExecutor()
        "LanguagesRequest" -> LanguagesRequestExecutor()
        "UpdateCarRequest" -> UpdateCarCommand()
        "CardTokinizeRequest" -> TokenizeCard()
        "ArticlesRequest" -> ArticlesHandler()
        "TopCountryRequest" -> TopCountriesHandler()
        "ProductIdsInCartRequest" -> ItemsIdHandler()
        "OneClickOrderRequest" -> OneClickOrder()
        "OrderIsPayedRequest" -> OrderPaymentStatus()
        "SavedPollAnswer" -> SavedPollAnswerAction()
        "ArticleFilterRequest" -> ArticleFilterService()
        "ProductsRequest" -> ProductsHandler()
        "ApplicationOpenedRequest" -> OpenedRequestHandler()
        "AuthorizeSocialRequest" -> AuthorizeSocialCustomer()
        "CheckGuestRequest" -> CheckGuestHandler()
        "AddressRequest" -> AddressRemoteClient()
        "CompletedTrophiesRequest" -> CompletedTrophiesCommand()
        "ClearCartRequest" -> ClearCartHandler()
        "PrefetchLanguageRequest" -> LanguagePrefetcher()
        "AutoCompleteForSearchRequest" -> AutocompleteRepository()
        "PasswordRecoverRequest" -> PasswordRecover()
        "AppResetRequest" -> AppResetHandler()
        "NextTrophyRequest" -> NextTrophyCommand()
        "CheckInSettingsRequest" -> CheckInSettingsHandler()
        "CartEvneRaRequest" -> CartEvneRaHandler()
        "DeliveryDiscountAvailabilityRequest" -> DeliveryDiscountAvailabilityHandler()
        "MyTrophiesInformationRequest" -> MyTrophiesCommand()
        "RealtimeTokenRequest" -> SocketTokenRepository()
        "PasswordChangeRequest" -> PasswordChange()
        "InvoiceRequest" -> InvoiceHandler()
        "OenRequest" -> OenHandler()
        "DeclineActualisationRequest" -> DeclineActualisationHandler()
        "DeleteAddressRequest" -> DeleteAddressCommand()
        "GetForceAppliedABTestsRequest" -> ForceAppliedABTests()
        "DepartmentRequest" -> DepartmentManager()
        "ProjectRequest" -> ProjectRequestHandler()
        "SetForcedAppliedABTestRequest" -> ForcedAbTestsService()
        "CartRelatedProductsRequest" -> CartRelatedProductsHandler()
        "DeeplinkRequest" -> DeeplinkRemoteSource()
        "PollByIdRequest" -> PollByIdAction()
        "CreateOrderSubscriptionRequest" -> CreateOrderSubscription()
        "IsTelleNexRequiredRequest" -> TelleNexRequiredHandler()
        "RateOrderRequest" -> RateOrderService()
        "CouponRequest" -> CouponHandler()
        "GdprConsentRequest" -> GdprConsentService()
        "ByActionPoll" -> ByActionPollAction()
        "VideoRequest" -> VideoListUseCase()
        "AdyenCardThreeDSecureRequest" -> AdyenThreeDSecureUseCase()
        "TrophyDetailsRequest" -> TrophyDetailsCommand()
        "AddressesRequest" -> AddressListCommand()
        "RecalculateOrderRequest" -> RecalculateOrderManager()
        "RecalculateSubscriptionRequest" -> RecalculateSubscription()
        "DepositRequest" -> HistoryFetcher()
        "CheckInRequest" -> CheckInHandler()
        "PdfRequest" -> PdfListRepository()
        "AdyenPublicKeyRequest" -> AdyenPublicKeyUseCase()
        "SearchAutocompleteRequest" -> SearchAutocompleteHandler()
        "AvatarRequest" -> AvatarCommand()
        "AddWishlistRequest" -> AddWishlistUseCase()
        "AdyenCardRequest" -> AdyenCardRequestUseCase()
        "CancelPlusPlanRequest" -> CancelPlusPlan()
        "CheckCouponAvailabilityRequest" -> CheckCouponAvailabilityHandler()
        "ValidateTokenRequest" -> ValidateTokenCommand()
        "SaveLocationRequest" -> SaveLocationCommand()
        "WishlistCountRequest" -> WishlistCountCommand()
        "ResetForcedAppliedABTestRequest" -> ResetForcedABTests()
        "CreateOrderRequest" -> CreateOrder()
        "SessionSettingsRequest" -> SessionSettingsService()
        "CheckTelleNexStatusRequest" -> CheckTelleNexHandler()
        "DeleteWishlistRequest" -> DeleteWishlistUseCase()
        "PageRequest" -> PageLoader()
        "PaylinkRequest" -> OrderPaylinkFetcher()
        "LanlaLorRequest" -> LanlaLorUseCase()
        "CartCountRequest" -> CartCountHandler()
        "ArticleInCartRequest" -> ArticleInCartHandler()
        "PaylinkProcessRequest" -> PaylinkProcessor()
        "PushEventRequest" -> PushEventSender()
        "IsGuestRequest" -> IsGuest()
        "CardsRequest" -> CreditCardsFetcher()
        "RateAppInfoRequest" -> RateAppInfoHandler()
        "VinCodeRequest" -> VinCodeLoader()
        "PromoProductsRequest" -> PromoProductsHandler()
        "LogoutRequest" -> LogoutHandler2()
        "OrdersHistoryRequest" -> OrdersHistoryCommand()
        "MainCarRequest" -> SetMainCarCommand()
        "PayPalProfile" -> PayPalProfileCommand()
        "CountryRequest" -> CountryHandler()
        "TyresRequest" -> FetchTyreList()
        "TyreFilterRequest" -> FilterTyres()
        "B2bConfigRequest" -> B2bConfigHandler()
        "ReceivedCouponRequest" -> ReceivedCouponHandler()
        else -> throw RuntimeException("not support type")
    }
}
