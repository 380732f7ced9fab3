package de.lanvivex.gmbh;

import android.app.Activity;
import android.app.Service;
import androidx.lifecycle.j0_2;
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;
import de.lanvivex.gdpr.GdprActivity;
import de.lanvivex.gmbh.ui.activity.AppActivity;
import de.lanvivex.gmbh.ui.activity.MainActivity;
import de.lanvivex.gmbh.ui.activity.SplashActivity;
import de.lanvivex.notification.service.HuaweiPushListenerService;
import de.lanvivex.onboarding.OnboardingActivity;
import de.lanvivex.support.service.DaldarioChatService;

/*
 * Dependency graph of the app: the service, view-model and activity components
 * with their builders, providers and injection methods.
 */
public abstract class DaggerAppComponent {

    /**
     * Injects the two push and chat services from the application component. It keeps no state of
     * its own beyond that component.
     */
    public static final class ServiceComponentImpl extends app.core.BaseViewContract {
        public final ServiceComponentImpl self = this;
        public final ApplicationComponent component;

        /**
         * Only the application component is kept. Every dependency these services get is looked up
         * from it at injection time.
         */
        public ServiceComponentImpl(ApplicationComponent applicationComponent, Service service) {
            component = applicationComponent;
        }

        @Override
        public void inject(DaldarioChatService daldarioChatService) {
            injectDaldarioChatService(daldarioChatService);
        }

        @Override
        public void inject(HuaweiPushListenerService huaweiPushListenerService) {
            injectHuaweiPushListenerService(huaweiPushListenerService);
        }

        /**
         * Each call goes through the application component's providers again. Whether both
         * services share one dispatcher or mode controller depends on those providers, not on this
         * class.
         */
        public final DaldarioChatService injectDaldarioChatService(DaldarioChatService instance) {
            supportinjection.DaldarioChatServiceInjector.injectDispatcherProvider(instance,
                    (dispatchers.DispatcherProvider) component.dispatcherProvider.get());
            supportinjection.DaldarioChatServiceInjector.injectModeController(instance,
                    (app.ui.state.ModeController) component.modeControllerProvider.get());
            return instance;
        }

        /**
         * Unlike the chat service, both values come from getter methods on the application
         * component rather than from provider fields.
         */
        public final HuaweiPushListenerService injectHuaweiPushListenerService(HuaweiPushListenerService instance) {
            pushinjection.PushListenerInjector.injectPushTokenRepository(instance, component.getPushTokenRepository());
            pushinjection.PushListenerInjector.injectPushMessageHandler(instance, component.getPushMessageHandler());
            return instance;
        }
    }

    /**
     * Collects the service before building. Call a() before build(), because build() hands the
     * stored service to the new component.
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public final ApplicationComponent applicationComponent;

        public Service service;

        /**
         * Delegates to the one-argument constructor, so a builder made either way behaves the
         * same.
         */
        public ServiceComponentBuilder(ApplicationComponent applicationComponent, app.core.AbstractPlaceholder placeholder) {
            this(applicationComponent);
        }

        public ServiceComponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * Stores the service and returns this builder so the calls can be chained. A second call
         * replaces the stored service.
         */
        @Override
        public ServiceComponentBuilder a(Service service) {
            this.service = (Service) dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }

        /**
         * Each call returns a new ServiceComponentImpl built on the same application component.
         */
        @Override
        public app.core.BaseViewContract build() {
            dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(applicationComponent, service);
        }
    }

    /**
     * View-model scope of the graph. Each provider field is public and not final, and case bodies
     * read them through get(). A field still unassigned when a view model is requested fails with
     * a NullPointerException at that point, not when the graph is built.
     */
    public static final class ViewModelComponentImpl extends components.ViewModelComponent {
        public dagger.internal.Provider historyListViewModelProvider;
        public dagger.internal.Provider deliveryRepositoryProvider;
        public dagger.internal.Provider cartAnalyticsProvider;
        public dagger.internal.Provider addCardMapperProvider;
        public dagger.internal.Provider cartResourcesProvider;
        public dagger.internal.Provider paymentListViewModelProvider;
        public dagger.internal.Provider videoListViewModelProvider;
        public dagger.internal.Provider descriptionResourcesProvider;
        public dagger.internal.Provider subscribeAuthAnalyticsProvider;
        public dagger.internal.Provider deeplinkHandlerProvider;
        public dagger.internal.Provider deeplinkRedirectViewModelProvider;
        public dagger.internal.Provider deeplinkAnalyticsProvider;
        public dagger.internal.Provider descriptionAnalyticsProvider;
        public dagger.internal.Provider subscribeAuthMapperProvider;
        public dagger.internal.Provider supportViewModelProvider;
        public dagger.internal.Provider offerMapperProvider;
        public dagger.internal.Provider gamificationAnalyticsProvider;
        public dagger.internal.Provider offersStateMapperProvider;
        public dagger.internal.Provider gamificationSubscribeInteractorProvider;
        public dagger.internal.Provider subscriptionsViewModelProvider;
        public dagger.internal.Provider videoListAnalyticsProvider;
        public dagger.internal.Provider gamificationMapperProvider;
        public dagger.internal.Provider offerDetailsAnalyticsProvider;
        public dagger.internal.Provider videoItemMapperProvider;
        public dagger.internal.Provider gamificationStateMapperProvider;
        public dagger.internal.Provider productItemMapperProvider;
        public dagger.internal.Provider offerDetailsMapperProvider;
        public dagger.internal.Provider productDescriptionViewModelProvider;
        public dagger.internal.Provider videoListResourcesProvider;
        public dagger.internal.Provider offersViewModelProvider;
        public dagger.internal.Provider profileMenuMapperProvider;
        public dagger.internal.Provider lanlaLorAnalyticsProvider;
        public dagger.internal.Provider offerDetailsViewModelProvider;
        public dagger.internal.Provider profileMenuAnalyticsProvider;
        public dagger.internal.Provider lanlaLorMapperProvider;
        public dagger.internal.Provider lanlaLorResourcesProvider;
        public dagger.internal.Provider profileMenuViewModelProvider;
        public dagger.internal.Provider notificationSettingsAnalyticsProvider;
        public dagger.internal.Provider homeViewModelProvider;
        public dagger.internal.Provider wishlistSubscribeAnalyticsProvider;
        public dagger.internal.Provider subscriptionResultViewModelProvider;
        public dagger.internal.Provider searchViewModelProvider;
        public dagger.internal.Provider paymentListRouterProvider;
        public dagger.internal.Provider rrpInfoAnalyticsProvider;
        public dagger.internal.Provider wishlistSubscribeMapperProvider;
        public dagger.internal.Provider notificationSettingsViewModelProvider;
        public dagger.internal.Provider catalogViewModelProvider;
        public dagger.internal.Provider aboutPageMapperProvider;
        public dagger.internal.Provider wishlistSubscribeStateMapperProvider;
        public dagger.internal.Provider rrpInfoViewModelProvider;
        public dagger.internal.Provider settingsViewModelProvider;
        public dagger.internal.Provider relatedProductsViewModelProvider;
        public dagger.internal.Provider trophyDetailsResourcesProvider;
        public dagger.internal.Provider reviewInfoViewModelProvider;
        public dagger.internal.Provider relatedProductsAnalyticsProvider;
        public dagger.internal.Provider productDetailsViewModelProvider;
        public dagger.internal.Provider similarProductViewModelProvider;
        public dagger.internal.Provider relatedProductsResourcesProvider;
        public dagger.internal.Provider cartItemsMapperProvider;
        public dagger.internal.Provider simpleAddCardViewModelProvider;
        public dagger.internal.Provider cartTotalsMapperProvider;
        public dagger.internal.Provider subscribeAuthViewModelProvider;
        public dagger.internal.Provider reviewInfoAnalyticsProvider;
        public dagger.internal.Provider gamificationSubscribeViewModelProvider;
        public dagger.internal.Provider cartStateStoreProvider;
        public dagger.internal.Provider lanlaLorViewModelProvider;
        public dagger.internal.Provider productDetailsRepositoryProvider;
        public dagger.internal.Provider wishlistSubscribeViewModelProvider;
        public dagger.internal.Provider productDetailsResourcesProvider;
        public dagger.internal.Provider cartPriceResourcesProvider;
        public dagger.internal.Provider trophyDetailsViewModelProvider;
        public dagger.internal.Provider productDetailsMapperProvider;
        public dagger.internal.Provider priceMapperProvider;
        public dagger.internal.Provider cartViewModelProvider;
        public dagger.internal.Provider productDetailsAnalyticsProvider;
        public dagger.internal.Provider deeplinkViewModelProvider;
        public dagger.internal.Provider cartPriceMapperProvider;
        public dagger.internal.Provider historyListMapperProvider;
        public dagger.internal.Provider historyListAnalyticsProvider;
        public dagger.internal.Provider similarProductAnalyticsProvider;
        public dagger.internal.Provider cartVehicleCheckerProvider;
        public dagger.internal.Provider vehicleCompatibilityProvider;
        public dagger.internal.Provider similarProductMapperProvider;
        public dagger.internal.Provider cartDeliveryInfoProvider;
        public dagger.internal.Provider paymentListMapperProvider;
        public dagger.internal.Provider cartRecommendationMapperProvider;
        public dagger.internal.Provider cartRecommendationsProvider;
        public dagger.internal.Provider bonusViewModelProvider;
        public dagger.internal.Provider paymentListAnalyticsProvider;
        public dagger.internal.Provider addCardAnalyticsProvider;
        /**
         * The scopes this component draws on are the retained component and the modules below.
         * Singleton-level dependencies are reached through each switching provider's
         * singletonComponent.
         */
        public final ActivityRetainedComponentImpl retainedComponent;
        /**
         * The one handle given to every view model, state store and interactor that asks for saved
         * state in this component. For example, CartViewModel (id 163) and CartStateStoreImpl (id
         * 166) both receive it.
         */
        public final j0_2 savedStateHandle;
        public final catalogmodules.CatalogModule catalogModule;
        public final scopemodules.ViewModelModule viewModelModule;
        public final aboutmodules.AboutPageModule aboutPageModule;
        public final profilemodules.ProfileModule profileModule;
        public final accountmodules.AccountModule accountModule;
        public final accountmodules.AccountDataModule accountDataModule;
        public final addressmodules.AddressModule addressModule;
        public final historymodules.HistoryDetailsModule historyDetailsModule;
        public final historymodules.HistoryListModule historyListModule;
        public final profilemodules.HistoryTrackingModule historyTrackingModule;
        public final profilemodules.PaymentListModule paymentListModule;
        public final profilemenumodules.ProfileMenuModule profileMenuModule;
        public final productdetailsmodules.ProductDetailsDataModule productDetailsDataModule;
        public final productdetailsmodules.ProductDetailsMapperModule productDetailsMapperModule;
        public final productdetailsmodules.ProductDetailsAnalyticsModule productDetailsAnalyticsModule;

        /**
         * One provider class serves every id in this component. The id picks the branch in get().
         * Cases that call new return a fresh object on each get() of this provider.
         */
        public static final class ViewModelSwitchingProvider implements dagger.internal.Provider {
            public final ApplicationComponent singletonComponent;
            public final ActivityRetainedComponentImpl retainedComponent;
            public final ViewModelComponentImpl viewModelComponent;
            /**
             * Fixed at construction. It must lie in 0..199, because get() rejects any other range
             * with an AssertionError.
             */
            public final int id;

            // Creates the instances for ids 100 to 199.
            public final Object createSecondRange() {
                // Each case casts the results of other providers to the type its constructor
                // needs. A provider field wired to the wrong id only shows up as a
                // ClassCastException when that case runs.
                switch (id) {
                    case 100:
                        return historymodules.HistoryListModuleFactory.provide(
                                ViewModelComponentImpl.getHistoryListModule(viewModelComponent));
                    case 101:
                        // Mixes per-component dependencies (interactor, mapper, analytics, saved
                        // state) with application-wide ones (repository, context, price formatter,
                        // dispatcher). Scope follows where each value is read from.
                        return new de.lanvivex.profile.fragment.history.list.HistoryListViewModel(
                                viewModelComponent.getHistoryListInteractor(),
                                (historylistmapping.HistoryListMapper) viewModelComponent.historyListMapperProvider.get(),
                                (orderhistory.OrderHistoryRepository) singletonComponent.orderHistoryRepositoryProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.getApplicationContextModule(singletonComponent)),
                                (priceformatting.PriceFormatter) singletonComponent.priceFormatterProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                (historylistanalytics.HistoryListAnalytics) viewModelComponent.historyListAnalyticsProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 102:
                        return profilemodules.HistoryTrackingModuleFactory.provide(
                                ViewModelComponentImpl.getHistoryTrackingModule(viewModelComponent));
                    case 103:
                        return profilemodules.PaymentListModuleFactory.provide(
                                ViewModelComponentImpl.getPaymentListModule(viewModelComponent),
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 104:
                        return new de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListViewModel(
                                (paymentlistmapping.PaymentListMapper) viewModelComponent.paymentListMapperProvider.get(),
                                viewModelComponent.getPaymentListInteractor(), singletonComponent.getPaymentInteractor(),
                                (paymentlistrouting.PaymentListRouter) viewModelComponent.paymentListRouterProvider.get(),
                                viewModelComponent.getPaymentMethodsInteractor(), new paymentmethods.PaymentMethodMapper(),
                                (paymentlistanalytics.PaymentListAnalytics) viewModelComponent.paymentListAnalyticsProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 105:
                        // Has no dependencies, so it can be built with new directly. The result
                        // reaches PaymentListViewModel (id 104) through paymentListMapperProvider.
                        return new paymentlistmapping.PaymentListMapperImpl();
                    case 106:
                        return new paymentlistanalytics.PaymentListAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 107:
                        // This is one of the few view models here built without the saved-state
                        // handle.
                        return new supportui.SupportViewModel(singletonComponent.getSupportRepository(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get());
                    case 108:
                        return new subscriptionsui.SubscriptionsViewModel(viewModelComponent.getSubscriptionsInteractor(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.getApplicationContextModule(singletonComponent)),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 109:
                        return new de.lanvivex.product.ui.fragment.description.ProductDescriptionViewModel(
                                viewModelComponent.getProductDescriptionInteractor(),
                                (productmapping.ProductItemMapper) viewModelComponent.productItemMapperProvider.get(),
                                (descriptionresources.DescriptionResources) viewModelComponent.descriptionResourcesProvider.get(),
                                (descriptionanalytics.DescriptionAnalytics) viewModelComponent.descriptionAnalyticsProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 110:
                        return new descriptionresources.DescriptionResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.getApplicationContextModule(singletonComponent)));
                    case 111:
                        return new descriptionanalytics.DescriptionAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 112:
                        return new offersui.OffersViewModel(
                                (offermapping.OfferMapper) viewModelComponent.offerMapperProvider.get(),
                                (offersmapping.OffersStateMapper) viewModelComponent.offersStateMapperProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 113:
                        // This mapper gets its own new PriceMapper. It does not use
                        // priceMapperProvider (id 169), so it never shares the instance the cart
                        // price mapper receives.
                        return new offermapping.OfferMapperImpl(new productmapping.PriceMapper());
                    case 114:
                        return new offersmapping.OffersStateMapperImpl();
                    case 115:
                        // Takes the same offerMapperProvider as OffersViewModel (id 112), so both
                        // share whatever that provider returns.
                        return new offerdetailsui.OfferDetailsViewModel(viewModelComponent.getOfferDetailsInteractor(),
                                (offerdetailsanalytics.OfferDetailsAnalytics) viewModelComponent.offerDetailsAnalyticsProvider.get(),
                                (offermapping.OfferMapper) viewModelComponent.offerMapperProvider.get(),
                                (offerdetailsmapping.OfferDetailsMapper) viewModelComponent.offerDetailsMapperProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 116:
                        return new offerdetailsanalytics.OfferDetailsAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 117:
                        return new offerdetailsmapping.OfferDetailsMapperImpl();
                    case 118:
                        return new de.lanvivex.profile.fragment.menu.ProfileMenuViewModel(
                                viewModelComponent.getProfileMenuInteractor(),
                                (app.ui.state.ModeController) singletonComponent.modeControllerProvider.get(),
                                (profilemenumapping.ProfileMenuMapper) viewModelComponent.profileMenuMapperProvider.get(),
                                (profilemenuanalytics.ProfileMenuAnalytics) viewModelComponent.profileMenuAnalyticsProvider.get(),
                                viewModelComponent.getProfileMenuItems(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 119:
                        return profilemenumodules.ProfileMenuMapperFactory.provide(
                                ViewModelComponentImpl.getProfileMenuModule(viewModelComponent));
                    case 120:
                        return profilemenumodules.ProfileMenuAnalyticsFactory.provide(
                                ViewModelComponentImpl.getProfileMenuModule(viewModelComponent),
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 121:
                        return new bonusui.BonusViewModel(viewModelComponent.getBonusInteractor(),
                                viewModelComponent.getBonusMapper(),
                                (bonusstorage.BonusStorage) singletonComponent.bonusStorageProvider.get(),
                                viewModelComponent.getBonusRouter(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 122:
                        // Only the dispatcher and saved state are needed. Everything else this
                        // screen shows must arrive through the saved-state handle.
                        return new subscriptionresultui.SubscriptionResultViewModel(
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 123:
                        return new notificationsettingsui.NotificationSettingsViewModel(
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                (notificationsettingsanalytics.NotificationSettingsAnalytics) viewModelComponent.notificationSettingsAnalyticsProvider.get(),
                                singletonComponent.getPushTokenRepository(), singletonComponent.getNotificationPreferences(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 124:
                        return new notificationsettingsanalytics.NotificationSettingsAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 125:
                        return new de.lanvivex.aboutpage.fragment.info.rrp.RrpInfoViewModel(
                                (aboutanalytics.RrpInfoAnalytics) viewModelComponent.rrpInfoAnalyticsProvider.get(),
                                (aboutmapping.AboutPageMapper) viewModelComponent.aboutPageMapperProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 126:
                        return new aboutanalytics.RrpInfoAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 127:
                        return new aboutmapping.AboutPageMapperImpl();
                    case 128:
                        return new settingsui.SettingsViewModel(
                                (settingsdata.SettingsRepository) singletonComponent.settingsRepositoryProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 129:
                        return new de.lanvivex.product.ui.fragment.related.RelatedProductsViewModel(
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                (relatedanalytics.RelatedProductsAnalytics) viewModelComponent.relatedProductsAnalyticsProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent),
                                (productmapping.ProductItemMapper) viewModelComponent.productItemMapperProvider.get(),
                                viewModelComponent.getRelatedProductsInteractor(),
                                (relatedresources.RelatedProductsResources) viewModelComponent.relatedProductsResourcesProvider.get());
                    case 130:
                        return new relatedanalytics.RelatedProductsAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 131:
                        return new relatedresources.RelatedProductsResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.getApplicationContextModule(singletonComponent)));
                    case 132:
                        return new de.lanvivex.aboutpage.fragment.info.review.ReviewInfoViewModel(
                                (aboutanalytics.ReviewInfoAnalytics) viewModelComponent.reviewInfoAnalyticsProvider.get(),
                                (aboutmapping.AboutPageMapper) viewModelComponent.aboutPageMapperProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 133:
                        return new aboutanalytics.ReviewInfoAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 134:
                        return new productdetailsui.ProductDetailsViewModel(
                                (productdetailsdata.ProductDetailsRepository) viewModelComponent.productDetailsRepositoryProvider.get(),
                                (productdetailsresources.ProductDetailsResources) viewModelComponent.productDetailsResourcesProvider.get(),
                                (productdetailsmapping.ProductDetailsMapper) viewModelComponent.productDetailsMapperProvider.get(),
                                (productdetailsanalytics.ProductDetailsAnalytics) viewModelComponent.productDetailsAnalyticsProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 135:
                        return productdetailsmodules.ProductDetailsDataModuleFactory.provide(
                                ViewModelComponentImpl.getProductDetailsDataModule(viewModelComponent),
                                (apiclients.ApiFactory) singletonComponent.apiFactoryProvider.get());
                    case 136:
                        return productdetailsmodules.ProductDetailsResourcesModuleFactory.provide(
                                ViewModelComponentImpl.getProductDetailsResourcesModule(viewModelComponent),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.getApplicationContextModule(singletonComponent)));
                    case 137:
                        return productdetailsmodules.ProductDetailsMapperModuleFactory.provide(
                                ViewModelComponentImpl.getProductDetailsMapperModule(viewModelComponent));
                    case 138:
                        return productdetailsmodules.ProductDetailsAnalyticsModuleFactory.provide(
                                ViewModelComponentImpl.getProductDetailsAnalyticsModule(viewModelComponent),
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 139:
                        return new de.lanvivex.product.ui.fragment.similarproduct.SimilarProductViewModel(
                                viewModelComponent.getSimilarProductInteractor(),
                                (similaranalytics.SimilarProductAnalytics) viewModelComponent.similarProductAnalyticsProvider.get(),
                                (similarmapping.SimilarProductMapper) viewModelComponent.similarProductMapperProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 140:
                        return new similaranalytics.SimilarProductAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get(),
                                (productlisttracking.ProductListTracker) singletonComponent.productListTrackerProvider.get());
                    case 141:
                        return new similarmapping.SimilarProductMapperImpl();
                    case 142:
                        // A new PaymentMethodMapper is created here, as in case 104, so the two
                        // view models never share one.
                        return new de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardViewModel(
                                viewModelComponent.getAddCardInteractor(), singletonComponent.getPaymentInteractor(),
                                (cardstorage.CardRepository) singletonComponent.cardRepositoryProvider.get(),
                                new paymentmethods.PaymentMethodMapper(),
                                (addcardanalytics.AddCardAnalytics) viewModelComponent.addCardAnalyticsProvider.get(),
                                (addcardmapping.AddCardMapper) viewModelComponent.addCardMapperProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 143:
                        return new addcardanalytics.AddCardAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 144:
                        return new addcardmapping.AddCardMapperImpl();
                    case 145:
                        return new de.lanvivex.subscribe.ui.auth.SubscribeAuthViewModel(
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent),
                                (subscribeauthanalytics.SubscribeAuthAnalytics) viewModelComponent.subscribeAuthAnalyticsProvider.get(),
                                (subscribeauthmapping.SubscribeAuthMapper) viewModelComponent.subscribeAuthMapperProvider.get(),
                                singletonComponent.getAuthStateProvider());
                    case 146:
                        return new subscribeauthanalytics.SubscribeAuthAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 147:
                        return new subscribeauthmapping.SubscribeAuthMapperImpl();
                    case 148:
                        return new de.lanvivex.gamification.fragment.subscribe.GamificationSubscribeViewModel(
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                (gamificationanalytics.GamificationSubscribeAnalytics) viewModelComponent.gamificationAnalyticsProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent),
                                (gamificationsubscription.GamificationSubscribeInteractor) viewModelComponent.gamificationSubscribeInteractorProvider.get(),
                                (gamificationmapping.GamificationSubscribeMapper) viewModelComponent.gamificationMapperProvider.get(),
                                (gamificationstate.GamificationStateMapper) viewModelComponent.gamificationStateMapperProvider.get());
                    case 149:
                        return new gamificationanalytics.GamificationSubscribeAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 150:
                        return new gamificationsubscription.GamificationSubscribeInteractorImpl(
                                singletonComponent.getAuthStateProvider(), singletonComponent.getSubscriptionManager());
                    case 151:
                        return new gamificationmapping.GamificationSubscribeMapperImpl();
                    case 152:
                        return new gamificationstate.GamificationStateMapperImpl();
                    case 153:
                        return new de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel(
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent),
                                (pricefollowanalytics.LanlaLorAnalytics) viewModelComponent.lanlaLorAnalyticsProvider.get(),
                                (pricefollowmapping.LanlaLorMapper) viewModelComponent.lanlaLorMapperProvider.get(),
                                (pricefollowresources.LanlaLorResources) viewModelComponent.lanlaLorResourcesProvider.get(),
                                singletonComponent.getAuthStateProvider());
                    case 154:
                        return new pricefollowanalytics.LanlaLorAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 155:
                        return new pricefollowmapping.LanlaLorMapperImpl();
                    case 156:
                        return new pricefollowresources.LanlaLorResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.getApplicationContextModule(singletonComponent)));
                    case 157:
                        return new de.lanvivex.subscribe.ui.wishlist.WishlistSubscribeViewModel(
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent),
                                (wishlistanalytics.WishlistSubscribeAnalytics) viewModelComponent.wishlistSubscribeAnalyticsProvider.get(),
                                (wishlistmapping.WishlistSubscribeMapper) viewModelComponent.wishlistSubscribeMapperProvider.get(),
                                (wishliststate.WishlistStateMapper) viewModelComponent.wishlistSubscribeStateMapperProvider.get(),
                                singletonComponent.getAuthStateProvider(), singletonComponent.getSubscriptionManager());
                    case 158:
                        return new wishlistanalytics.WishlistSubscribeAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 159:
                        return new wishlistmapping.WishlistSubscribeMapperImpl();
                    case 160:
                        return new wishliststate.WishlistStateMapperImpl();
                    case 161:
                        return new de.lanvivex.trophy.event.trophydetails.TrophyDetailsViewModel(
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                singletonComponent.getTrophyInteractor(),
                                (trophyresources.TrophyDetailsResources) viewModelComponent.trophyDetailsResourcesProvider.get(),
                                (trophies.TrophyRepository) singletonComponent.trophyRepositoryProvider.get(),
                                viewModelComponent.getTrophyDetailsMapper(), singletonComponent.getTrophyPreferences(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 162:
                        return new trophyresources.TrophyDetailsResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.getApplicationContextModule(singletonComponent)));
                    case 163:
                        // This view model takes fifteen arguments, and the order must match its
                        // constructor exactly. Nine come from this component's providers, four
                        // from the singleton component, plus the dispatcher and saved state.
                        return new cartui.CartViewModel(
                                (cartmapping.CartItemsMapper) viewModelComponent.cartItemsMapperProvider.get(),
                                (cartmapping.CartTotalsMapper) viewModelComponent.cartTotalsMapperProvider.get(),
                                (cartstate.CartStateStore) viewModelComponent.cartStateStoreProvider.get(),
                                (cartprices.CartPriceResources) viewModelComponent.cartPriceResourcesProvider.get(),
                                (cartpricemapping.CartPriceMapper) viewModelComponent.cartPriceMapperProvider.get(),
                                (cartvehicles.CartVehicleChecker) viewModelComponent.cartVehicleCheckerProvider.get(),
                                (cartdelivery.CartDeliveryInfo) viewModelComponent.cartDeliveryInfoProvider.get(),
                                (cartdata.CartRepository) singletonComponent.cartRepositoryProvider.get(),
                                (cartstorage.CartStorage) singletonComponent.cartStorageProvider.get(),
                                (cartrecommendations.CartRecommendations) viewModelComponent.cartRecommendationsProvider.get(),
                                (cartanalytics.CartAnalytics) viewModelComponent.cartAnalyticsProvider.get(),
                                (cartevents.CartEventBus) singletonComponent.cartEventBusProvider.get(),
                                (cartresources.CartResources) viewModelComponent.cartResourcesProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 164:
                        return new cartmappingimpl.CartItemsMapperImpl();
                    case 165:
                        return new cartmappingimpl.CartTotalsMapperImpl();
                    case 166:
                        // Built on the same saved-state handle as CartViewModel, so both read and
                        // write one shared state.
                        return new cartstate.CartStateStoreImpl(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 167:
                        return new cartprices.CartPriceResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.getApplicationContextModule(singletonComponent)),
                                (priceformatting.PriceFormatter) singletonComponent.priceFormatterProvider.get());
                    case 168:
                        return new cartpricemapping.CartPriceMapperImpl(
                                (productmapping.PriceMapper) viewModelComponent.priceMapperProvider.get());
                    case 169:
                        // The only factory call here that takes no module instance and no other
                        // dependency.
                        return cartpricemodule.PriceMapperFactory.provide();
                    case 170:
                        // The vehicle database comes from the singleton component. The
                        // compatibility repository comes from this component's provider, which
                        // must be assigned before the cart is first requested.
                        return new cartvehicles.CartVehicleCheckerImpl(singletonComponent.getVehicleDatabase(),
                                (vehiclecompat.VehicleCompatibilityRepository) viewModelComponent.vehicleCompatibilityProvider.get());
                    case 171:
                        return new cartdelivery.CartDeliveryInfoImpl(
                                (deliverydata.DeliveryRepository) viewModelComponent.deliveryRepositoryProvider.get());
                    case 172:
                        // Needs cartRecommendationMapperProvider (id 173) assigned before this
                        // case runs.
                        return new cartrecommendations.CartRecommendations(
                                (cartrecommendations.CartRecommendationMapper) viewModelComponent.cartRecommendationMapperProvider.get());
                    case 173:
                        return new cartrecommendations.CartRecommendationMapper();
                    case 174:
                        return new cartanalytics.CartAnalyticsImpl(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 175:
                        return new cartresources.CartResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.getApplicationContextModule(singletonComponent)));
                    case 176:
                        return new deeplinkui.DeeplinkViewModel(
                                (deeplinkhandling.DeeplinkHandler) viewModelComponent.deeplinkHandlerProvider.get(),
                                (deeplinkanalytics.DeeplinkAnalytics) viewModelComponent.deeplinkAnalyticsProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 177:
                        return deeplinkproviders.DeeplinkHandlerFactory.provide(singletonComponent.getDeeplinkParser());
                    case 178:
                        return deeplinkproviders.DeeplinkAnalyticsFactory.provide(
                                (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
                    case 179:
                        return new de.lanvivex.video.ui.fragment.list.VideoListViewModel(
                                viewModelComponent.getVideoListInteractor(), viewModelComponent.getVideoListMapper(),
                                (videoanalytics.VideoListAnalytics) viewModelComponent.videoListAnalyticsProvider.get(),
                                (videoresources.VideoListResources) viewModelComponent.videoListResourcesProvider.get(),
                                (videomapping.VideoItemMapper) viewModelComponent.videoItemMapperProvider.get(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 180:
                        // Built without the saved-state handle, like SupportViewModel (id 107).
                        return new deeplinkredirectui.DeeplinkRedirectViewModel(
                                viewModelComponent.getDeeplinkRedirectInteractor(),
                                (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get());
                    default:
                        // Ids 181 to 199 pass the range check in get() but have no case, so they
                        // end up here.
                        throw new AssertionError(id);
                }
            }

            /**
             * Sends the id to the switch for its hundred. For example, 163 / 100 = 1 goes to
             * createSecondRange and the cart view model, and 42 / 100 = 0 goes to
             * createFirstRange. Java integer division truncates toward zero, so ids from -99 to -1
             * also give 0 and are left to the first-range switch.
             */
            @Override
            public Object get() {
                // Ids are grouped by hundreds: 0..99 and 100..199.
                int range = id / 100;
                if (range != 0) {
                    // Any id of 200 or more, or -100 or less, lands here.
                    if (range != 1) {
                        throw new AssertionError(id);
                    }
                    return createSecondRange();
                }
                return createFirstRange();
            }
        }
    }

    /**
     * Activity scope of the graph. It holds the navigation and deeplink providers, and forwards
     * the wider-scope getters to the singleton or retained component.
     */
    public static final class ActivityComponentImpl extends components.ActivityComponent {
        public dagger.internal.Provider navigationStackProvider;
        public dagger.internal.Provider activityNavigatorProvider;
        public dagger.internal.Provider deeplinkParserProvider;
        public dagger.internal.Provider deeplinkMatcherProvider;
        public dagger.internal.Provider deeplinkResolverProvider;
        public dagger.internal.Provider deeplinkLauncherProvider;
        public dagger.internal.Provider launchIntentFactoryProvider;
        public dagger.internal.Provider launchRouterProvider;
        public final ActivityComponentImpl self = this;
        public final ApplicationComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final navigationmodules.NavigationModule navigationModule;
        public final Activity activity;
        public final deeplinkmodules.DeeplinkModule deeplinkModule;
        public final app.deeplink.di.DeeplinkRouterModule deeplinkRouterModule;
        public final app.deeplink.di.DeeplinkRequestModule deeplinkRequestModule;
        public final app.deeplink.di.DeeplinkNavigatorModule deeplinkNavigatorModule;
        public final de.lanvivex.gmbh.ActivityModule activityModule;

        /**
         * All fields are assigned first and initialize() runs last. The providers created there
         * then receive a component that already carries its modules and activity.
         */
        public ActivityComponentImpl(ApplicationComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent,
                deeplinkmodules.DeeplinkModule deeplinkModule, app.deeplink.di.DeeplinkNavigatorModule deeplinkNavigatorModule,
                app.deeplink.di.DeeplinkRequestModule deeplinkRequestModule, app.deeplink.di.DeeplinkRouterModule deeplinkRouterModule,
                de.lanvivex.gmbh.ActivityModule activityModule, navigationmodules.NavigationModule navigationModule, Activity activity) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.navigationModule = navigationModule;
            this.activity = activity;
            this.deeplinkModule = deeplinkModule;
            this.deeplinkRouterModule = deeplinkRouterModule;
            this.deeplinkRequestModule = deeplinkRequestModule;
            this.deeplinkNavigatorModule = deeplinkNavigatorModule;
            this.activityModule = activityModule;
            // The arguments are the same values just stored in the fields, so initialize() and the
            // fields cannot disagree.
            initialize(deeplinkModule, deeplinkNavigatorModule, deeplinkRequestModule, deeplinkRouterModule, activityModule,
                    navigationModule, activity);
        }

        /**
         * These static accessors let a switching provider reach a module through its component.
         * ViewModelComponentImpl.getHistoryListModule is used the same way in case 100.
         */
        public static app.deeplink.di.DeeplinkNavigatorModule getDeeplinkNavigatorModule(ActivityComponentImpl component) {
            return component.deeplinkNavigatorModule;
        }

        public static app.deeplink.di.DeeplinkRequestModule getDeeplinkRequestModule(ActivityComponentImpl component) {
            return component.deeplinkRequestModule;
        }

        public static app.deeplink.di.DeeplinkRouterModule getDeeplinkRouterModule(ActivityComponentImpl component) {
            return component.deeplinkRouterModule;
        }

        public static de.lanvivex.gmbh.ActivityModule getActivityModule(ActivityComponentImpl component) {
            return component.activityModule;
        }

        public static navigationmodules.NavigationModule getNavigationModule(ActivityComponentImpl component) {
            return component.navigationModule;
        }

        public static Activity getActivity(ActivityComponentImpl component) {
            return component.activity;
        }

        public static deeplinkmodules.DeeplinkModule getDeeplinkModule(ActivityComponentImpl component) {
            return component.deeplinkModule;
        }

        /**
         * Builds a new executor on every call. Callers that need one shared executor must keep the
         * returned instance.
         */
        public requests.RequestExecutor createRequestExecutor() {
            return new requests.RequestExecutor((apiclients.ApiFactory) singletonComponent.apiFactoryProvider.get());
        }

        /**
         * Assigns every provider field in this component. Any get() on those fields before this
         * runs fails with a NullPointerException.
         */
        public final void initialize(deeplinkmodules.DeeplinkModule deeplinkModule,
                app.deeplink.di.DeeplinkNavigatorModule deeplinkNavigatorModule,
                app.deeplink.di.DeeplinkRequestModule deeplinkRequestModule,
                app.deeplink.di.DeeplinkRouterModule deeplinkRouterModule, de.lanvivex.gmbh.ActivityModule activityModule,
                navigationmodules.NavigationModule navigationModule, Activity activity) {
            // The ids passed here select the switch branch, not the order of creation. For
            // example, the navigator is 0, the stack 1 and the resolver 2, even though the stack
            // is wired first. This one goes through dagger.internal.SingleCheck.provider, while the seven below go through
            // dagger.internal.DoubleCheck.provider. Keep that split when moving or adding providers.
            navigationStackProvider = dagger.internal.SingleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 1));
            // Each provider gets this component as self. Its branches can then reach the activity
            // and modules through the static accessors above.
            activityNavigatorProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 0));
            deeplinkParserProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 4));
            deeplinkMatcherProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 3));
            deeplinkResolverProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 2));
            deeplinkLauncherProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 5));
            launchIntentFactoryProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 7));
            launchRouterProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 6));
        }

        /**
         * Injects the members AppActivity declares. injectMainActivity repeats these two calls for
         * the subclass, so a member added here also has to be added there.
         */
        public final AppActivity injectAppActivity(AppActivity activity) {
            activityinjection.AppActivityInjector.injectActivityNavigator(activity,
                    (activitynav.ActivityNavigator) activityNavigatorProvider.get());
            activityinjection.AppActivityInjector.injectDispatcherProvider(activity,
                    (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get());
            return activity;
        }

        /**
         * Gets only the activity navigator. Nothing else is injected into this activity.
         */
        public final GdprActivity injectGdprActivity(GdprActivity activity) {
            gdprinjection.GdprActivityInjector.injectActivityNavigator(activity,
                    (activitynav.ActivityNavigator) activityNavigatorProvider.get());
            return activity;
        }

        /**
         * Uses the resolver (id 2) and launcher (id 5) providers. Both must be assigned by
         * initialize() before this activity is injected.
         */
        public final InternalDeeplinkActivity injectInternalDeeplinkActivity(InternalDeeplinkActivity activity) {
            deeplinkinjection.InternalDeeplinkActivityInjector.injectDeeplinkResolver(activity,
                    (deeplinkresolving.DeeplinkResolver) deeplinkResolverProvider.get());
            deeplinkinjection.InternalDeeplinkActivityInjector.injectDeeplinkLauncher(activity,
                    (deeplinklaunch.DeeplinkLauncher) deeplinkLauncherProvider.get());
            return activity;
        }

        /**
         * The two base-class members are injected first, then the MainActivity-specific ones. This
         * matches the order injectAppActivity uses for the shared members.
         */
        public final MainActivity injectMainActivity(MainActivity activity) {
            activityinjection.AppActivityInjector.injectActivityNavigator(activity,
                    (activitynav.ActivityNavigator) activityNavigatorProvider.get());
            activityinjection.AppActivityInjector.injectDispatcherProvider(activity,
                    (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get());
            // The main navigator comes from the singleton component. The activity navigator above
            // comes from this activity component's provider.
            activityinjection.MainActivityInjector.injectMainNavigator(activity,
                    (mainnav.MainNavigator) singletonComponent.mainNavigatorProvider.get());
            activityinjection.MainActivityInjector.injectAnalyticsSender(activity,
                    (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
            return activity;
        }

        public final OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
            onboardinginjection.OnboardingActivityInjector.injectActivityNavigator(activity,
                    (activitynav.ActivityNavigator) activityNavigatorProvider.get());
            return activity;
        }

        /**
         * The splash activity gets no activity navigator, only analytics and the dispatcher.
         */
        public final SplashActivity injectSplashActivity(SplashActivity activity) {
            activityinjection.SplashActivityInjector.injectAnalyticsSender(activity,
                    (analyticssending.AnalyticsSender) singletonComponent.analyticsSenderProvider.get());
            activityinjection.SplashActivityInjector.injectDispatcherProvider(activity,
                    (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get());
            return activity;
        }

        /**
         * Forwards to the singleton provider, so activity code gets the same dispatcher source as
         * view models and services.
         */
        @Override
        public dispatchers.DispatcherProvider getDispatcherProvider() {
            return (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get();
        }

        @Override
        public subscriptionmanagement.SubscriptionManager getSubscriptionManager() {
            return singletonComponent.getSubscriptionManager();
        }

        @Override
        public authstate.AuthStateProvider getAuthStateProvider() {
            return singletonComponent.getAuthStateProvider();
        }

        /**
         * Read from the retained component, not this one. Every activity component built on the
         * same retained component gets its holder from the same provider.
         */
        @Override
        public retainedstate.RetainedStateHolder getRetainedStateHolder() {
            return (retainedstate.RetainedStateHolder) retainedComponent.retainedStateHolderProvider.get();
        }

        /**
         * A new ViewModelComponentBuilder is created on each call. It is built on the same
         * singleton and retained components and paired with the current view-model keys.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponent, retainedComponent, null));
        }
    }
}
