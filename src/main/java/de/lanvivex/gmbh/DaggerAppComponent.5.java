package de.lanvivex.gmbh;

import android.app.Activity;
import android.app.Service;
import androidx.lifecycle.j0_2;
import catalogsearch.CatalogSearchViewModel;
import de.lanvivex.notification.service.HuaweiPushListenerService;
import de.lanvivex.product.mapper.ProductItemActionMapper;
import de.lanvivex.product.mapper.ProductUIProposalMapper;
import de.lanvivex.support.service.DaldarioChatService;
import orderreturn.OrderReturnViewModel;
import uj1.n0_2;

public abstract class DaggerAppComponent {

    /**
     * Injects members into services. Each inject method reads every dependency from
     * applicationComponent at the moment it runs.
     */
    public static final class ServiceComponentImpl extends components.ServiceComponentBase {
        public final ServiceComponentImpl self = this;
        public final ApplicationComponent applicationComponent;

        public ServiceComponentImpl(ApplicationComponent applicationComponent, Service service) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The override ignores the service returned by the members method.
         */
        @Override
        public void injectDaldarioChatService(DaldarioChatService service) {
            injectDaldarioChatServiceMembers(service);
        }

        @Override
        public void injectHuaweiPushListenerService(HuaweiPushListenerService service) {
            injectHuaweiPushListenerServiceMembers(service);
        }

        /**
         * Fields are set one at a time, dispatcher provider first. Until both calls return, the
         * service is only partly injected.
         */
        public final DaldarioChatService injectDaldarioChatServiceMembers(DaldarioChatService service) {
            supportchat.DaldarioChatServiceInjector.injectDispatcherProvider(service,
                    (coroutines.DispatcherProvider) applicationComponent.dispatcherProvider.get());
            supportchat.DaldarioChatServiceInjector.injectChatSessionManager(service,
                    (chatsession.ChatSessionManager) applicationComponent.chatSessionManagerProvider.get());
            return service;
        }

        /**
         * Repository and handler come from methods on applicationComponent rather than provider
         * fields, so every injection calls them again.
         */
        public final HuaweiPushListenerService injectHuaweiPushListenerServiceMembers(HuaweiPushListenerService service) {
            push.HuaweiPushListenerServiceInjector.injectPushTokenRepository(service,
                    applicationComponent.pushTokenRepository());
            push.HuaweiPushListenerServiceInjector.injectPushMessageHandler(service,
                    applicationComponent.pushMessageHandler());
            return service;
        }
    }

    /**
     * The application component and activity module are fixed when the builder is created. The
     * activity is supplied later through a.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public Activity activity;
        public final ApplicationComponent applicationComponent;
        public final ActivityModule activityModule;

        /**
         * Returns this so calls can be chained. A second call replaces the activity stored by the
         * first.
         */
        @Override
        public ActivityComponentBuilder a(Activity activity) {
            this.activity = (Activity) dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public components.ActivityComponentBase build() {
            // Runs on the stored activity before any module or component is created.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Every build creates new instances of the six deeplink, gdpr and screen modules. The
            // applicationComponent and activityModule are shared by every component this builder
            // produces.
            return new ActivityComponentImpl(applicationComponent, activityModule, new app.deeplink.di.DeeplinkNavigatorModule(),
                    new app.deeplink.di.UrlOpenerModule(), new app.deeplink.di.DeeplinkRequestModule(),
                    new app.deeplink.di.DeeplinkRouterModule(), new app.gdpr2.ActivityScopeModule(), new screen.ScreenModule(),
                    activity);
        }

        public ActivityComponentBuilder(ApplicationComponent applicationComponent, ActivityModule activityModule) {
            this.applicationComponent = applicationComponent;
            this.activityModule = activityModule;
        }
    }

    /**
     * Holds the modules and provider fields that the view models of one component draw on.
     * FeatureProvider resolves each binding by id against this object.
     */
    public static final class AppComponentImpl extends components.ViewModelComponentBase {
        /**
         * These provider fields are not final. FeatureProvider reads them when get2 runs, not when
         * it is constructed, so each field must hold its provider before any binding that reads it
         * is requested. A null field fails with a NullPointerException at that point. Every read
         * below casts the result, so a field wired to a binding of another type still compiles and
         * only throws ClassCastException at the cast.
         */
        public dagger.internal.Provider aboutListEventsProvider;
        public dagger.internal.Provider garageSortMapperProvider;
        public dagger.internal.Provider emailUpdateTrackingProvider;
        public dagger.internal.Provider aboutNavigatorImplProvider;
        public dagger.internal.Provider garageSortSourceImplProvider;
        public dagger.internal.Provider aboutNavigatorProvider;
        public dagger.internal.Provider garageSortSourceProvider;
        public dagger.internal.Provider profileOverviewViewModelProvider;
        public dagger.internal.Provider garageEventMapperProvider;
        public dagger.internal.Provider orderReturnTrackingProvider;
        public dagger.internal.Provider addressListViewModelProvider;
        public dagger.internal.Provider returnsRepositoryProvider;
        public dagger.internal.Provider addressNavigatorImplProvider;
        public dagger.internal.Provider garageTrackingProvider;
        public dagger.internal.Provider addressNavigatorProvider;
        public dagger.internal.Provider garageSearchResourcesProvider;
        public dagger.internal.Provider addressDestinationsImplProvider;
        public dagger.internal.Provider addressDestinationsProvider;
        public dagger.internal.Provider chatRepositoryProvider;
        public dagger.internal.Provider sharedStateScopeProvider;
        public dagger.internal.Provider addressEventsImplProvider;
        public dagger.internal.Provider sharedStateProvider;
        public dagger.internal.Provider addressEventsProvider;
        public dagger.internal.Provider chatTrackingProvider;
        public dagger.internal.Provider alternativeProductViewModelProvider;
        public dagger.internal.Provider productItemActionMapperProvider;
        public dagger.internal.Provider subscriptionEventsProvider;
        public dagger.internal.Provider hazardTrackingProvider;
        public dagger.internal.Provider alternativeProductTrackingProvider;
        public dagger.internal.Provider subscriptionResourcesProvider;
        public dagger.internal.Provider messageSourceProvider;
        public dagger.internal.Provider aboutInfoEventsProvider;
        public dagger.internal.Provider alternativeErrorMessagesImplProvider;
        public dagger.internal.Provider subscriptionNavigatorProvider;
        public dagger.internal.Provider alternativeErrorMessagesProvider;
        public dagger.internal.Provider productUIProposalMapperProvider;
        public dagger.internal.Provider mirrorTrackingProvider;
        public dagger.internal.Provider countryTrackingProvider;
        public dagger.internal.Provider alternativeTyreViewModelProvider;
        public dagger.internal.Provider mirrorErrorMessagesProvider;
        public dagger.internal.Provider alternativeTyreTrackingProvider;
        public dagger.internal.Provider tyreErrorMessagesImplProvider;
        public dagger.internal.Provider tyreErrorMessagesProvider;
        public dagger.internal.Provider countryChangeTrackingProvider;
        public dagger.internal.Provider trophyTrackingProvider;
        public dagger.internal.Provider bonusBalanceViewModelProvider;
        public dagger.internal.Provider bonusBalanceTrackingProvider;
        public dagger.internal.Provider couponsTrackingProvider;
        public dagger.internal.Provider orderDetailsMapperProvider;
        public dagger.internal.Provider bonusBalanceResourcesImplProvider;
        public dagger.internal.Provider orderDetailsNavigatorProvider;
        public dagger.internal.Provider bonusBalanceResourcesProvider;
        public dagger.internal.Provider orderDetailsResourcesProvider;
        public dagger.internal.Provider bonusInfoViewModelProvider;
        public dagger.internal.Provider deleteProfileTrackingProvider;
        public dagger.internal.Provider orderDetailsEventsProvider;
        public dagger.internal.Provider bonusInfoTrackingProvider;
        public dagger.internal.Provider deleteProfileResourcesProvider;
        public dagger.internal.Provider orderFinishResourcesProvider;
        public dagger.internal.Provider bonusesTrackingProvider;
        public dagger.internal.Provider deleteConfirmationTrackingProvider;
        public dagger.internal.Provider bonusesResourcesImplProvider;
        public dagger.internal.Provider orderFinishTrackingProvider;
        public dagger.internal.Provider bonusesResourcesProvider;
        public dagger.internal.Provider deleteConfirmationResourcesProvider;
        public dagger.internal.Provider brakePadsViewModelProvider;
        public dagger.internal.Provider orderItemsNavigatorProvider;
        public dagger.internal.Provider orderItemsEventsProvider;
        public dagger.internal.Provider brakePadsTrackingProvider;
        public dagger.internal.Provider emailConfirmResourcesProvider;
        public dagger.internal.Provider orderItemsResourcesProvider;
        public dagger.internal.Provider brakePadsErrorMessagesImplProvider;
        public dagger.internal.Provider brakePadsErrorMessagesProvider;
        public dagger.internal.Provider emailConfirmTrackingProvider;
        public dagger.internal.Provider orderPaymentTrackingProvider;
        public dagger.internal.Provider garageViewModelProvider;
        public dagger.internal.Provider orderPaymentResourcesProvider;
        public dagger.internal.Provider garageMessageSourceProvider;
        public dagger.internal.Provider garageListSourceImplProvider;
        public dagger.internal.Provider emailQuestionResourcesProvider;
        public dagger.internal.Provider garageListSourceProvider;
        public dagger.internal.Provider emailQuestionTrackingProvider;
        public dagger.internal.Provider garageParserProvider;
        public dagger.internal.Provider garageFilterSourceImplProvider;
        public dagger.internal.Provider garageFilterSourceProvider;
        public dagger.internal.Provider emailUpdateResourcesProvider;
        public dagger.internal.Provider aboutListViewModelProvider;
        public dagger.internal.Provider garageSortMapperImplProvider;
        public final AppComponentImpl self = this;
        public final ApplicationComponent applicationComponent;
        public final ActivityModule activityModule;
        /**
         * Final, so it cannot be replaced after construction. The view models here receive it
         * through savedStateHandleOf(mainComponent).
         */
        public final j0_2 savedStateHandle;
        public final productmodules.ProductMapperModule productMapperModule;
        public final modules.SharedStateModule sharedStateModule;
        /**
         * Reaches SharedStateScopeFactory in case 73 through viewModelLifecycleOf.
         */
        public final dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;
        public final orderdetailsmodules.OrderDetailsModule orderDetailsModule;
        public final orderdetailsmodules.OrderDetailsResourcesModule orderDetailsResourcesModule;
        public final orderdetailsmodules.OrderDetailsEventsModule orderDetailsEventsModule;
        public final orderfinishmodules.OrderFinishModule orderFinishModule;
        public final orderitemsmodules.OrderItemsEventsModule orderItemsEventsModule;
        public final orderitemsmodules.OrderItemsResourcesModule orderItemsResourcesModule;
        public final orderhistorymodules.OrderHistoryEventsModule orderHistoryEventsModule;
        public final featuremodules.FeatureModule featureModule;
        public final productlistmodules.AlternativeListModule alternativeListModule;
        public final productlistmodules.TyreListModule tyreListModule;
        public final productlistmodules.BrakePadsListModule brakePadsListModule;
        public final productlistmodules.MirrorListModule mirrorListModule;

        /**
         * Each create method builds a new object on every call and keeps no reference to it. For
         * example, cases 17 and 22 each call createBonusRepository, so BonusBalanceViewModel and
         * BonusesViewModel get separate BonusRepository instances over the same ApiService
         * provider.
         */
        public notifications.NotificationsRepository createNotificationsRepository() {
            return new notifications.NotificationsRepository(
                    (network.ApiService) applicationComponent.apiServiceProvider.get());
        }

        /**
         * The instance from PriceFormatterFactory passes through injectPriceFormatter before it is
         * returned, so callers only receive it after that step.
         */
        public formatting.PriceFormatter createPriceFormatter() {
            return injectPriceFormatter(formatting.PriceFormatterFactory.newInstance());
        }

        /**
         * Each call also builds a new trophy mapper through TrophyMapperFactory, from the module
         * held by applicationComponent.
         */
        public trophies.TrophyRepository createTrophyRepository() {
            return new trophies.TrophyRepository((network.ApiService) applicationComponent.apiServiceProvider.get(),
                    trophymapping.TrophyMapperFactory.provide(ApplicationComponent.trophyModuleOf(applicationComponent)));
        }

        public subscriptiondata.SubscriptionRepository createSubscriptionRepository() {
            return new subscriptiondata.SubscriptionRepository(
                    (network.ApiService) applicationComponent.apiServiceProvider.get());
        }

        public app.checkout.oneclick.ReorderRepository createReorderRepository() {
            return new app.checkout.oneclick.ReorderRepository((network.ApiService) applicationComponent.apiServiceProvider.get());
        }

        public aboutdata.AboutRepository createAboutRepository() {
            return new aboutdata.AboutRepository((network.ApiService) applicationComponent.apiServiceProvider.get());
        }

        /**
         * Case 3 gets a new ProfileTracker for each ProfileOverviewViewModel it builds.
         */
        public profiletracking.ProfileTracker createProfileTracker() {
            return new profiletracking.ProfileTracker(
                    (analytics5.AnalyticsController) applicationComponent.analyticsControllerProvider.get());
        }

        /**
         * Unlike the other repositories here, it takes projectStorage as well as the API service.
         * Both are read from applicationComponent on each call.
         */
        public bonusdata.BonusRepository createBonusRepository() {
            return new bonusdata.BonusRepository((network.ApiService) applicationComponent.apiServiceProvider.get(),
                    applicationComponent.projectStorage());
        }

        public usersettings.UserSettingsRepository createUserSettingsRepository() {
            return new usersettings.UserSettingsRepository(
                    (network.ApiService) applicationComponent.apiServiceProvider.get());
        }

        // Creates the binding that belongs to the given id.
        public static final class FeatureProvider implements dagger.internal.Provider {
            public final ApplicationComponent component;
            /**
             * Only case 84 reads this module. It calls provideNotificationCenterFlow and
             * provideNotificationCenterProxy again on every build of NotificationCenterViewModel.
             */
            public final ActivityModule module;
            /**
             * Bindings kept on this component are read from mainComponent, and those kept on
             * ApplicationComponent from component. Moving a dependency from one to the other
             * changes which object graph supplies it.
             */
            public final AppComponentImpl mainComponent;
            public final int id;

            public FeatureProvider(ApplicationComponent component, ActivityModule module, AppComponentImpl mainComponent,
                    int id) {
                this.component = component;
                this.module = module;
                this.mainComponent = mainComponent;
                // Stored without a range check; ids outside 0 to 99 are accepted here and only
                // fail later in get2.
                this.id = id;
            }

            // Handles the ids 0 to 99.
            public final Object get2() {
                // The id fixed in the constructor picks exactly one case, and that case runs again
                // on every get2 call. Nothing is cached here, so two calls on one provider give
                // two distinct objects for every case that calls a constructor directly.
                // Renumbering a case changes what every FeatureProvider holding that id returns.
                switch (id) {
                    case 0:
                        // Calls createAboutRepository, as case 77 does. Each call builds a new
                        // repository, so the list and info view models never share one.
                        return new de.lanvivex.aboutpage.fragment.list.AboutListViewModel(
                                mainComponent.createAboutRepository(),
                                (aboutevents.AboutListEvents) mainComponent.aboutListEventsProvider.get(),
                                (aboutnavigation.AboutNavigator) mainComponent.aboutNavigatorProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 1:
                        return new aboutevents.AboutListEventsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 2:
                        return new aboutnavigation.AboutNavigatorImpl();
                    case 3:
                        return new profileoverview.ProfileOverviewViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.createProfileTracker(), AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 4:
                        return new de.lanvivex.address.addresseslist.AddressListViewModel(
                                (addressdata.AddressRepository) component.addressRepositoryProvider.get(),
                                (app.address.navigation.AddressNavigator) mainComponent.addressNavigatorProvider.get(),
                                (addressdestinations.AddressDestinations) mainComponent.addressDestinationsProvider.get(),
                                (addressevents.AddressEvents) mainComponent.addressEventsProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 5:
                        return new app.address.navigation.AddressNavigatorImpl();
                    case 6:
                        return new addressdestinations.AddressDestinationsImpl();
                    case 7:
                        return new addressevents.AddressEventsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // The four product proposal view models in cases 8, 14, 25 and 79 take their
                    // arguments in one order: dispatcher, saved state, tracking, related cart,
                    // message source, error messages and proposal mapper. Only the tracking and
                    // error message types vary between them.
                    case 8:
                        return new de.lanvivex.product.ui.fragment.alternative.AlternativeProductViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent),
                                (alternativetracking.AlternativeProductTracking) mainComponent.alternativeProductTrackingProvider.get(),
                                mainComponent.createRelatedCartViewModel(),
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                (productmessages.AlternativeErrorMessages) mainComponent.alternativeErrorMessagesProvider.get(),
                                (ProductUIProposalMapper) mainComponent.productUIProposalMapperProvider.get());
                    // The item action mapper is read from productItemActionMapperProvider, the
                    // same field used by the tracking in cases 15, 26 and 80.
                    case 9:
                        return new alternativetracking.AlternativeProductTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                (ProductItemActionMapper) mainComponent.productItemActionMapperProvider.get());
                    // Built from the component's productMapperModule. Case 13 builds the proposal
                    // mapper from the same module.
                    case 10:
                        return productmodules.ProductItemActionMapperFactory.provide(
                                AppComponentImpl.productMapperModuleOf(mainComponent));
                    case 11:
                        return new messages.MessageSourceImpl();
                    // The error message classes in cases 12, 16, 27 and 81 all take the value
                    // built from applicationContextModuleOf(component).
                    case 12:
                        return new productmessages.AlternativeErrorMessagesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)));
                    case 13:
                        return productmodules.ProductUIProposalMapperFactory.provide(
                                AppComponentImpl.productMapperModuleOf(mainComponent));
                    case 14:
                        return new de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent),
                                (tyretracking.AlternativeTyreTracking) mainComponent.alternativeTyreTrackingProvider.get(),
                                mainComponent.createRelatedCartViewModel(),
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                (productmessages.TyreErrorMessages) mainComponent.tyreErrorMessagesProvider.get(),
                                (ProductUIProposalMapper) mainComponent.productUIProposalMapperProvider.get());
                    case 15:
                        return new tyretracking.AlternativeTyreTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                (ProductItemActionMapper) mainComponent.productItemActionMapperProvider.get());
                    case 16:
                        return new productmessages.TyreErrorMessagesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)));
                    case 17:
                        return new de.lanvivex.profile.dialog.bonusbalance.BonusBalanceViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                (bonusbalancetracking.BonusBalanceTracking) mainComponent.bonusBalanceTrackingProvider.get(),
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                mainComponent.createBonusRepository(),
                                (bonusbalanceresources.BonusBalanceResources) mainComponent.bonusBalanceResourcesProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 18:
                        return new bonusbalancetracking.BonusBalanceTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 19:
                        return new bonusbalanceresources.BonusBalanceResourcesImpl();
                    case 20:
                        return new de.lanvivex.profile.dialog.bonusinfo.BonusInfoViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                (bonusinfotracking.BonusInfoTracking) mainComponent.bonusInfoTrackingProvider.get(),
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 21:
                        return new bonusinfotracking.BonusInfoTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 22:
                        // The timestamp store comes from shownTimestampStoreProvider, while case
                        // 49 uses pinnedTimestampStoreProvider. Both are cast to TimestampStore,
                        // so swapping them still compiles but hands the view model the other
                        // provider's store.
                        return new de.lanvivex.profile.fragment.bonuses.BonusesViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                (bonusestracking.BonusesTracking) mainComponent.bonusesTrackingProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent),
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                (bonusesresources.BonusesResources) mainComponent.bonusesResourcesProvider.get(),
                                mainComponent.createBonusRepository(),
                                (experiments.ExperimentationRegistry) component.experimentationRegistryProvider.get(),
                                (timestamps.TimestampStore) component.shownTimestampStoreProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)));
                    case 23:
                        return new bonusestracking.BonusesTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 24:
                        return new bonusesresources.BonusesResourcesImpl();
                    case 25:
                        return new de.lanvivex.product.ui.fragment.brakepads.BrakePadsViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent),
                                (brakepadstracking.BrakePadsTracking) mainComponent.brakePadsTrackingProvider.get(),
                                mainComponent.createRelatedCartViewModel(),
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                (productmessages.BrakePadsErrorMessages) mainComponent.brakePadsErrorMessagesProvider.get(),
                                (ProductUIProposalMapper) mainComponent.productUIProposalMapperProvider.get());
                    case 26:
                        return new brakepadstracking.BrakePadsTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                (ProductItemActionMapper) mainComponent.productItemActionMapperProvider.get());
                    case 27:
                        return new productmessages.BrakePadsErrorMessagesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)));
                    case 28:
                        return new garage.GarageViewModel(
                                (garagelist.GarageListSource) mainComponent.garageListSourceProvider.get(),
                                (garagefilters.GarageFilterSource) mainComponent.garageFilterSourceProvider.get(),
                                (garagesort.GarageSortSource) mainComponent.garageSortSourceProvider.get(),
                                component.garagePreferences(),
                                (garagestores.GarageListStore) component.garageListStoreProvider.get(),
                                (garagestores.GarageModelStore) component.garageModelStoreProvider.get(),
                                (garagestores.GarageTypeStore) component.garageTypeStoreProvider.get(),
                                (garagestores.GarageEngineStore) component.garageEngineStoreProvider.get(),
                                (garagestores.GarageSelectionStore) component.garageSelectionStoreProvider.get(),
                                (garagetracking.GarageTracking) mainComponent.garageTrackingProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    // This cast is to the concrete MessageSourceImpl, not the MessageSource
                    // interface the other cases use. Whatever garageMessageSourceProvider yields
                    // must therefore be a MessageSourceImpl, or this line throws
                    // ClassCastException.
                    case 29:
                        return new garagelist.GarageListSourceImpl(
                                (messages.MessageSourceImpl) mainComponent.garageMessageSourceProvider.get());
                    case 30:
                        return garagemodules.GarageMessageSourceFactory.provide();
                    // Calls component.garagePreferences() itself, as case 28 does, so the filter
                    // source and the view model each receive the result of a separate call.
                    case 31:
                        return new garagefilters.GarageFilterSourceImpl(component.garagePreferences(),
                                (garageparsing.GarageParser) mainComponent.garageParserProvider.get());
                    // Each parser gets its own new GarageItemMapper.
                    case 32:
                        return new garageparsing.GarageParserImpl(new garagemapping.GarageItemMapper());
                    case 33:
                        return new garagesort.GarageSortSourceImpl(
                                (garagesortmapping.GarageSortMapper) mainComponent.garageSortMapperProvider.get());
                    case 34:
                        return new garagesortmapping.GarageSortMapperImpl();
                    case 35:
                        return new garagetracking.GarageTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                (garageeventmapping.GarageEventMapper) mainComponent.garageEventMapperProvider.get());
                    case 36:
                        return new garageeventmapping.GarageEventMapper();
                    case 37:
                        // The chat settings and the message mapper are fetched through methods,
                        // not provider fields, so each build calls them again.
                        return new supportchatui.ChatViewModel(
                                (supportchat.ChatConnection) component.chatConnectionProvider.get(),
                                (chatsession.ChatSessionManager) component.chatSessionManagerProvider.get(),
                                (app.chat.data.ChatRepository) mainComponent.chatRepositoryProvider.get(),
                                component.chatSettings(), mainComponent.createChatMessageMapper(),
                                (chattracking.ChatTracking) mainComponent.chatTrackingProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 38:
                        return new chatmessages.ChatRepositoryImpl();
                    case 39:
                        return new chattracking.ChatTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 40:
                        return new subscription.SubscriptionViewModel(mainComponent.createSubscriptionRepository(),
                                mainComponent.createUserSettingsRepository(),
                                (subscriptionevents.SubscriptionEvents) mainComponent.subscriptionEventsProvider.get(),
                                (subscriptionresources.SubscriptionResources) mainComponent.subscriptionResourcesProvider.get(),
                                (subscriptionnavigation.SubscriptionNavigator) mainComponent.subscriptionNavigatorProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 41:
                        return new subscriptionevents.SubscriptionEventsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 42:
                        return new subscriptionresources.SubscriptionResourcesImpl();
                    case 43:
                        return new subscriptionnavigation.SubscriptionNavigatorImpl();
                    case 44:
                        return new countryselection.CountryViewModel(mainComponent.createCountryRepository(),
                                (countrytracking.CountryTracking) mainComponent.countryTrackingProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 45:
                        return new countrytracking.CountryTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 46:
                        return new projects.ProjectsViewModel(mainComponent.createCountryRepository(),
                                mainComponent.createProjectsTracker(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    // Besides the country repository, it takes projectStorage from the application
                    // component, which createBonusRepository also uses.
                    case 47:
                        return new countryusa.CountryUsaViewModel(component.projectStorage(),
                                mainComponent.createCountryRepository(),
                                (countrytracking.CountryChangeTracking) mainComponent.countryChangeTrackingProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 48:
                        return new countrytracking.CountryChangeTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // The timestamp store comes from pinnedTimestampStoreProvider, not the
                    // shownTimestampStoreProvider used in case 22.
                    case 49:
                        return new de.lanvivex.coupons.ui.fragment.CouponsViewModel(mainComponent.createCouponsRepository(),
                                (experiments.ExperimentationRegistry) component.experimentationRegistryProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)),
                                (timestamps.TimestampStore) component.pinnedTimestampStoreProvider.get(),
                                (couponstracking.CouponsTracking) mainComponent.couponsTrackingProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 50:
                        return new couponstracking.CouponsTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 51:
                        return new de.lanvivex.profile.fragment.delete.info.DeleteProfileViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                (deleteprofiletracking.DeleteProfileTracking) mainComponent.deleteProfileTrackingProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent),
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                (deleteprofileresources.DeleteProfileResources) mainComponent.deleteProfileResourcesProvider.get());
                    case 52:
                        return new deleteprofiletracking.DeleteProfileTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 53:
                        return new deleteprofileresources.DeleteProfileResourcesImpl();
                    case 54:
                        return new de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileConfirmationViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                (deleteprofiletracking.DeleteConfirmationTracking) mainComponent.deleteConfirmationTrackingProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent),
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                (deleteprofileresources.DeleteConfirmationResources) mainComponent.deleteConfirmationResourcesProvider.get(),
                                mainComponent.createDeleteProfileUseCase());
                    case 55:
                        return new deleteprofiletracking.DeleteConfirmationTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 56:
                        return new deleteprofileresources.DeleteConfirmationResourcesImpl();
                    case 57:
                        return new de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmViewModel(
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                (emailresources.EmailConfirmResources) mainComponent.emailConfirmResourcesProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                (emailconfirmtracking.EmailConfirmTracking) mainComponent.emailConfirmTrackingProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 58:
                        return new emailresources.EmailConfirmResourcesImpl();
                    case 59:
                        return new emailconfirmtracking.EmailConfirmTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // The user profile and account come from component methods that are called on
                    // every build.
                    case 60:
                        return new de.lanvivex.profile.fragment.email.question.EmailQuestionViewModel(
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                component.userProfile(), component.userAccount(),
                                (emailresources.EmailQuestionResources) mainComponent.emailQuestionResourcesProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                (emailquestiontracking.EmailQuestionTracking) mainComponent.emailQuestionTrackingProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 61:
                        return new emailresources.EmailQuestionResourcesImpl();
                    case 62:
                        return new emailquestiontracking.EmailQuestionTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 63:
                        return new de.lanvivex.profile.fragment.email.update.EmailUpdateViewModel(
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                (emailresources.EmailUpdateResources) mainComponent.emailUpdateResourcesProvider.get(),
                                component.userAccount(),
                                (emailupdatetracking.EmailUpdateTracking) mainComponent.emailUpdateTrackingProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 64:
                        return new emailresources.EmailUpdateResourcesImpl();
                    case 65:
                        return new emailupdatetracking.EmailUpdateTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 66:
                        return new OrderReturnViewModel((coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent),
                                (orderreturn.OrderReturnTracking) mainComponent.orderReturnTrackingProvider.get(),
                                (returnsdata.ReturnsRepository) mainComponent.returnsRepositoryProvider.get());
                    case 67:
                        return new orderreturn.OrderReturnTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // Wraps what component.profileMenu() returns on this call.
                    case 68:
                        return profilemodules.ProfileMenuFactory.provide(component.profileMenu());
                    case 69:
                        return new garagesearch.GarageSearchViewModel(
                                (garagestores.GarageBrandStore) component.garageBrandStoreProvider.get(),
                                (garagestores.GarageSearchStore) component.garageSearchStoreProvider.get(),
                                (garagesearch.GarageSearchResources) mainComponent.garageSearchResourcesProvider.get(),
                                (garagelist.GarageListSource) mainComponent.garageListSourceProvider.get(),
                                (garagetracking.GarageTracking) mainComponent.garageTrackingProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 70:
                        return new garagesearch.GarageSearchResources();
                    // The analytics controller here comes from appAnalyticsControllerProvider.
                    // Every other case uses analyticsControllerProvider, and both are cast to
                    // AnalyticsController, so the provider name is the only visible difference.
                    case 71:
                        return new catalog.CatalogViewModel(
                                (analytics10.AnalyticServicesSelector) component.analyticServicesSelectorProvider.get(),
                                mainComponent.createCatalogRepository(), mainComponent.createCatalogMapper(),
                                (analytics5.AnalyticsController) component.appAnalyticsControllerProvider.get(),
                                (sharedstate.SharedState) mainComponent.sharedStateProvider.get(),
                                mainComponent.createCatalogEvents(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    // The scope is read through sharedStateScopeProvider. Case 73 is the binding
                    // that builds a scope from this component's viewModelLifecycle, so that field
                    // must be set before shared state is requested.
                    case 72:
                        return modules.SharedStateFactory.provide(AppComponentImpl.sharedStateModuleOf(mainComponent),
                                component.sharedStateStore(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)),
                                (n0_2) mainComponent.sharedStateScopeProvider.get());
                    // The scope is tied to viewModelLifecycle of mainComponent, and the dispatcher
                    // provider comes from the application component.
                    case 73:
                        return modules.SharedStateScopeFactory.provide(AppComponentImpl.sharedStateModuleOf(mainComponent),
                                AppComponentImpl.viewModelLifecycleOf(mainComponent),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get());
                    // Reads the same sharedStateProvider field as CatalogViewModel in case 71.
                    case 74:
                        return new CatalogSearchViewModel((sharedstate.SharedState) mainComponent.sharedStateProvider.get(),
                                (analytics10.AnalyticServicesSelector) component.analyticServicesSelectorProvider.get(),
                                mainComponent.createCatalogSearchRepository(), mainComponent.createCatalogSearchMapper(),
                                mainComponent.createCatalogSearchEvents(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 75:
                        return new de.lanvivex.product.ui.fragment.hazard.HazardViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                (hazardtracking.HazardTracking) mainComponent.hazardTrackingProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent), mainComponent.createHazardInfoSource());
                    case 76:
                        return new hazardtracking.HazardTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 77:
                        return new de.lanvivex.aboutpage.fragment.info.AboutInfoViewModel(
                                mainComponent.createAboutRepository(),
                                (aboutevents.AboutInfoEvents) mainComponent.aboutInfoEventsProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 78:
                        return new aboutevents.AboutInfoEventsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 79:
                        return new de.lanvivex.product.ui.fragment.mirror.MirrorProposalViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent),
                                (mirrortracking.MirrorTracking) mainComponent.mirrorTrackingProvider.get(),
                                mainComponent.createRelatedCartViewModel(),
                                (messages.MessageSource) mainComponent.messageSourceProvider.get(),
                                (productmessages.MirrorErrorMessages) mainComponent.mirrorErrorMessagesProvider.get(),
                                (ProductUIProposalMapper) mainComponent.productUIProposalMapperProvider.get());
                    case 80:
                        return new mirrortracking.MirrorTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                (ProductItemActionMapper) mainComponent.productItemActionMapperProvider.get());
                    case 81:
                        return new productmessages.MirrorErrorMessagesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)));
                    // A new TrophyItemMapper is created for each view model, beside a new
                    // TrophyRepository from createTrophyRepository.
                    case 82:
                        return new de.lanvivex.trophy.event.mytrophies.TrophyListViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                (trophytracking.TrophyTracking) mainComponent.trophyTrackingProvider.get(),
                                new trophymappers.TrophyItemMapper(), mainComponent.createTrophyRepository(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 83:
                        return new trophytracking.TrophyTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // The flow and proxy come straight from the activity module, not from a
                    // provider field.
                    case 84:
                        return new de.lanvivex.notification.center.NotificationCenterViewModel(
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent),
                                module.provideNotificationCenterFlow(), module.provideNotificationCenterProxy(),
                                mainComponent.createNotificationsRepository(),
                                (resources.StringResourceAccessor) component.stringResourceAccessorProvider.get());
                    // The item mapper is created here per view model. The row mapper comes from
                    // orderDetailsMapperProvider.
                    case 85:
                        return new de.lanvivex.profile.fragment.history.details.OrderDetailsViewModel(
                                mainComponent.createOrderHistoryRepository(),
                                (orderdata.OrderDetailsMapper) mainComponent.orderDetailsMapperProvider.get(),
                                (orderdetailsnavigation.OrderDetailsNavigator) mainComponent.orderDetailsNavigatorProvider.get(),
                                new orderdetailsformat.OrderDetailsItemMapper(),
                                (orderdetailsresources.OrderDetailsResources) mainComponent.orderDetailsResourcesProvider.get(),
                                (orderdetailsevents.OrderDetailsEvents) mainComponent.orderDetailsEventsProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 86:
                        return profilemodules.OrderDetailsMapperFactory.provide(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)));
                    case 87:
                        return orderdetailsmodules.OrderDetailsNavigatorFactory.provide(
                                AppComponentImpl.orderDetailsModuleOf(mainComponent));
                    case 88:
                        return orderdetailsmodules.OrderDetailsResourcesFactory.provide(
                                AppComponentImpl.orderDetailsResourcesModuleOf(mainComponent),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)));
                    case 89:
                        return orderdetailsmodules.OrderDetailsEventsFactory.provide(
                                AppComponentImpl.orderDetailsEventsModuleOf(mainComponent),
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // Calls createOrderFinishRepository directly rather than reading a provider
                    // field. The tracking in case 93 makes its own call.
                    case 90:
                        return new de.lanvivex.checkout.ui.fragment.order.OrderFinishViewModel(
                                mainComponent.createOrderFinishRepository(),
                                (orderfinishresources.OrderFinishResources) mainComponent.orderFinishResourcesProvider.get(),
                                (orderfinishtracking.OrderFinishTracking) mainComponent.orderFinishTrackingProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 91:
                        return orderfinishmodules.OrderFinishFactory.provide(
                                AppComponentImpl.orderFinishModuleOf(mainComponent));
                    case 92:
                        return new orderfinishresources.OrderFinishResourcesImpl();
                    // Tracking calls createOrderFinishRepository itself and also takes the
                    // dispatcher provider, unlike the other tracking classes, which take only the
                    // analytics controller.
                    case 93:
                        return new orderfinishtracking.OrderFinishTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                mainComponent.createOrderFinishRepository(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get());
                    // Takes two repositories, order history and reorder, each from its own create
                    // call.
                    case 94:
                        return new de.lanvivex.profile.fragment.history.items.OrderItemsViewModel(
                                mainComponent.createOrderHistoryRepository(), mainComponent.createReorderRepository(),
                                (orderitemsnavigation.OrderItemsNavigator) mainComponent.orderItemsNavigatorProvider.get(),
                                (orderitemsevents.OrderItemsEvents) mainComponent.orderItemsEventsProvider.get(),
                                (orderitemsresources.OrderItemsResources) mainComponent.orderItemsResourcesProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    case 95:
                        return orderitemsmodules.OrderItemsNavigatorFactory.provide(
                                AppComponentImpl.orderItemsModuleOf(mainComponent));
                    case 96:
                        return orderitemsmodules.OrderItemsEventsFactory.provide(
                                AppComponentImpl.orderItemsEventsModuleOf(mainComponent),
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 97:
                        return orderitemsmodules.OrderItemsResourcesFactory.provide(
                                AppComponentImpl.orderItemsResourcesModuleOf(mainComponent),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.applicationContextModuleOf(component)));
                    case 98:
                        return new de.lanvivex.profile.fragment.history.payment.OrderPaymentViewModel(
                                mainComponent.createOrderHistoryRepository(),
                                (orderpaymenttracking.OrderPaymentTracking) mainComponent.orderPaymentTrackingProvider.get(),
                                (orderpaymentresources.OrderPaymentResources) mainComponent.orderPaymentResourcesProvider.get(),
                                (coroutines.DispatcherProvider) component.dispatcherProvider.get(),
                                AppComponentImpl.savedStateHandleOf(mainComponent));
                    // This is the highest id this method handles.
                    case 99:
                        return orderhistorymodules.OrderHistoryEventsFactory.provide(
                                AppComponentImpl.orderHistoryEventsModuleOf(mainComponent),
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // Any id without a case, such as 100 or -1, ends here with an AssertionError
                    // that carries the id. The constructor stores the id unchecked, so a wrong id
                    // only shows up on the first get2 call, not when the provider is created.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
