package de.lanvivex.gmbh;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.lanvivex.aboutpage.fragment.list.AboutListFragment;
import de.lanvivex.address.addoreditaddress.AddressFragment;
import de.lanvivex.authentication.ui.dialog.DialogGuestMode;
import de.lanvivex.authentication.ui.fragment.AuthorizationFragment;
import de.lanvivex.authentication.ui.fragment.ForgotSlideFragment;
import de.lanvivex.authentication.ui.fragment.privacy.PrivacyFragment;
import de.lanvivex.banners.features.promopage.ui.PromoPageFragment;
import de.lanvivex.card.nfc.AboutNfcFragment;
import de.lanvivex.cars.fragment.CarsListFragment;
import de.lanvivex.cars.fragment.add.CarAddOptionFragment;
import de.lanvivex.cars.fragment.car.model.picker.CarModelPickerFragment;
import de.lanvivex.categories.related.RelatedSubcategoriesFragment;
import de.lanvivex.categories.subcategory.SubCategoryListLogicalFragment;
import de.lanvivex.checkout.plus.ui.fragment.address.PlusAddressFragment;
import de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment;
import de.lanvivex.checkout.plus.ui.fragment.summary.PlusSummaryFragment;
import de.lanvivex.checkout.ui.dialog.DialogRecalculateBlocked;
import de.lanvivex.checkout.ui.dialog.DialogUnavailablePayment;
import de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment;
import de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment;
import de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment;
import de.lanvivex.checkout.ui.fragment.order.expert.modal.BeldeLixModalNewFragment;
import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment;
import de.lanvivex.checkout.ui.fragment.reset.ResetCodeFragment;
import de.lanvivex.checkout.ui.fragment.reset.ResetPasswordFragment;
import de.lanvivex.country.ui.fragment.CountrySelectFragment;
import de.lanvivex.coupons.ui.dialog.DialogCouponAdd;
import de.lanvivex.coupons.ui.dialog.DialogCouponAdded;
import de.lanvivex.coupons.ui.fragment.activeoffers.ActiveOffersFragment;
import de.lanvivex.gamification.dialog.daily.DailyDialog;
import de.lanvivex.gdpr.onboarding.preferences.OnboardingGdprSettingsFragment;
import de.lanvivex.imageviewer.downloadable.DownloadableImagesPagerFragment;
import de.lanvivex.notification.center.dialog.ReadAllCardsConfirmationDialog;
import de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment;
import de.lanvivex.paylink.paylink.PayLinkFragment;
import de.lanvivex.plus.ui.fragment.info.PlusInfoFragment;
import de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment;
import de.lanvivex.plus.ui.view.modal.selectplanmodal.SelectAnnualOptionModalFragment;
import de.lanvivex.product.ui.dialog.DialogBonusInfo;
import de.lanvivex.product.ui.dialog.DialogNotify;
import de.lanvivex.product.ui.fragment.listing.promo.ProductPromoListFragment;
import de.lanvivex.product.ui.fragment.preview.ProductPreviewFragment;
import de.lanvivex.product.ui.fragment.product.ProductInsideFragment;
import de.lanvivex.product.ui.fragment.related.RelatedProductsFragment;
import de.lanvivex.product.ui.fragment.seller.SellerInfoFragment;
import de.lanvivex.product.ui.fragment.tyre.info.TyreInfoFragment;
import de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment;
import de.lanvivex.profile.fragment.edit.EditProfileFragment;
import de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmFragment;
import de.lanvivex.profile.fragment.email.question.EmailValidationQuestionFragment;
import de.lanvivex.profile.fragment.email.update.EmailValidationUpdateFragment;
import de.lanvivex.profile.fragment.history.items.OrderPackageItemsFragment;
import de.lanvivex.profile.fragment.menu.ProfileFragment;
import de.lanvivex.rateus.fragment.RateUsImageDlg;
import de.lanvivex.rateus.fragment.RateUsListDlg;
import de.lanvivex.rateus.fragment.rate.RateFragment;
import de.lanvivex.review.ui.fragment.login.LoginDialog;
import de.lanvivex.review.ui.fragment.review.ReviewCommentsFragment;
import de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment;
import de.lanvivex.sd.garage.impl.garage.fragment.GarageFragment;
import de.lanvivex.sd.tyres.impl.info.fragment.TyreCriteriaInfoFragment;
import de.lanvivex.search.ui.fragment.SearchFragment;
import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment;
import de.lanvivex.subscribe.ui.dialog.DialogSubscribe;
import de.lanvivex.subscribe.ui.lanlalor.SubscribeToLanlaLorFragment;
import de.lanvivex.subscribe.ui.wishlist.SubscribeToWishlistFragment;
import de.lanvivex.support.dialogs.guestinfo.ChatGuestInfoDialogFragment;
import de.lanvivex.wishlist.WishlistFragment;

import app.product.ui2.ProductInsideFragmentFields;

import app.auth4.ForgotSlideFieldInjector;

/**
 * Holds the nested component classes. The outer type has no members of its own, so it is never
 * instantiated.
 */
public abstract class DaggerAppComponent {

  /**
   * Collects the one Activity a new activity component needs. The two parent components arrive
   * through the constructor, so only the activity is set later.
   */
  public static final class ActivityComponentBuilder
      implements de.lanvivex.gmbh.ActivityComponentBuilder {
    /**
     * Stays null until activity(...) is called. build() checks it instead of relying on the
     * constructor.
     */
    public Activity activity;
    public final ApplicationComponentImpl applicationComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Rejects null here, so the caller that passed it fails rather than build() later. Dagger's
      // checkNotNull throws NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public components.AppActivityComponent build() {
      // Throws IllegalStateException naming Activity when activity(...) was never called. Nothing
      // is constructed in that case.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every build() creates fresh instances of these six modules. Two activity components never
      // share module objects, even when built from the same builder.
      return new ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl,
          new app.deeplink.di.DeeplinkNavigatorModule(), new app.deeplink.di.UrlOpenerModule(),
          new app.deeplink.di.DeeplinkRequestModule(), new app.deeplink.di.DeeplinkRouterModule(),
          new app.gdpr2.ActivityScopeModule(), new payment.di.PaymentModule(), activity);
    }

    /**
     * The parents are stored as given. Every component this builder produces hangs off the same
     * application and retained components.
     */
    public ActivityComponentBuilder(ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * One instance per injected fragment. Bindings reached through its providers live as long as
   * this object. Those taken from activityComponentImpl live as long as the activity component,
   * and those from applicationComponentImpl live app-wide.
   */
  public static final class FragmentComponentImpl extends components.AppFragmentComponent {
    /**
     * These eight providers are null until initialize(...) assigns them. Any injector that reads
     * one, such as productPreviewDelegateProvider below, must not run before that.
     */
    public Provider checkoutConfigProvider;
    public Provider analyticsProvider;
    public Provider experimentProvider;
    public Provider cartProvider;
    public Provider bonusesProvider;
    public Provider productPreviewDelegateProvider;
    public Provider categoriesProvider;
    public Provider sectionsProvider;
    /**
     * A self reference, handed to every SwitchingProvider so each one can reach this component's
     * own bindings.
     */
    public final FragmentComponentImpl fragmentComponentImpl = this;
    public final ApplicationComponentImpl applicationComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final ActivityComponentImpl activityComponentImpl;
    public final authdi.AuthenticationModule authenticationModule;
    public final carsdi.CarsModule carsModule;
    public final Fragment fragment;
    public final categoriesdi.CategoriesModule categoriesModule;
    public final productdi.ProductModule productModule;
    public final contentdi.ContentModule contentModule;
    public final widgetsdi.WidgetsModule widgetsModule;

    /**
     * Like the other *2 methods, this writes members into the given instance and returns that same
     * instance. It does not create a new object.
     */
    public final DialogBonusInfo injectDialogBonusInfo2(DialogBonusInfo info) {
      // The providers are untyped, so each value is cast at the point of use. A binding of the
      // wrong type shows up as a ClassCastException during injection, not at startup.
      productdialogs.DialogBonusInfoInjector.injectRouter(info, (router.Router) activityComponentImpl.routerProvider.get());
      productdialogs.DialogBonusInfoInjector.injectTracker(info, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return info;
    }

    public final ProductInsideFragment injectProductInsideFragment2(ProductInsideFragment fragment) {
      // The router comes from the activity component and the tracker from the application
      // component. The fragment therefore gets the router of the activity it is attached to.
      ProductInsideFragmentFields.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      ProductInsideFragmentFields.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      ProductInsideFragmentFields.injectExperimentationRegistry(fragment, (experiments.ExperimentationRegistry) applicationComponentImpl.experimentationRegistryProvider.get());
      return fragment;
    }

    /**
     * The interface entry points discard the instance the *2 method returns. Injection works only
     * by mutating the passed fragment.
     */
    @Override
    public void injectCarAddOptionFragment(CarAddOptionFragment fragment) {
      injectCarAddOptionFragment2(fragment);
    }

    @Override
    public void injectSubscribeToWishlistFragment(SubscribeToWishlistFragment fragment) {
      injectSubscribeToWishlistFragment2(fragment);
    }

    @Override
    public void injectPaylinkOrderSummaryFragment(PaylinkOrderSummaryFragment fragment) {
      injectPaylinkOrderSummaryFragment2(fragment);
    }

    @Override
    public void injectTyreInfoFragment(TyreInfoFragment fragment) {
      injectTyreInfoFragment2(fragment);
    }

    public final DialogCouponAdd injectDialogCouponAdd2(DialogCouponAdd add) {
      coupondialogs.DialogCouponAddInjector.injectTracker(add, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return add;
    }

    /**
     * This fragment mixes three kinds of dependency. The router comes from the activity. The
     * tracker and dispatcher are app-wide. The preview delegate is scoped to this component.
     */
    public final ProductPreviewFragment injectProductPreviewFragment2(ProductPreviewFragment fragment) {
      productpreview.ProductPreviewInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      productpreview.ProductPreviewInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      productpreview.ProductPreviewInjector.injectDispatcherProvider(fragment, (coroutines.DispatcherProvider) applicationComponentImpl.dispatcherProvider.get());
      productpreview.ProductPreviewInjector.injectPreviewRepository(fragment, previewRepository());
      // productPreviewDelegateProvider is wrapped in DoubleCheck. Repeated injections through this
      // component instance therefore receive the same delegate object.
      productpreview.ProductPreviewInjector.injectPreviewDelegate(fragment, (preview.ProductPreviewDelegate) productPreviewDelegateProvider.get());
      return fragment;
    }

    @Override
    public void injectCarsListFragment(CarsListFragment fragment) {
      injectCarsListFragment2(fragment);
    }

    @Override
    public void injectOrderSummaryFragment(OrderSummaryFragment fragment) {
      injectOrderSummaryFragment2(fragment);
    }

    @Override
    public void injectLoginDialog(LoginDialog dialog) {
      injectLoginDialog2(dialog);
    }

    // nothing to inject
    @Override
    public void injectChatGuestInfoDialogFragment(ChatGuestInfoDialogFragment fragment) {}

    public final DialogCouponAdded injectDialogCouponAdded2(DialogCouponAdded added) {
      coupondialogs.DialogCouponAddedInjector.injectRouter(added, (router.Router) activityComponentImpl.routerProvider.get());
      // couponsRepository() is taken from the application component, not built here like the
      // repositories further down.
      coupondialogs.DialogCouponAddedInjector.injectCouponsRepository(added, applicationComponentImpl.couponsRepository());
      return added;
    }

    public final ProductPromoListFragment injectProductPromoListFragment2(ProductPromoListFragment fragment) {
      promolisting.ProductPromoListInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      promolisting.ProductPromoListInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      promolisting.ProductPromoListInjector.injectListingSettings(fragment, (listing.ListingSettings) applicationComponentImpl.listingSettingsProvider.get());
      return fragment;
    }

    // nothing to inject
    @Override
    public void injectReadAllCardsConfirmationDialog(ReadAllCardsConfirmationDialog dialog) {}

    @Override
    public void injectSearchFragment(SearchFragment fragment) {
      injectSearchFragment2(fragment);
    }

    @Override
    public void injectProductInsideFragment(ProductInsideFragment fragment) {
      injectProductInsideFragment2(fragment);
    }

    public final DialogGuestMode injectDialogGuestMode2(DialogGuestMode mode) {
      guestmode.DialogGuestModeInjector.injectRouter(mode, (router.Router) activityComponentImpl.routerProvider.get());
      return mode;
    }

    public final ProfileFragment injectProfileFragment2(ProfileFragment fragment) {
      profilemenu.ProfileFragmentInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }

    @Override
    public void injectPlusAddressFragment(PlusAddressFragment fragment) {
      injectPlusAddressFragment2(fragment);
    }

    @Override
    public void injectPlusProfileFragment(PlusProfileFragment fragment) {
      injectPlusProfileFragment2(fragment);
    }

    @Override
    public void injectDownloadableImagesPagerFragment(DownloadableImagesPagerFragment fragment) {
      injectDownloadableImagesPagerFragment2(fragment);
    }

    public final DialogNotify injectDialogNotify2(DialogNotify notify) {
      productdialogs.DialogNotifyInjector.injectTracker(notify, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return notify;
    }

    public final RateFragment injectRateFragment2(RateFragment fragment) {
      rate.RateFragmentInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return fragment;
    }

    @Override
    public void injectProductPromoListFragment(ProductPromoListFragment fragment) {
      injectProductPromoListFragment2(fragment);
    }

    @Override
    public void injectPlusPaymentFragment(PlusPaymentFragment fragment) {
      injectPlusPaymentFragment2(fragment);
    }

    // nothing to inject
    @Override
    public void injectPromoPageFragment(PromoPageFragment fragment) {}

    public final DialogRecalculateBlocked injectDialogRecalculateBlocked2(DialogRecalculateBlocked blocked) {
      checkoutdialogs.DialogRecalculateBlockedInjector.injectRouter(blocked, (router.Router) activityComponentImpl.routerProvider.get());
      return blocked;
    }

    public final RateUsImageDlg injectRateUsImageDlg2(RateUsImageDlg dlg) {
      // Takes rateUsTrackerProvider, not the general trackerProvider that RateUsListDlg uses. Both
      // values are cast to EventTracker, so both bindings must produce that type.
      rateus.RateUsImageDlgInjector.injectTracker(dlg, (tracking.EventTracker) applicationComponentImpl.rateUsTrackerProvider.get());
      return dlg;
    }

    @Override
    public void injectTyreCriteriaInfoFragment(TyreCriteriaInfoFragment fragment) {
      injectTyreCriteriaInfoFragment2(fragment);
    }

    /**
     * Returns a new CatalogRepository on every call, with no caching. Callers that need one shared
     * instance must keep the reference themselves.
     */
    @Override
    public catalog.CatalogRepository catalogRepository() {
      // Built on applicationComponentImpl.apiService(). orderRepository(), brandRepository() and
      // several others are built on apiClientProvider.get() cast to network.ApiClient instead.
      return new catalog.CatalogRepository(applicationComponentImpl.apiService());
    }

    @Override
    public void injectResetCodeFragment(ResetCodeFragment fragment) {
      injectResetCodeFragment2(fragment);
    }

    public final DialogSubscribe injectDialogSubscribe2(DialogSubscribe subscribe) {
      app.subscribe6.DialogSubscribeInjector.injectTracker(subscribe, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return subscribe;
    }

    public final RateUsListDlg injectRateUsListDlg2(RateUsListDlg dlg) {
      rateus.RateUsListDlgInjector.injectTracker(dlg, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return dlg;
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
      injectProfileFragment2(fragment);
    }

    @Override
    public void injectOrderPackageItemsFragment(OrderPackageItemsFragment fragment) {
      injectOrderPackageItemsFragment2(fragment);
    }

    @Override
    public void injectCountrySelectFragment(CountrySelectFragment fragment) {
      injectCountrySelectFragment2(fragment);
    }

    public orders.OrderRepository orderRepository() {
      // Each call constructs a separate OrderRepository. Only the ApiClient underneath comes from
      // a provider.
      return new orders.OrderRepository((network.ApiClient) applicationComponentImpl.apiClientProvider.get());
    }

    public final DialogUnavailablePayment injectDialogUnavailablePayment2(DialogUnavailablePayment payment) {
      checkoutdialogs.DialogUnavailablePaymentInjector.injectRouter(payment, (router.Router) activityComponentImpl.routerProvider.get());
      return payment;
    }

    public final RelatedProductsFragment injectRelatedProductsFragment2(RelatedProductsFragment fragment) {
      relatedproducts.RelatedProductsInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }

    @Override
    public void injectAddressFragment(AddressFragment fragment) {
      injectAddressFragment2(fragment);
    }

    // nothing to inject
    @Override
    public void injectOnboardingGdprSettingsFragment(OnboardingGdprSettingsFragment fragment) {}

    /**
     * Resolves through Hilt's ApplicationContextModule held by the application component. The
     * result is the application Context, not this fragment's or its activity's, so it must not be
     * used where an activity context is required.
     */
    @Override
    public Context applicationContext() {
      // The module instance is read from applicationComponentImpl each time. Nothing is cached in
      // this component.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.applicationContextModule);
    }

    public brands.BrandRepository brandRepository() {
      return new brands.BrandRepository((network.ApiClient) applicationComponentImpl.apiClientProvider.get());
    }

    public final DialogUnsuccPayment injectDialogUnsuccPayment2(DialogUnsuccPayment payment) {
      checkoutdialogs.DialogUnsuccPaymentInjector.injectRouter(payment, (router.Router) activityComponentImpl.routerProvider.get());
      return payment;
    }

    public final RelatedSubcategoriesFragment injectRelatedSubcategoriesFragment2(RelatedSubcategoriesFragment fragment) {
      relatedcategories.RelatedSubcategoriesInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      relatedcategories.RelatedSubcategoriesInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return fragment;
    }

    @Override
    public void injectSubCategoryListLogicalFragment(SubCategoryListLogicalFragment fragment) {
      injectSubCategoryListLogicalFragment2(fragment);
    }

    @Override
    public void injectDialogBonusInfo(DialogBonusInfo info) {
      injectDialogBonusInfo2(info);
    }

    @Override
    public vehicles.VehicleRepository vehicleRepository() {
      // Like catalogRepository(), this creates a new VehicleRepository per call on top of
      // apiService().
      return new vehicles.VehicleRepository(applicationComponentImpl.apiService());
    }

    public garage.GarageRepository garageRepository() {
      return new garage.GarageRepository((network.ApiClient) applicationComponentImpl.apiClientProvider.get());
    }

    public final DownloadableImagesPagerFragment injectDownloadableImagesPagerFragment2(DownloadableImagesPagerFragment fragment) {
      imageviewer.DownloadableImagesPagerInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return fragment;
    }

    public final ResetCodeFragment injectResetCodeFragment2(ResetCodeFragment fragment) {
      reset.ResetCodeInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      reset.ResetCodeInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return fragment;
    }

    @Override
    public delivery.DeliveryRepository deliveryRepository() {
      return new delivery.DeliveryRepository(applicationComponentImpl.apiService());
    }

    @Override
    public void injectSubscribeAfterRegisterBottomFragment(SubscribeAfterRegisterBottomFragment fragment) {
      injectSubscribeAfterRegisterBottomFragment2(fragment);
    }

    @Override
    public void injectPlusSummaryFragment(PlusSummaryFragment fragment) {
      injectPlusSummaryFragment2(fragment);
    }

    public payments.PaymentMethodsRepository paymentMethodsRepository() {
      return new payments.PaymentMethodsRepository((network.ApiClient) applicationComponentImpl.apiClientProvider.get());
    }

    public final EditProfileFragment injectEditProfileFragment2(EditProfileFragment fragment) {
      editprofile.EditProfileInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      editprofile.EditProfileInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return fragment;
    }

    public final ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment fragment) {
      reset.ResetPasswordInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      reset.ResetPasswordInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return fragment;
    }

    @Override
    public void injectPaymentListFragment(PaymentListFragment fragment) {
      injectPaymentListFragment2(fragment);
    }

    @Override
    public cart.CartRepository cartRepository() {
      // The cart repository returned here is a new object each call. It is separate from
      // cartProvider, which is scoped and reused.
      return new cart.CartRepository((network.ApiClient) applicationComponentImpl.apiClientProvider.get());
    }

    @Override
    public void injectDialogCouponAdded(DialogCouponAdded added) {
      injectDialogCouponAdded2(added);
    }

    public wishlistdata.WishlistRepository wishlistRepository() {
      return new wishlistdata.WishlistRepository((network.ApiClient) applicationComponentImpl.apiClientProvider.get());
    }

    public final EmailValidationConfirmFragment injectEmailValidationConfirmFragment2(EmailValidationConfirmFragment fragment) {
      emailconfirm.EmailValidationConfirmInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }

    public final ReviewCommentsFragment injectReviewCommentsFragment2(ReviewCommentsFragment fragment) {
      reviewcomments.ReviewCommentsInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      reviewcomments.ReviewCommentsInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return fragment;
    }

    @Override
    public void injectPayLinkFragment(PayLinkFragment fragment) {
      injectPayLinkFragment2(fragment);
    }

    @Override
    public void injectWishlistFragment(WishlistFragment fragment) {
      injectWishlistFragment2(fragment);
    }

    @Override
    public void injectBonusBalanceFragment(BonusBalanceFragment fragment) {
      injectBonusBalanceFragment2(fragment);
    }

    // Fragment-scoped providers; ids 6 and 7 are bound in swapped order.
    public final void initialize(authdi.AuthenticationModule authenticationModuleParam,
        categoriesdi.CategoriesModule categoriesModuleParam, carsdi.CarsModule carsModuleParam,
        productdi.ProductModule productModuleParam, contentdi.ContentModule contentModuleParam,
        widgetsdi.WidgetsModule widgetsModuleParam, Fragment fragmentParam) {
      // DoubleCheck.provider makes the first get() create the object and every later get() return
      // that same object, guarded by double-checked locking. The last argument is the id the
      // SwitchingProvider dispatches on, and each field must keep the id of its own binding.
      // Changing only the id would hand a field another binding's object.
      checkoutConfigProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 0));
      analyticsProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 1));
      experimentProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 2));
      cartProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 3));
      bonusesProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 4));
      productPreviewDelegateProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 5));
      // The field-to-id pairing decides behaviour here, not the line order. Reordering these two
      // lines is harmless as long as each field keeps its id.
      categoriesProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 7));
      sectionsProvider = DoubleCheck.provider(new SwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 6));
    }

    public final EmailValidationQuestionFragment injectEmailValidationQuestionFragment2(EmailValidationQuestionFragment fragment) {
      app.email.EmailValidationQuestionInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }

    public final ReviewListFragment injectReviewListFragment2(ReviewListFragment fragment) {
      reviewlist.ReviewListInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      reviewlist.ReviewListInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return fragment;
    }

    @Override
    public void injectForgotSlideFragment(ForgotSlideFragment fragment) {
      injectForgotSlideFragment2(fragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
      injectResetPasswordFragment2(fragment);
    }

    @Override
    public void injectGuestEmailFragment(GuestEmailFragment fragment) {
      injectGuestEmailFragment2(fragment);
    }

    public final AboutListFragment injectAboutListFragment2(AboutListFragment fragment) {
      aboutlist.AboutListInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }

    public final EmailValidationUpdateFragment injectEmailValidationUpdateFragment2(EmailValidationUpdateFragment fragment) {
      emailupdate.EmailValidationUpdateInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }

    public final SearchFragment injectSearchFragment2(SearchFragment fragment) {
      // The router is the activity's. The search history storage, listing settings, tracker and
      // experimentation registry are app-wide. The search use case and brand repository are
      // created fresh for every injection.
      searchui.SearchFragmentInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      searchui.SearchFragmentInjector.injectSearchHistoryStorage(fragment, (app.autocomplete.SearchHistoryStorage) applicationComponentImpl.searchHistoryStorageProvider.get());
      // searchUseCase() and brandRepository() build new objects. Two SearchFragment instances
      // never share them.
      searchui.SearchFragmentInjector.injectSearchUseCase(fragment, searchUseCase());
      searchui.SearchFragmentInjector.injectBrandRepository(fragment, brandRepository());
      searchui.SearchFragmentInjector.injectListingSettings(fragment, (listing.ListingSettings) applicationComponentImpl.listingSettingsProvider.get());
      searchui.SearchFragmentInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      searchui.SearchFragmentInjector.injectExperimentationRegistry(fragment, (experiments.ExperimentationRegistry) applicationComponentImpl.experimentationRegistryProvider.get());
      return fragment;
    }

    @Override
    public void injectCarModelPickerFragment(CarModelPickerFragment fragment) {
      injectCarModelPickerFragment2(fragment);
    }

    @Override
    public void injectDialogSubscribe(DialogSubscribe subscribe) {
      injectDialogSubscribe2(subscribe);
    }

    // nothing to inject
    @Override
    public void injectBeldeLixModalNewFragment(BeldeLixModalNewFragment fragment) {}

    /**
     * Sets the tracker before the router, unlike most injectors here. Each call sets a separate
     * member, so the two calls do not depend on each other.
     */
    public final AboutNfcFragment injectAboutNfcFragment2(AboutNfcFragment fragment) {
      nfc.AboutNfcInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      nfc.AboutNfcInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }

    public final ForgotSlideFragment injectForgotSlideFragment2(ForgotSlideFragment fragment) {
      // Uses ForgotSlideFieldInjector, outside the auth package this fragment lives in. Its
      // dispatcher provider is the app-wide one, as in the product preview injector.
      ForgotSlideFieldInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      ForgotSlideFieldInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      ForgotSlideFieldInjector.injectDispatcherProvider(fragment, (coroutines.DispatcherProvider) applicationComponentImpl.dispatcherProvider.get());
      return fragment;
    }

    public final SelectAnnualOptionModalFragment injectSelectAnnualOptionModalFragment2(SelectAnnualOptionModalFragment fragment) {
      plusmodal.SelectAnnualOptionModalInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }

    @Override
    public void injectDailyDialog(DailyDialog dialog) {
      injectDailyDialog2(dialog);
    }

    @Override
    public void injectDialogNotify(DialogNotify notify) {
      injectDialogNotify2(notify);
    }

    @Override
    public void injectPlusInfoFragment(PlusInfoFragment fragment) {
      injectPlusInfoFragment2(fragment);
    }

    public final ActiveOffersFragment injectActiveOffersFragment2(ActiveOffersFragment fragment) {
      activeoffers.ActiveOffersInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      activeoffers.ActiveOffersInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      return fragment;
    }

    public final GarageFragment injectGarageFragment2(GarageFragment fragment) {
      garageui.GarageFragmentInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }

    public final SellerInfoFragment injectSellerInfoFragment2(SellerInfoFragment fragment) {
      app.sellerinfo.ui.SellerInfoInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }

    @Override
    public void injectSubscribeToLanlaLorFragment(SubscribeToLanlaLorFragment fragment) {
      injectSubscribeToLanlaLorFragment2(fragment);
    }

    @Override
    public void injectAuthorizationFragment(AuthorizationFragment fragment) {
      injectAuthorizationFragment2(fragment);
    }

    @Override
    public void injectPrivacyFragment(PrivacyFragment fragment) {
      injectPrivacyFragment2(fragment);
    }

    /**
     * Sets the tracker before the router as well. The router is still looked up from the activity
     * component at injection time, so it matches the hosting activity.
     */
    public final AddressFragment injectAddressFragment2(AddressFragment fragment) {
      addressui.AddressFragmentInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponentImpl.trackerProvider.get());
      addressui.AddressFragmentInjector.injectRouter(fragment, (router.Router) activityComponentImpl.routerProvider.get());
      return fragment;
    }
  }
}
