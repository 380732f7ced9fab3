package de.lanvivex.gmbh;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoFragment;
import de.lanvivex.address.selectcountry.DialogCountrySelect;
import de.lanvivex.authentication.ui.dialog.DialogGuestMode;
import de.lanvivex.authentication.ui.fragment.privacy.PrivacyFragment;
import de.lanvivex.card.nfc.AboutNfcFragment;
import de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment;
import de.lanvivex.cars.fragment.car.type.picker.CarTypePickerFragment;
import de.lanvivex.cart.ui.fragment.cart.CartFragment;
import de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment;
import de.lanvivex.checkout.plus.ui.fragment.summary.PlusSummaryFragment;
import de.lanvivex.checkout.ui.dialog.DialogUnavailablePayment;
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment;
import de.lanvivex.country.ui.fragment.CountrySelectFragment;
import de.lanvivex.coupons.ui.dialog.DialogCouponAdd;
import de.lanvivex.coupons.ui.fragment.CouponsFragment;
import de.lanvivex.gamification.dialog.daily.DailyDialog;
import de.lanvivex.gdpr.agreement.TrackingAgreementFragment;
import de.lanvivex.gdpr.onboarding.consent.GdprConsentFragment;
import de.lanvivex.notification.service.HuaweiPushListenerService;
import de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment;
import de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment;
import de.lanvivex.product.ui.fragment.characteristics.ProductCharacteristicsFragment;
import de.lanvivex.product.ui.fragment.seller.SellerInfoFragment;
import de.lanvivex.profile.dialog.telbenia.TelbeNiaDialog;
import de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileFragment;
import de.lanvivex.profile.fragment.delete.info.DeleteProfileInfoFragment;
import de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmFragment;
import de.lanvivex.profile.fragment.email.question.EmailValidationQuestionFragment;
import de.lanvivex.profile.fragment.history.details.OrderFragment;
import de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment;
import de.lanvivex.profile.fragment.settings.PreferenceFragment;
import de.lanvivex.rateus.fragment.RateUsImageDlg;
import de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment;
import de.lanvivex.support.service.DaldarioChatService;
import de.lanvivex.video.ui.fragment.club.ClubVideoListFragment;

import activity.ActivityAppModule;
import app.address6.CheckoutAddressUseCase;
import analytics5.AnalyticsController;
import analyticsfactories.AnalyticsFactoryModule;
import app.bridge2.TyreSearchSource;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import builders.ReceiverBuilder;
import app.cart.di.CartModuleBinding;
import app.cart.di.CartProvider;
import characteristics.ProductCharacteristicsInjector;
import checkoutaddress.AddressPresenterInjector;
import app.factory.CheckoutFactory;
import checkoutmodule.DeliveryFactory;
import checkoutmodule.FakeProductFragmentFactory;
import checkoutmodule.ProductFragmentFactory;
import app.club.ClubVideoListHelper;
import config.Config2;
import context.ContextModule;
import app.core.BaseContentContract;
import app.core.BaseFeatureContract;
import app.core.BaseNavigationContract;
import app.core.BaseScreenContract;
import app.core.BaseSyncContract;
import app.core.BaseTrackingContract;
import app.core.BaseViewContract;
import app.di.AnalyticsModule;
import coremodules.CoreModule;
import coremodules.PreferencesModule;
import coroutines.DispatcherProvider;
import app.solsaria.CountrySelectBinder;
import coupons.CouponsInjector;
import dailydialog.DailyDialogInjector;
import app.deeplink.di.DeeplinkNavigatorModule;
import app.deeplink.di.DeeplinkRequestModule;
import app.deeplink.di.DeeplinkRouterModule;
import app.deeplink.di.UrlOpenerModule;
import deleteprofile.DeleteProfileInjector;
import deleteprofileinfo.DeleteProfileInfoInjector;
import dependencies.FragmentDependency;
import events.EventModule;
import app.fragment2.FragmentPresenterFactory;
import fragmentmodule.FragmentRouterFactory;
import gateway.GatewayModule;
import app.gdpr2.ActivityScopeModule;
import app.gdpr2.ViewModelScopeModule;
import app.di.factories.ContextFactory;
import app.di.factories.DefaultHolderFactory;
import inject.BaseSettingsContract;
import inject.InjectionHelper;
import app.navigation3.AppRouter;
import navigator.ProviderNavigator;
import payment.di.PaymentModule;
import paymentmodule.TransactionFeatureInteractorFactory;
import paymentmodule.ValidationFeatureInteractorFactory;
import plusprofile.PlusProfileInjector;
import plus.subscriptions.PlusSubscriptionsFragmentBinder;
import plussummary.PlusSummaryInjector;
import preferences.PreferenceFragmentInjector;
import privacy.PrivacyInjector;
import product.di.ProductMapperFactory;
import app.injection.providers.ContextStorageFactory;
import app.injection.providers.RepositoryCacheFactory;
import providers.RepositoryModule;
import push.HuaweiPushInjector;
import retained.ActivityRetainedModule;
import scoped.ScopedDependency;
import support.SupportPreferences;
import supportinject.ServiceInjectorHelper;
import app.di4.SupportFactory;
import supportmodule.SupportPreferencesProvider;
import supportmodule.SupportRepositoryProvider;
import sync.SyncModule;
import app.tracking5.TrackerFactory;
import app.factory2.ContextTrackerFactory;
import trackerfactories.FactoryModule;
import tyresearch.TyreSearchUseCase;
import app.ui.state.ModeController;

/**
 * Component implementations and their builders, which form a parent chain.
 * ActivityRetainedComponentBuilder turns the application component into an ActivityModule.
 * ActivityComponentBuilder and ReceiverComponentBuilder take both of those.
 * FragmentComponentBuilder and ViewComponentBuilder also take the ActivityComponentImpl, and
 * ViewWithDialogComponentBuilder adds the FragmentComponentImpl. ServiceComponentBuilder depends
 * on the application component alone.
 */
public abstract class DaggerAppComponent {

    /**
     * A service gets only application-level bindings, since this class holds no activity or
     * fragment component.
     */
    public static final class ServiceComponentImpl extends BaseViewContract {
        public final ApplicationComponent component;

        public final ServiceComponentImpl serviceComponentImpl = this;

        public ServiceComponentImpl(ApplicationComponent component, Service service) {
            this.component = component;
        }

        /**
         * Fills the dispatcher provider and mode controller from application-level providers, then
         * returns the same instance so the call can be used inline.
         */
        public final DaldarioChatService injectDaldarioChatService(DaldarioChatService daldarioChatService) {
            ServiceInjectorHelper.injectDispatcherProvider(daldarioChatService, (DispatcherProvider) component.dispatcherProvider.get());
            ServiceInjectorHelper.injectModeController(daldarioChatService, (ModeController) component.modeControllerProvider.get());
            return daldarioChatService;
        }

        /**
         * Status listener and map callback come from application component getters, not providers,
         * so each injection asks for them again.
         */
        public final HuaweiPushListenerService injectHuaweiPushListenerService(HuaweiPushListenerService huaweiPushListenerService) {
            HuaweiPushInjector.injectStatusListener(huaweiPushListenerService, component.getStatusListener());
            HuaweiPushInjector.injectMapCallback(huaweiPushListenerService, component.getMapCallback());
            return huaweiPushListenerService;
        }

        @Override
        public void inject(DaldarioChatService daldarioChatService) {
            injectDaldarioChatService(daldarioChatService);
        }

        @Override
        public void inject(HuaweiPushListenerService huaweiPushListenerService) {
            injectHuaweiPushListenerService(huaweiPushListenerService);
        }
    }

    /**
     * Bindings for one fragment. Routers come from activityComponent.cicerone, so all fragments
     * under one activity component read the router from the same provider. Analytics and
     * dispatchers come from applicationComponent.
     */
    public static final class FragmentComponentImpl extends BaseFeatureContract {
        /**
         * This field and supportPreferencesProvider are not final and start out null.
         * getScopedDependency() and SwitchingProvider case 6 dereference them without a check.
         */
        public BaseSettingsContract scopedDependencyProvider;

        public BaseSettingsContract supportPreferencesProvider;

        public final ApplicationComponent applicationComponent;

        public final ActivityComponentImpl activityComponent;

        public final PaymentModule commonModule;

        public final FragmentPresenterFactory networkModule;

        public final Fragment hostFragment;

        public final CheckoutFactory analyticsModule;

        /**
         * Typed injectors return the instance they were given. The void overrides of the contract
         * only delegate to them.
         */
        public final PlusProfileFragment injectPlusUserProfileFragment(PlusProfileFragment fragment) {
            PlusProfileInjector.injectRouter(fragment, (AppRouter) activityComponent.cicerone.get());
            PlusProfileInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerHolder.get());
            return fragment;
        }

        /**
         * Built from networkModule and hostFragment, so the navigator belongs to the fragment this
         * component was created for.
         */
        public ProviderNavigator getProviderNavigator() {
            return FragmentRouterFactory.provide(networkModule, hostFragment);
        }

        @Override
        public void injectAboutNfcFragment(AboutNfcFragment fragment) {
            injectAboutNfcFragment2(fragment);
        }

        @Override
        public FragmentDependency getFragmentDependency() {
            // Wraps the application component's source in a new FragmentDependency on every call.
            // A caller that needs one shared object has to keep the result.
            return new FragmentDependency(applicationComponent.getFragmentDependencySource());
        }

        @Override
        public void injectTrackingAgreementFragment(TrackingAgreementFragment fragment) {
            injectTrackingAgreementFragment2(fragment);
        }

        @Override
        public void injectOrder(OrderFragment fragment) {
            injectOrder2(fragment);
        }

        public final ClubVideoListFragment injectClubVideoListFragment(ClubVideoListFragment fragment) {
            ClubVideoListHelper.injectRouter(fragment, (AppRouter) activityComponent.cicerone.get());
            return fragment;
        }

        /**
         * The address interactor and CheckoutAddressUseCase are created at injection time, not
         * reused from an earlier injection.
         */
        public final PlusShippingFragment injectPlusShippingFragment(PlusShippingFragment fragment) {
            AddressPresenterInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerHolder.get());
            AddressPresenterInjector.injectAddressInteractor(fragment, getAddressInteractor());
            AddressPresenterInjector.injectCheckoutAddressUseCase(fragment, getCheckoutAddressUseCase());
            return fragment;
        }

        /**
         * A new use case is made on each call. Only the TyreSearchSource beneath it comes from the
         * shared provider.
         */
        public CheckoutAddressUseCase getCheckoutAddressUseCase() {
            return new CheckoutAddressUseCase((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
        }

        @Override
        public void injectEmailValidationConfirmFragment(EmailValidationConfirmFragment fragment) {
            injectEmailValidationConfirmFragment2(fragment);
        }

        @Override
        public void injectSimpleAddCard(SimpleAddCardFragment fragment) {
            injectSimpleAddCard2(fragment);
        }

        @Override
        public void injectRrpInfoFragment(RRPInfoFragment fragment) {
        }

        @Override
        public void injectOrdersHistoryFragment(OrdersHistoryFragment fragment) {
            injectOrdersHistoryFragment2(fragment);
        }

        public final CountrySelectFragment injectCountrySelectFragment(CountrySelectFragment fragment) {
            CountrySelectBinder.injectRouter(fragment, (AppRouter) activityComponent.cicerone.get());
            return fragment;
        }

        public final PlusSubscriptionsFragment injectPlusSubscriptionsFragment(PlusSubscriptionsFragment fragment) {
            PlusSubscriptionsFragmentBinder.injectRouter(fragment, (AppRouter) activityComponent.cicerone.get());
            PlusSubscriptionsFragmentBinder.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerHolder.get());
            return fragment;
        }

        /**
         * A new instance is made per call, on the same TyreSearchSource provider as
         * getCheckoutAddressUseCase().
         */
        public TyreSearchUseCase getTyreSearchUseCase() {
            return new TyreSearchUseCase((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
        }

        @Override
        public void injectReviewListFragment(ReviewListFragment fragment) {
            injectReviewListFragment2(fragment);
        }

        @Override
        public void injectCarTypePickerFragment(CarTypePickerFragment fragment) {
            injectCarTypePickerFragment2(fragment);
        }

        @Override
        public ScopedDependency getScopedDependency() {
            // The provider's result is cast to ScopedDependency. This throws if the field is still
            // null or if the provider yields another type.
            return (ScopedDependency) scopedDependencyProvider.get();
        }

        @Override
        public void injectSummaryFragment(SummaryFragment fragment) {
            injectSummaryFragment2(fragment);
        }

        public final CouponsFragment injectCouponsFragment(CouponsFragment fragment) {
            CouponsInjector.injectRouter(fragment, (AppRouter) activityComponent.cicerone.get());
            return fragment;
        }

        public final PlusSummaryFragment injectPlusSummaryFragment(PlusSummaryFragment fragment) {
            PlusSummaryInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerHolder.get());
            return fragment;
        }

        @Override
        public void injectSellerInfoFragment(SellerInfoFragment fragment) {
            injectSellerInfoFragment2(fragment);
        }

        @Override
        public void injectDeleteProfileInfoFragment(DeleteProfileInfoFragment fragment) {
            injectDeleteProfileInfoFragment2(fragment);
        }

        @Override
        public void injectDialogUnavailablePayment(DialogUnavailablePayment dialog) {
            injectDialogUnavailablePayment2(dialog);
        }

        @Override
        public void injectCartFragment(CartFragment fragment) {
            injectCartFragment2(fragment);
        }

        /**
         * The router is activity-level, the gamification helper comes from this component's
         * getter, and the dispatcher provider is application-level.
         */
        public final DailyDialog injectDailyDialog(DailyDialog dialog) {
            DailyDialogInjector.injectRouter(dialog, (AppRouter) activityComponent.cicerone.get());
            DailyDialogInjector.injectGamificationHelper(dialog, getGamificationHelper());
            DailyDialogInjector.injectDispatcherProvider(dialog, (DispatcherProvider) applicationComponent.dispatcherProvider.get());
            return dialog;
        }

        /**
         * Takes values from all three levels: analytics, dispatchers and the status listener from
         * the application component, and the router from the activity component.
         */
        public final PreferenceFragment injectPreferenceFragment2(PreferenceFragment preferenceFragment) {
            PreferenceFragmentInjector.injectAnalyticsController(preferenceFragment, (AnalyticsController) applicationComponent.analyticsControllerHolder.get());
            PreferenceFragmentInjector.injectDispatcherProvider(preferenceFragment, (DispatcherProvider) applicationComponent.dispatcherProvider.get());
            PreferenceFragmentInjector.injectRouter(preferenceFragment, (AppRouter) activityComponent.cicerone.get());
            PreferenceFragmentInjector.injectStatusListener(preferenceFragment, applicationComponent.getStatusListener());
            return preferenceFragment;
        }

        @Override
        public void injectGdprConsentFragment(GdprConsentFragment fragment) {
        }

        @Override
        public void injectDialogCountrySelect(DialogCountrySelect dialog) {
        }

        @Override
        public void injectEmailValidationQuestionFragment(EmailValidationQuestionFragment fragment) {
            injectEmailValidationQuestionFragment2(fragment);
        }

        @Override
        public void injectDialogGuestMode(DialogGuestMode dialog) {
            injectDialogGuestMode2(dialog);
        }

        public final DeleteProfileFragment injectDeleteProfileFragment(DeleteProfileFragment fragment) {
            DeleteProfileInjector.injectRouter(fragment, (AppRouter) activityComponent.cicerone.get());
            return fragment;
        }

        public final PrivacyFragment injectPrivacyFragment(PrivacyFragment fragment) {
            PrivacyInjector.injectRouter(fragment, (AppRouter) activityComponent.cicerone.get());
            PrivacyInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerHolder.get());
            return fragment;
        }

        @Override
        public void injectPreferenceFragment(PreferenceFragment preferenceFragment) {
            injectPreferenceFragment2(preferenceFragment);
        }

        @Override
        public void injectDialogCouponAdd(DialogCouponAdd dialog) {
            injectDialogCouponAdd2(dialog);
        }

        @Override
        public void injectTelbeNiaDialog(TelbeNiaDialog dialog) {
        }

        @Override
        public void injectRateUsImageDialog(RateUsImageDlg dialog) {
            injectRateUsImageDialog2(dialog);
        }

        public final DeleteProfileInfoFragment injectDeleteProfileInfoFragment2(DeleteProfileInfoFragment fragment) {
            DeleteProfileInfoInjector.injectRouter(fragment, (AppRouter) activityComponent.cicerone.get());
            DeleteProfileInfoInjector.injectDispatcherProvider(fragment, (DispatcherProvider) applicationComponent.dispatcherProvider.get());
            DeleteProfileInfoInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerHolder.get());
            return fragment;
        }

        public final ProductCharacteristicsFragment injectProductCharacteristicsFragment(ProductCharacteristicsFragment fragment) {
            ProductCharacteristicsInjector.injectRouter(fragment, (AppRouter) activityComponent.cicerone.get());
            ProductCharacteristicsInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerHolder.get());
            return fragment;
        }

        // Creates the fragment-scoped binding selected by id.
        public static final class SwitchingProvider implements BaseSettingsContract {
            public final ApplicationComponent applicationComponent;

            public final ActivityModule activityModule;

            public final ActivityComponentImpl activityComponent;

            public final FragmentComponentImpl fragmentComponent;

            public final int id;

            /**
             * All four parents are held so any case can reach bindings from each level. get()
             * reads only applicationComponent and fragmentComponent.
             */
            public SwitchingProvider(ApplicationComponent applicationComponent, ActivityModule activityModule, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, int id) {
                this.applicationComponent = applicationComponent;
                this.activityModule = activityModule;
                this.activityComponent = activityComponent;
                this.fragmentComponent = fragmentComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                // The id is fixed when the provider is made, and each id maps to exactly one
                // binding. An id without a case is accepted by the constructor and throws
                // AssertionError only when get() is called. Adding a binding means adding a case
                // here and creating a provider with that id. Nothing is cached, so every get()
                // runs its factory again.
                switch (id) {
                    case 0:
                        return TransactionFeatureInteractorFactory.provide(FragmentComponentImpl.getPresenterModule(fragmentComponent), (TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get(), (AnalyticsController) applicationComponent.analyticsControllerProvider.get(), (DispatcherProvider) applicationComponent.dispatcherProvider.get());
                    case 1:
                        // Same inputs as case 0 except the dispatcher provider.
                        return ValidationFeatureInteractorFactory.provide(FragmentComponentImpl.getPresenterModule(fragmentComponent), (TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get(), (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
                    case 2:
                        // Cases 2 to 4 receive the context from the application component's
                        // context module, not the hosting activity.
                        return DeliveryFactory.provide(FragmentComponentImpl.getNavigationModule(fragmentComponent), ContextModule.provideContext(ApplicationComponent.getApplicationContextModule(applicationComponent)), (TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
                    case 3:
                        return ProductFragmentFactory.provide(FragmentComponentImpl.getNavigationModule(fragmentComponent), ContextModule.provideContext(ApplicationComponent.getApplicationContextModule(applicationComponent)), (TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
                    case 4:
                        // Unlike cases 2 and 3, this factory takes no TyreSearchSource.
                        return FakeProductFragmentFactory.provide(FragmentComponentImpl.getNavigationModule(fragmentComponent), ContextModule.provideContext(ApplicationComponent.getApplicationContextModule(applicationComponent)));
                    case 5:
                        return CartModuleBinding.provide(FragmentComponentImpl.getEventModule(fragmentComponent));
                    case 6:
                        // Case 6 reads fragmentComponent.supportPreferencesProvider, so that field
                        // must be assigned before a provider with id 6 is asked for a value. While
                        // the field is still null, this line throws NullPointerException.
                        return SupportRepositoryProvider.provide(FragmentComponentImpl.getTrackingModule(fragmentComponent), (TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get(), (SupportPreferences) fragmentComponent.supportPreferencesProvider.get());
                    case 7:
                        return SupportPreferencesProvider.provide(FragmentComponentImpl.getTrackingModule(fragmentComponent), ContextModule.provideContext(ApplicationComponent.getApplicationContextModule(applicationComponent)));
                    default:
                        // Reached only by an id with no case above. The id becomes the error
                        // message.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Holds every parent component so bindings from all levels stay reachable. In the shown
     * builders, only ViewWithDialogComponentBuilder creates it.
     */
    public static final class ViewComponentImpl extends BaseTrackingContract {
        public final ViewComponentImpl viewComponentImpl = this;

        public final ApplicationComponent daggerComponent;

        public final ActivityModule serviceComponent;

        public final ActivityComponentImpl activityComponent;

        public final FragmentComponentImpl fragmentComponent;

        public ViewComponentImpl(ApplicationComponent component, ActivityModule activityModule, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {
            daggerComponent = component;
            serviceComponent = activityModule;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    /**
     * service(...) must be called before build().
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public final ApplicationComponent applicationComponent;

        public Service service;

        public ServiceComponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // The argument passes through checkNotNull before it is stored. The cast restores the
            // Service type from the helper's result.
            this.service = (Service) InjectionHelper.checkNotNull(service);
            return this;
        }

        @Override
        public BaseViewContract build() {
            // The field stays null if service(...) was never called. It is checked here before the
            // component is created.
            InjectionHelper.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(applicationComponent, service);
        }
    }

    /**
     * Both setters must be called before build(). Calling a setter again replaces the earlier
     * value.
     */
    public static final class ReceiverComponentBuilder implements ReceiverBuilder {
        public final ApplicationComponent daggerComponent;

        public final ActivityModule parentComponent;

        public SavedStateHandle viewModelStoreOwner;

        public Config2 savedStateOwner;

        public ReceiverComponentBuilder(ApplicationComponent component, ActivityModule activityModule) {
            this.daggerComponent = component;
            this.parentComponent = activityModule;
        }

        @Override
        public ReceiverComponentBuilder viewModelStoreOwner(SavedStateHandle viewModelStoreOwner) {
            this.viewModelStoreOwner =
                    (SavedStateHandle) InjectionHelper.checkNotNull(viewModelStoreOwner);
            return this;
        }

        @Override
        public ReceiverComponentBuilder savedStateOwner(Config2 savedStateOwner) {
            this.savedStateOwner = (Config2) InjectionHelper.checkNotNull(savedStateOwner);
            return this;
        }

        @Override
        public BaseSyncContract build() {
            // Both fields are checked before the large constructor call, so no module objects are
            // created when either one is missing.
            InjectionHelper.checkBuilderRequirement(viewModelStoreOwner, SavedStateHandle.class);
            InjectionHelper.checkBuilderRequirement(savedStateOwner, Config2.class);
            // Argument order must match the AppComponentImpl constructor, with the new module
            // instances first and the two checked values last. Two AnalyticsTrackerFactory classes
            // and two AnalyticsFactory classes from different packages are passed, so they are
            // written with their package names because the simple names clash. Each build()
            // creates fresh module objects, so two components built here never share one.
            return new AppComponentImpl(daggerComponent, parentComponent, new CoreModule(), new FactoryModule(), new DefaultHolderFactory(), new AnalyticsFactoryModule(), new ViewModelScopeModule(), new SyncModule(), new ProductMapperFactory(), new GatewayModule(), new TrackerFactory(), new ContextFactory(), new PreferencesModule(), new ContextTrackerFactory(), new RepositoryCacheFactory(), new RepositoryModule(), new ContextStorageFactory(), new providers.AnalyticsTrackerFactory(), new AnalyticsModule(), new trackerfactories.AnalyticsTrackerFactory(), new holderfactories.AnalyticsFactory(), new analyticsfactories.AnalyticsFactory(), viewModelStoreOwner, savedStateOwner);
        }
    }

    /**
     * Builds a ViewComponent from the application component, ActivityModule and activity
     * component. Unlike ViewWithDialogComponentBuilder, it takes no FragmentComponentImpl.
     */
    public static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        public final ApplicationComponent applicationComponent;

        public final ActivityModule moduleComponent;

        public final ActivityComponentImpl activityComponent;

        public View view;

        public ViewComponentBuilder(ApplicationComponent applicationComponent, ActivityModule moduleComponent, ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.moduleComponent = moduleComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            this.view = (View) InjectionHelper.checkNotNull(view);
            return this;
        }

        @Override
        public BaseNavigationContract build() {
            // The view is required, and it stays null unless view(...) was called.
            InjectionHelper.checkBuilderRequirement(view, View.class);
            return new ViewComponent(applicationComponent, moduleComponent, activityComponent, view);
        }
    }

    /**
     * Same as ViewComponentBuilder, plus the FragmentComponentImpl, and it yields a
     * ViewComponentImpl.
     */
    public static final class ViewWithDialogComponentBuilder implements ViewWithFragmentComponentBuilder {
        public final ApplicationComponent daggerComponent;

        public final ActivityModule serviceComponent;

        public final ActivityComponentImpl activityComponent;

        public final FragmentComponentImpl fragmentComponent;

        public View view;

        public ViewWithDialogComponentBuilder(ApplicationComponent component, ActivityModule activityModule, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
            daggerComponent = component;
            serviceComponent = activityModule;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public ViewWithDialogComponentBuilder view(View view) {
            this.view = (View) InjectionHelper.checkNotNull(view);
            return this;
        }

        @Override
        public BaseTrackingContract build() {
            InjectionHelper.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(daggerComponent, serviceComponent, activityComponent, fragmentComponent, view);
        }
    }

    /**
     * The fragment passed in becomes the hostFragment that getProviderNavigator() uses.
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public final ApplicationComponent appComponent;

        public final ActivityModule moduleComponent;

        public final ActivityComponentImpl activityComponent;

        public Fragment fragment;

        public FragmentComponentBuilder(ApplicationComponent appComponent, ActivityModule activityModule, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.moduleComponent = activityModule;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = (Fragment) InjectionHelper.checkNotNull(fragment);
            return this;
        }

        @Override
        public BaseFeatureContract build() {
            // build() without fragment(...) is checked here before any module is created.
            InjectionHelper.checkBuilderRequirement(fragment, Fragment.class);
            // Each build() creates new PaymentModule, CheckoutFactory, FragmentPresenterFactory,
            // CartProvider, SupportFactory and EventModule instances, so no module object is
            // shared between fragment components. The fragment goes last.
            return new FragmentComponentImpl(appComponent, moduleComponent, activityComponent, new PaymentModule(), new CheckoutFactory(), new FragmentPresenterFactory(), new CartProvider(), new SupportFactory(), new EventModule(), fragment);
        }
    }

    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public final ApplicationComponent applicationComponent;

        public final ActivityModule activityModule;

        public Activity activity;

        public ActivityComponentBuilder(ApplicationComponent applicationComponent, ActivityModule activityModule) {
            this.applicationComponent = applicationComponent;
            this.activityModule = activityModule;
        }

        @Override
        public ActivityComponentBuilder setActivity(Activity activity) {
            this.activity = (Activity) InjectionHelper.checkNotNull(activity);
            return this;
        }

        @Override
        public BaseScreenContract build() {
            InjectionHelper.checkBuilderRequirement(activity, Activity.class);
            // Six new module objects are made per build, so activity components never share module
            // instances. The activity goes last.
            return new ActivityComponentImpl(applicationComponent, activityModule, new DeeplinkNavigatorModule(), new UrlOpenerModule(), new DeeplinkRequestModule(), new DeeplinkRouterModule(), new ActivityScopeModule(), new ActivityAppModule(), activity);
        }
    }

    /**
     * The ActivityModule built here is the parent that every other builder except
     * ServiceComponentBuilder takes.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final ApplicationComponent appComponent;

        public ActivityRetainedModule module;

        public ActivityRetainedComponentBuilder(ApplicationComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder module(
                ActivityRetainedModule module) {
            this.module = (ActivityRetainedModule) InjectionHelper.checkNotNull(module);
            return this;
        }

        @Override
        public BaseContentContract build() {
            // The retained module is required and is passed straight to ActivityModule together
            // with the application component.
            InjectionHelper.checkBuilderRequirement(module, ActivityRetainedModule.class);
            return new ActivityModule(appComponent, module);
        }
    }
}
