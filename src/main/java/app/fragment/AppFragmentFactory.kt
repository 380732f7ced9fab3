/*
 * This package only holds the mapping. Every fragment built below lives in an imported de.lanvivex
 * feature package, so each listed class must be visible from app.fragment and must have a
 * no-argument constructor callable from here. If one of them is made internal to another module,
 * or is left with only parameterised constructors, this file fails to compile; the problem does
 * not wait until run time.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import de.lanvivex.aboutpage.fragment.DialogPageNetwork
import de.lanvivex.aboutpage.fragment.info.InfoPageFragment
import de.lanvivex.aboutpage.fragment.info.beldelix.BeldeLixInfoFragment
import de.lanvivex.aboutpage.fragment.info.review.ReviewInfoFragment
import de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoFragment
import de.lanvivex.aboutpage.fragment.list.AboutListFragment
import de.lanvivex.address.addoreditaddress.AddressFragment
import de.lanvivex.address.addresseslist.AddressListFragment
import de.lanvivex.address.selectcountry.DialogCountrySelect
import de.lanvivex.authentication.ui.dialog.DialogGdprAttention
import de.lanvivex.authentication.ui.dialog.DialogGuestMode
import de.lanvivex.authentication.ui.dialog.DialogUseBiometric
import de.lanvivex.authentication.ui.fragment.AuthorizationFragment
import de.lanvivex.authentication.ui.fragment.ForgotSlideFragment
import de.lanvivex.authentication.ui.fragment.privacy.PrivacyFragment
import de.lanvivex.banners.features.promopage.ui.PromoPageFragment
import de.lanvivex.card.nfc.AboutNfcFragment
import de.lanvivex.card.ui.dialog.DialogCardConfirmation
import de.lanvivex.card.ui.fragment.CardListFragment
import de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment
import de.lanvivex.cars.fragment.CarsListFragment
import de.lanvivex.cars.fragment.add.CarAddOptionFragment
import de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment
import de.lanvivex.cars.fragment.car.manufacturer.picker.ManufacturerPickerFragment
import de.lanvivex.cars.fragment.car.model.picker.CarModelPickerFragment
import de.lanvivex.cars.fragment.car.type.picker.CarTypePickerFragment
import de.lanvivex.cars.fragment.edit.CarEditFragment
import de.lanvivex.cars.fragment.kba.DialogKbaInfo
import de.lanvivex.cart.ui.fragment.cart.CartFragment
import de.lanvivex.cart.ui.fragment.threshold.ThresholdInfoFragment
import de.lanvivex.categories.category.CategoriesFragment
import de.lanvivex.categories.dialog.PushNotificationAccessDialog
import de.lanvivex.categories.related.RelatedSubcategoriesFragment
import de.lanvivex.categories.subcategory.SubCategoryListFragment
import de.lanvivex.categories.subcategory.SubCategoryListLogicalFragment
import de.lanvivex.checkout.plus.ui.fragment.address.PlusAddressFragment
import de.lanvivex.checkout.plus.ui.fragment.order.PlusOrderSummaryFragment
import de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment
import de.lanvivex.checkout.plus.ui.fragment.selectcountry.DialogPlusCountrySelect
import de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment
import de.lanvivex.checkout.plus.ui.fragment.summary.PlusSummaryFragment
import de.lanvivex.checkout.ui.dialog.DialogAddressValidation
import de.lanvivex.checkout.ui.dialog.DialogCompanyVerificationError
import de.lanvivex.checkout.ui.dialog.DialogNotDeliveryLimit
import de.lanvivex.checkout.ui.dialog.DialogRecalculateBlocked
import de.lanvivex.checkout.ui.dialog.DialogUnavailablePayment
import de.lanvivex.checkout.ui.dialog.DialogUndeliverableArticles
import de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment
import de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment
import de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment
import de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment
import de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment
import de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment
import de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment
import de.lanvivex.checkout.ui.fragment.order.expert.modal.BeldeLixModalNewFragment
import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment
import de.lanvivex.checkout.ui.fragment.reset.ResetCodeFragment
import de.lanvivex.checkout.ui.fragment.reset.ResetPasswordFragment
import de.lanvivex.checkout.ui.fragment.selectcountry.DialogCheckoutCountrySelect
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment
import de.lanvivex.checkout.ui.modal.CheckoutJoinBottomModalDialog
import de.lanvivex.country.ui.fragment.CountrySelectFragment
import de.lanvivex.coupons.ui.dialog.DialogCouponAdd
import de.lanvivex.coupons.ui.dialog.DialogCouponAdded
import de.lanvivex.coupons.ui.fragment.CouponsFragment
import de.lanvivex.coupons.ui.fragment.activeoffers.ActiveOffersFragment
import de.lanvivex.coupons.ui.fragment.delivery.discount.info.DeliveryDiscountInfoFragment
import de.lanvivex.coupons.ui.fragment.ugs.UserGeneratedContentFragment
import de.lanvivex.gamification.dialog.congrats.CheckInCongratsDialog
import de.lanvivex.gamification.dialog.daily.DailyDialog
import de.lanvivex.gamification.fragment.check.CheckInFragment
import de.lanvivex.gamification.fragment.subscribe.SubscribeToEarnFragment
import de.lanvivex.gdpr.agreement.NewUsersTrackingAgreementFragment
import de.lanvivex.gdpr.onboarding.consent.GdprConsentFragment
import de.lanvivex.gdpr.onboarding.preferences.OnboardingGdprSettingsFragment
import de.lanvivex.gdpr.preferences.GdprSettingsFragment
import de.lanvivex.gdpr.preferences.NewUsersAnalyticPreferencesFragment
import de.lanvivex.imageviewer.SimpleImagesPagerFragment
import de.lanvivex.imageviewer.downloadable.DownloadableImagesPagerFragment
import de.lanvivex.notification.center.NotificationCenterFragment
import de.lanvivex.notification.center.dialog.ReadAllCardsConfirmationDialog
import de.lanvivex.onboarding.OnboardingFragment
import de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment
import de.lanvivex.paylink.paylink.PayLinkFragment
import de.lanvivex.pdf.fragment.list.PdfListFragment
import de.lanvivex.pdf.fragment.viewer.PdfViewerFragment
import de.lanvivex.plus.ui.dialog.DialogCancelSubscription
import de.lanvivex.plus.ui.dialog.DialogSubscription
import de.lanvivex.plus.ui.fragment.info.PlusInfoFragment
import de.lanvivex.plus.ui.fragment.learn.PlusBenefitsMoreFragment
import de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment
import de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment
import de.lanvivex.plus.ui.view.modal.selectplanmodal.SelectAnnualOptionModalFragment
import de.lanvivex.product.ui.dialog.DialogBonusInfo
import de.lanvivex.product.ui.dialog.DialogNotDelivery
import de.lanvivex.product.ui.dialog.DialogNotify
import de.lanvivex.product.ui.dialog.DialogWhatOen
import de.lanvivex.product.ui.fragment.alternative.AlternativeProposalFragment
import de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreProposalFragment
import de.lanvivex.product.ui.fragment.brakepads.BrakePadsProposalFragment
import de.lanvivex.product.ui.fragment.characteristics.ProductCharacteristicsFragment
import de.lanvivex.product.ui.fragment.description.ProductDescriptionFragment
import de.lanvivex.product.ui.fragment.filter.fullscreen.ProductFilterFragment
import de.lanvivex.product.ui.fragment.filter.modal.ProductFilterSelectionFragment
import de.lanvivex.product.ui.fragment.hazard.HazardFragment
import de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment
import de.lanvivex.product.ui.fragment.listing.promo.ProductPromoListFragment
import de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment
import de.lanvivex.product.ui.fragment.mirror.MirrorFragment
import de.lanvivex.product.ui.fragment.oen.OenFragment
import de.lanvivex.product.ui.fragment.preview.ProductPreviewFragment
import de.lanvivex.product.ui.fragment.product.ProductInsideFragment
import de.lanvivex.product.ui.fragment.related.RelatedProductsFragment
import de.lanvivex.product.ui.fragment.seller.SellerInfoFragment
import de.lanvivex.product.ui.fragment.similarproduct.SimilarProductsFragment
import de.lanvivex.product.ui.fragment.suitable.TaldeRiaFragment
import de.lanvivex.product.ui.fragment.tyre.info.TyreInfoFragment
import de.lanvivex.profile.dialog.DialogBankDeleteConfirmation
import de.lanvivex.profile.dialog.DialogPhotoSelect
import de.lanvivex.profile.dialog.actualizationsuccess.DialogActualizationSuccess
import de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog
import de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment
import de.lanvivex.profile.dialog.bonusinfo.BonusInfoBottomFragment
import de.lanvivex.profile.dialog.telbenia.TelbeNiaDialog
import de.lanvivex.profile.fragment.bank.BankDetailsFragment
import de.lanvivex.profile.fragment.bank.BankFormFragment
import de.lanvivex.profile.fragment.bonus.BonusInfoFragment
import de.lanvivex.profile.fragment.bonuses.BonusesFragment
import de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileFragment
import de.lanvivex.profile.fragment.delete.confirmation.DeletionSuccessDialog
import de.lanvivex.profile.fragment.delete.info.DeleteProfileInfoFragment
import de.lanvivex.profile.fragment.deposit.DepositFragment
import de.lanvivex.profile.fragment.deposit.details.DepositDetailFragment
import de.lanvivex.profile.fragment.edit.EditProfileFragment
import de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmFragment
import de.lanvivex.profile.fragment.email.question.EmailValidationQuestionFragment
import de.lanvivex.profile.fragment.email.update.EmailValidationUpdateFragment
import de.lanvivex.profile.fragment.history.details.OrderFragment
import de.lanvivex.profile.fragment.history.items.OrderPackageItemsFragment
import de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment
import de.lanvivex.profile.fragment.history.payment.OrderPaymentFragment
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.profile.fragment.settings.PreferenceFragment
import de.lanvivex.profile.fragment.share.ShareFragment
import de.lanvivex.profile.modal.RateOrderBottomDialogFragment
import de.lanvivex.rateus.fragment.RateUsBottomDialog
import de.lanvivex.rateus.fragment.RateUsImageDlg
import de.lanvivex.rateus.fragment.RateUsIntroDlg
import de.lanvivex.rateus.fragment.RateUsListDlg
import de.lanvivex.rateus.fragment.rate.RateFragment
import de.lanvivex.rateus.fragment.rate.RateSummaryFragment
import de.lanvivex.review.ui.fragment.login.LoginDialog
import de.lanvivex.review.ui.fragment.review.ReviewCommentsFragment
import de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment
import de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment
import de.lanvivex.sd.garage.impl.garage.fragment.GarageFragment
import de.lanvivex.sd.tyres.impl.info.fragment.TyreCriteriaInfoFragment
import de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment
import de.lanvivex.search.ui.fragment.SearchFragment
import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment
import de.lanvivex.subscribe.ui.dialog.DialogSubscribe
import de.lanvivex.subscribe.ui.dialog.success.DialogSubscribeSuccess
import de.lanvivex.subscribe.ui.lanlalor.SubscribeToLanlaLorFragment
import de.lanvivex.subscribe.ui.wishlist.SubscribeToWishlistFragment
import de.lanvivex.support.dialogs.chatend.ChatEndFeedbackDialog
import de.lanvivex.support.dialogs.departmentchange.DepartmentChangeDialogFragment
import de.lanvivex.support.dialogs.guestinfo.ChatGuestInfoDialogFragment
import de.lanvivex.support.fragment.chat.ChatFragment
import de.lanvivex.support.fragment.end.ChatEndFragment
import de.lanvivex.support.fragment.schedule.SupportFragment
import de.lanvivex.trophy.event.mytrophies.MyTrophiesFragment
import de.lanvivex.trophy.event.trophydetails.TrophyDetailsFragment
import de.lanvivex.ui.component.dialog.AlertDialog
import de.lanvivex.ui.component.dialog.DialogBase
import de.lanvivex.video.ui.fragment.club.ClubVideoListFragment
import de.lanvivex.video.ui.fragment.list.VideoListFragment
import de.lanvivex.wishlist.WishlistFragment

/**
 * Extends the AndroidX FragmentFactory, which a FragmentManager asks for each fragment it creates
 * from a class name. That includes fragments rebuilt from saved state after a configuration change
 * or process death. The subclass takes effect only once it is assigned to a FragmentManager's
 * fragmentFactory property. For restored fragments, that assignment has to happen before the host
 * activity calls super.onCreate, because restoration runs inside that call. The class has no
 * fields, so one instance can serve several FragmentManagers.
 */
class AppFragmentFactory : FragmentFactory() {
    /**
     * Maps the fully qualified class name that FragmentManager passes in to a direct constructor
     * call, so known fragments are built without the reflective lookup the base class performs.
     * Branches are tried top to bottom: each condition evaluates the listed class's
     * Class.getName() and compares it to className with string equality, and the first match wins.
     * For example, restoring "de.lanvivex.cart.ui.fragment.cart.CartFragment" is checked against
     * AddressFragment first and matches on the fourteenth check, yielding a new CartFragment().
     * classLoader is used only by the fallback branch at the end.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when(className) {
        // Each branch returns a newly constructed object, and nothing is cached, so two requests
        // for the same name yield two distinct fragments. The constructor takes no arguments, so
        // any data a fragment needs must come from the arguments Bundle that FragmentManager sets
        // on the instance after this method returns, or from the fragment's own saved state.
        AddressFragment::class.java.name -> AddressFragment()
        BankDetailsFragment::class.java.name -> BankDetailsFragment()
        BankFormFragment::class.java.name -> BankFormFragment()
        BonusInfoFragment::class.java.name -> BonusInfoFragment()
        BonusesFragment::class.java.name -> BonusesFragment()
        CardListFragment::class.java.name -> CardListFragment()
        // Keys come from class references rather than string literals, so renaming or moving a
        // class such as ManufacturerPickerFragment keeps its key in step automatically. A
        // hand-written name that drifted out of date would silently stop matching and drop into
        // the reflective fallback.
        ManufacturerPickerFragment::class.java.name -> ManufacturerPickerFragment()
        CarModelPickerFragment::class.java.name -> CarModelPickerFragment()
        CarTypePickerFragment::class.java.name -> CarTypePickerFragment()
        CarEditFragment::class.java.name -> CarEditFragment()
        CarAddOptionFragment::class.java.name -> CarAddOptionFragment()
        // The when expression is typed as Fragment, so every branch result must be a Fragment
        // subtype for the file to compile. That includes classes named as dialogs or bottom
        // dialogs, like this one. The same factory therefore serves dialog fragments managed by a
        // FragmentManager as well as ordinary screens.
        CarMultipleKbaBottomDialogFragment::class.java.name -> CarMultipleKbaBottomDialogFragment()
        CarsListFragment::class.java.name -> CarsListFragment()
        CartFragment::class.java.name -> CartFragment()
        AuthorizationFragment::class.java.name -> AuthorizationFragment()
        CategoriesFragment::class.java.name -> CategoriesFragment()
        SubCategoryListFragment::class.java.name -> SubCategoryListFragment()
        SubCategoryListLogicalFragment::class.java.name -> SubCategoryListLogicalFragment()
        ChatFragment::class.java.name -> ChatFragment()
        CheckInFragment::class.java.name -> CheckInFragment()
        CheckoutJoinBottomModalDialog::class.java.name -> CheckoutJoinBottomModalDialog()
        CountrySelectFragment::class.java.name -> CountrySelectFragment()
        CouponsFragment::class.java.name -> CouponsFragment()
        ActiveOffersFragment::class.java.name -> ActiveOffersFragment()
        DeliveryDiscountInfoFragment::class.java.name -> DeliveryDiscountInfoFragment()
        UserGeneratedContentFragment::class.java.name -> UserGeneratedContentFragment()
        PrivacyFragment::class.java.name -> PrivacyFragment()
        DepositFragment::class.java.name -> DepositFragment()
        DepositDetailFragment::class.java.name -> DepositDetailFragment()
        GuestEmailFragment::class.java.name -> GuestEmailFragment()
        ShippingAddressFragment::class.java.name -> ShippingAddressFragment()
        // Matching is on the exact runtime class name, not on type. Even if one listed class
        // extended another, each would need its own branch. A subclass that is not listed is not
        // served by its parent's branch; it goes to the reflective fallback instead.
        GuestShippingAddressFragment::class.java.name -> GuestShippingAddressFragment()
        ShippingFragment::class.java.name -> ShippingFragment()
        AddressListFragment::class.java.name -> AddressListFragment()
        OrderPackageItemsFragment::class.java.name -> OrderPackageItemsFragment()
        OrderPaymentFragment::class.java.name -> OrderPaymentFragment()
        PaymentListFragment::class.java.name -> PaymentListFragment()
        ResetCodeFragment::class.java.name -> ResetCodeFragment()
        ResetPasswordFragment::class.java.name -> ResetPasswordFragment()
        PromoPageFragment::class.java.name -> PromoPageFragment()
        PdfListFragment::class.java.name -> PdfListFragment()
        PdfViewerFragment::class.java.name -> PdfViewerFragment()
        GarageFragment::class.java.name -> GarageFragment()
        ProductFilterFragment::class.java.name -> ProductFilterFragment()
        ProductFilterSelectionFragment::class.java.name -> ProductFilterSelectionFragment()
        // FragmentManager records a fragment's name with getClass().getName(), the same call used
        // for these keys. So the strings line up for every listed class, including a nested one,
        // whose name contains a dollar sign rather than a dot in both places.
        ReviewListFragment::class.java.name -> ReviewListFragment()
        ReviewCommentsFragment::class.java.name -> ReviewCommentsFragment()
        WriteReviewFragment::class.java.name -> WriteReviewFragment()
        SearchFragment::class.java.name -> SearchFragment()
        SellerInfoFragment::class.java.name -> SellerInfoFragment()
        ChatEndFragment::class.java.name -> ChatEndFragment()
        ShareFragment::class.java.name -> ShareFragment()
        PlusBenefitsMoreFragment::class.java.name -> PlusBenefitsMoreFragment()
        PlusProfileFragment::class.java.name -> PlusProfileFragment()
        SubscribeToEarnFragment::class.java.name -> SubscribeToEarnFragment()
        ThresholdInfoFragment::class.java.name -> ThresholdInfoFragment()
        PlusShippingFragment::class.java.name -> PlusShippingFragment()
        PlusSummaryFragment::class.java.name -> PlusSummaryFragment()
        SupportFragment::class.java.name -> SupportFragment()
        TyreListFragment::class.java.name -> TyreListFragment()
        TyreInfoFragment::class.java.name -> TyreInfoFragment()
        TyreCriteriaInfoFragment::class.java.name -> TyreCriteriaInfoFragment()
        TyreSelectorFragment::class.java.name -> TyreSelectorFragment()
        // Each class name is a single string, so if a class were listed twice, only its earlier
        // branch could ever run. The later duplicate would be unreachable, and edits made there
        // would have no effect.
        MirrorFragment::class.java.name -> MirrorFragment()
        VideoListFragment::class.java.name -> VideoListFragment()
        ClubVideoListFragment::class.java.name -> ClubVideoListFragment()
        WishlistFragment::class.java.name -> WishlistFragment()
        SimpleImagesPagerFragment::class.java.name -> SimpleImagesPagerFragment()
        DownloadableImagesPagerFragment::class.java.name -> DownloadableImagesPagerFragment()
        // Code that constructs a fragment itself and adds that instance does not go through this
        // method at that moment. The same fragment is still rebuilt through this method on
        // restore. The no-argument construction here, plus the saved arguments and state
        // FragmentManager reapplies, must therefore be enough to reproduce what was built by hand.
        NotificationCenterFragment::class.java.name -> NotificationCenterFragment()
        ProductCharacteristicsFragment::class.java.name -> ProductCharacteristicsFragment()
        ProductDescriptionFragment::class.java.name -> ProductDescriptionFragment()
        ProductPreviewFragment::class.java.name -> ProductPreviewFragment()
        RelatedProductsFragment::class.java.name -> RelatedProductsFragment()
        SimilarProductsFragment::class.java.name -> SimilarProductsFragment()
        TaldeRiaFragment::class.java.name -> TaldeRiaFragment()
        ProductPromoListFragment::class.java.name -> ProductPromoListFragment()
        ArticleListFragment::class.java.name -> ArticleListFragment()
        ProductInsideFragment::class.java.name -> ProductInsideFragment()
        RelatedSubcategoriesFragment::class.java.name -> RelatedSubcategoriesFragment()
        SimpleAddCardFragment::class.java.name -> SimpleAddCardFragment()
        EmailValidationConfirmFragment::class.java.name -> EmailValidationConfirmFragment()
        BrakePadsProposalFragment::class.java.name -> BrakePadsProposalFragment()
        AlternativeTyreProposalFragment::class.java.name -> AlternativeTyreProposalFragment()
        OrderSummaryFragment::class.java.name -> OrderSummaryFragment()
        PayLinkFragment::class.java.name -> PayLinkFragment()
        MyTrophiesFragment::class.java.name -> MyTrophiesFragment()
        TrophyDetailsFragment::class.java.name -> TrophyDetailsFragment()
        LoginDialog::class.java.name -> LoginDialog()
        DeleteProfileInfoFragment::class.java.name -> DeleteProfileInfoFragment()
        OnboardingFragment::class.java.name -> OnboardingFragment()
        RateOrderBottomDialogFragment::class.java.name -> RateOrderBottomDialogFragment()
        PaylinkOrderSummaryFragment::class.java.name -> PaylinkOrderSummaryFragment()
        // Branch order never changes which fragment is returned, only the cost of finding it. A
        // name near the bottom pays for every comparison above it. The last of the 177 entries is
        // compared against all the others first, and a name that matches none is compared 177
        // times before falling back.
        DeleteProfileFragment::class.java.name -> DeleteProfileFragment()
        AboutListFragment::class.java.name -> AboutListFragment()
        AlternativeProposalFragment::class.java.name -> AlternativeProposalFragment()
        RRPInfoFragment::class.java.name -> RRPInfoFragment()
        ReviewInfoFragment::class.java.name -> ReviewInfoFragment()
        InfoPageFragment::class.java.name -> InfoPageFragment()
        EvneRaFragment::class.java.name -> EvneRaFragment()
        BeldeLixInfoFragment::class.java.name -> BeldeLixInfoFragment()
        PlusInfoFragment::class.java.name -> PlusInfoFragment()
        PlusOrderSummaryFragment::class.java.name -> PlusOrderSummaryFragment()
        PlusPaymentFragment::class.java.name -> PlusPaymentFragment()
        PlusSubscriptionsFragment::class.java.name -> PlusSubscriptionsFragment()
        BonusInfoBottomFragment::class.java.name -> BonusInfoBottomFragment()
        AboutNfcFragment::class.java.name -> AboutNfcFragment()
        SubscribeToWishlistFragment::class.java.name -> SubscribeToWishlistFragment()
        SubscribeToLanlaLorFragment::class.java.name -> SubscribeToLanlaLorFragment()
        DialogSubscribe::class.java.name -> DialogSubscribe()
        DialogSubscribeSuccess::class.java.name -> DialogSubscribeSuccess()
        DialogSubscription::class.java.name -> DialogSubscription()
        DialogCancelSubscription::class.java.name -> DialogCancelSubscription()
        SubscribeAfterRegisterBottomFragment::class.java.name -> SubscribeAfterRegisterBottomFragment()
        // Simple names play no part in matching. The key is the full name of the imported
        // de.lanvivex.ui.component.dialog.AlertDialog, so a same-named class from another package
        // never reaches this branch.
        AlertDialog::class.java.name -> AlertDialog()
        DialogAddressValidation::class.java.name -> DialogAddressValidation()
        DialogUnsuccPayment::class.java.name -> DialogUnsuccPayment()
        DialogRecalculateBlocked::class.java.name -> DialogRecalculateBlocked()
        DialogNotDelivery::class.java.name -> DialogNotDelivery()
        DialogUndeliverableArticles::class.java.name -> DialogUndeliverableArticles()
        DialogUnavailablePayment::class.java.name -> DialogUnavailablePayment()
        DialogCompanyVerificationError::class.java.name -> DialogCompanyVerificationError()
        DialogNotDeliveryLimit::class.java.name -> DialogNotDeliveryLimit()
        DialogCouponAdd::class.java.name -> DialogCouponAdd()
        DialogCouponAdded::class.java.name -> DialogCouponAdded()
        DialogGdprAttention::class.java.name -> DialogGdprAttention()
        DialogUseBiometric::class.java.name -> DialogUseBiometric()
        DialogBankDeleteConfirmation::class.java.name -> DialogBankDeleteConfirmation()
        CheckInCongratsDialog::class.java.name -> CheckInCongratsDialog()
        DailyDialog::class.java.name -> DailyDialog()
        WelcomeBackBonusDialog::class.java.name -> WelcomeBackBonusDialog()
        PlusAddressFragment::class.java.name -> PlusAddressFragment()
        EmailValidationQuestionFragment::class.java.name -> EmailValidationQuestionFragment()
        // To add a fragment, import it and add a branch anywhere in the list. Leaving one out does
        // not break it, as long as it has a public no-argument constructor; it is then built
        // through reflection in the fallback instead of directly.
        EmailValidationUpdateFragment::class.java.name -> EmailValidationUpdateFragment()
        EditProfileFragment::class.java.name -> EditProfileFragment()
        OrdersHistoryFragment::class.java.name -> OrdersHistoryFragment()
        OrderFragment::class.java.name -> OrderFragment()
        GdprConsentFragment::class.java.name -> GdprConsentFragment()
        GdprSettingsFragment::class.java.name -> GdprSettingsFragment()
        NewUsersAnalyticPreferencesFragment::class.java.name -> NewUsersAnalyticPreferencesFragment()
        NewUsersTrackingAgreementFragment::class.java.name -> NewUsersTrackingAgreementFragment()
        OnboardingGdprSettingsFragment::class.java.name -> OnboardingGdprSettingsFragment()
        DialogPhotoSelect::class.java.name -> DialogPhotoSelect()
        BonusBalanceFragment::class.java.name -> BonusBalanceFragment()
        PushNotificationAccessDialog::class.java.name -> PushNotificationAccessDialog()
        PreferenceFragment::class.java.name -> PreferenceFragment()
        TelbeNiaDialog::class.java.name -> TelbeNiaDialog()
        ReadAllCardsConfirmationDialog::class.java.name -> ReadAllCardsConfirmationDialog()
        DialogKbaInfo::class.java.name -> DialogKbaInfo()
        DepartmentChangeDialogFragment::class.java.name -> DepartmentChangeDialogFragment()
        ChatGuestInfoDialogFragment::class.java.name -> ChatGuestInfoDialogFragment()
        ChatEndFeedbackDialog::class.java.name -> ChatEndFeedbackDialog()
        DialogGuestMode::class.java.name -> DialogGuestMode()
        DeletionSuccessDialog::class.java.name -> DeletionSuccessDialog()
        SelectAnnualOptionModalFragment::class.java.name -> SelectAnnualOptionModalFragment()
        DialogPlusCountrySelect::class.java.name -> DialogPlusCountrySelect()
        DialogCheckoutCountrySelect::class.java.name -> DialogCheckoutCountrySelect()
        DialogCountrySelect::class.java.name -> DialogCountrySelect()
        HazardFragment::class.java.name -> HazardFragment()
        DialogBonusInfo::class.java.name -> DialogBonusInfo()
        // DialogBase is constructed directly here like any other entry, so it has to be a concrete
        // class with an accessible no-argument constructor. An abstract or interface type in this
        // list would not compile.
        DialogBase::class.java.name -> DialogBase()
        DialogCardConfirmation::class.java.name -> DialogCardConfirmation()
        DialogWhatOen::class.java.name -> DialogWhatOen()
        OenFragment::class.java.name -> OenFragment()
        SummaryFragment::class.java.name -> SummaryFragment()
        BeldeLixModalNewFragment::class.java.name -> BeldeLixModalNewFragment()
        RateUsImageDlg::class.java.name -> RateUsImageDlg()
        ProfileFragment::class.java.name -> ProfileFragment()
        RateSummaryFragment::class.java.name -> RateSummaryFragment()
        RateFragment::class.java.name -> RateFragment()
        RateUsIntroDlg::class.java.name -> RateUsIntroDlg()
        RateUsBottomDialog::class.java.name -> RateUsBottomDialog()
        DialogNotify::class.java.name -> DialogNotify()
        RateUsListDlg::class.java.name -> RateUsListDlg()
        DialogPageNetwork::class.java.name -> DialogPageNetwork()
        DialogActualizationSuccess::class.java.name -> DialogActualizationSuccess()
        // This is the last listed entry. Any name not equal to one of the keys above, such as a
        // fragment added to the app without a branch or a fragment from a library, goes to
        // FragmentFactory.instantiate. That method loads the class through classLoader and invokes
        // its public no-argument constructor reflectively. It throws
        // Fragment.InstantiationException when the class cannot be found or lacks such a
        // constructor. A fragment whose constructor is not public, or takes parameters, can
        // therefore only be created if a branch above builds it explicitly.
        ForgotSlideFragment::class.java.name -> ForgotSlideFragment()

        else -> super.instantiate(classLoader, className)
    }
}
