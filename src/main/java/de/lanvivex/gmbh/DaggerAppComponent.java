package de.lanvivex.gmbh;

import android.app.Activity;
import android.app.Service;
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository;
import de.lanvivex.profile.receiver.BraneRioClickReceiver;

import fg.d0_2;
import fg.v_2;

import workerbindings.OrdersCleanupWorkerBinding;
import workerbindings.OrdersCleanupWorkerKey;
import workerbindings.OrdersWorkerBinding;
import workerbindings.OrdersWorkerKey;
import workerbindings.SettingsWorkerBinding;
import workerbindings.SettingsWorkerKey;

import java.util.Map;
import java.util.Set;

// Generated dependency graph of the application; provider setup is split across several init methods.
public abstract class DaggerAppComponent {

   /**
    * Builder for the service-level component. The service field starts null, so a(Service) must be
    * called before build(). getServiceComponentBuilder returns a new builder on each call.
    */
   public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      public Service service;

      public final ApplicationComponent applicationComponent;

      @Override
      public components.AppServiceComponent build() {
         dagger.internal.Preconditions.checkBuilderRequirement(this.service, Service.class);
         return new ServiceComponentImpl(this.applicationComponent, this.service);
      }

      @Override
      public ServiceComponentBuilder a(Service service) {
         this.service = (Service) dagger.internal.Preconditions.checkNotNull(service);
         return this;
      }

      public ServiceComponentBuilder(ApplicationComponent applicationComponent) {
         this.applicationComponent = applicationComponent;
      }
   }

   /**
    * Builder for the activity-level component. The activity field starts null, so a(Activity) must
    * be called before build().
    */
   public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public Activity activity;

      public final ApplicationComponent applicationComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      @Override
      public ActivityComponentBuilder a(Activity activity) {
         this.activity = (Activity) dagger.internal.Preconditions.checkNotNull(activity);
         return this;
      }

      @Override
      public components.AppActivityComponent build() {
         dagger.internal.Preconditions.checkBuilderRequirement(this.activity, Activity.class);
         // All six module objects are created anew on every build(), so two activity components
         // never share module state.
         return new ActivityComponentImpl(this.applicationComponent, this.activityRetainedComponent,
               new activitymodules.ActivityNavigationModule(), new activitymodules.ActivityDialogModule(),
               new activitymodules.ActivityToolbarModule(), new activitymodules.ActivityResultModule(),
               new gdpr.GdprActivityModule(), new screens.ScreenModule(), this.activity);
      }

      public ActivityComponentBuilder(ApplicationComponent applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
         this.applicationComponent = applicationComponent;
         this.activityRetainedComponent = activityRetainedComponent;
      }
   }

   /**
    * The module field starts null, so a(module) must be called before build().
    */
   public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      public dagger.hilt.android.internal.managers.SavedStateHandleHolder module;

      public final ApplicationComponent appComponent;

      @Override
      public components.AppActivityRetainedComponent build() {
         dagger.internal.Preconditions.checkBuilderRequirement(this.module, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
         return new ActivityRetainedComponentImpl(this.appComponent, this.module);
      }

      @Override
      public ActivityRetainedComponentBuilder a(dagger.hilt.android.internal.managers.SavedStateHandleHolder module) {
         this.module = (dagger.hilt.android.internal.managers.SavedStateHandleHolder) dagger.internal.Preconditions.checkNotNull(module);
         return this;
      }

      public ActivityRetainedComponentBuilder(ApplicationComponent appComponent) {
         this.appComponent = appComponent;
      }
   }

   public static AppComponent builder() {
      return new AppComponent();
   }

   /**
    * Builder for the application graph. Module fields are public and may be assigned directly;
    * only the context holder has a setter.
    */
   public static final class AppComponent {
      public analytics5.AnalyticsModule analyticsModule;

      public dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder;

      public de.lanvivex.base.AppCoreFactory appCoreFactory;

      public feature.FeatureModule featureModule;

      public misc.MiscModule miscModule;

      public app.gdpr2.GdprModule gdprModule;

      public hazard.HazardModule hazardMapperProvider;

      public contextservice.ContextServiceModule contextServiceFactory;

      public address.repository.AddressModule addressModule;

      public trophymapper.TrophyMapperModule trophyMapperHolder;

      public presenter.PresenterModule presenterModule;

      public notification.NotificationModule notificationFactory;

      public realtime.RealTimeSessionModule realTimeSessionFactory;

      public repository.RepositoryModule repositoryFactory;

      public provider.ProviderModule providerModule;

      public app.di.factories2.AppProvidersModule appProvidersModule;

      public AppComponent setContextHolder(dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder) {
         this.contextHolder = (dagger.hilt.android.internal.modules.ApplicationContextModule) dagger.internal.Preconditions.checkNotNull(contextHolder);
         return this;
      }

      public components.AppSingletonComponent build() {
         // Every other module left unset gets a fresh instance here. The instance is stored back
         // in the builder field, so a second build() reuses the same module objects while creating
         // a new ApplicationComponent.
         if (this.analyticsModule == null) {
            this.analyticsModule = new analytics5.AnalyticsModule();
         }

         // contextHolder is the only module without a default. It stays null unless
         // setContextHolder was called before build().
         dagger.internal.Preconditions.checkBuilderRequirement(this.contextHolder, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
         if (this.appCoreFactory == null) {
            this.appCoreFactory = new de.lanvivex.base.AppCoreFactory();
         }

         if (this.featureModule == null) {
            this.featureModule = new feature.FeatureModule();
         }

         if (this.miscModule == null) {
            this.miscModule = new misc.MiscModule();
         }

         if (this.gdprModule == null) {
            this.gdprModule = new app.gdpr2.GdprModule();
         }

         if (this.hazardMapperProvider == null) {
            this.hazardMapperProvider = new hazard.HazardModule();
         }

         if (this.contextServiceFactory == null) {
            this.contextServiceFactory = new contextservice.ContextServiceModule();
         }

         if (this.addressModule == null) {
            this.addressModule = new address.repository.AddressModule();
         }

         if (this.trophyMapperHolder == null) {
            this.trophyMapperHolder = new trophymapper.TrophyMapperModule();
         }

         if (this.presenterModule == null) {
            this.presenterModule = new presenter.PresenterModule();
         }

         if (this.notificationFactory == null) {
            this.notificationFactory = new notification.NotificationModule();
         }

         if (this.realTimeSessionFactory == null) {
            this.realTimeSessionFactory = new realtime.RealTimeSessionModule();
         }

         if (this.repositoryFactory == null) {
            this.repositoryFactory = new repository.RepositoryModule();
         }

         if (this.providerModule == null) {
            this.providerModule = new provider.ProviderModule();
         }

         if (this.appProvidersModule == null) {
            this.appProvidersModule = new app.di.factories2.AppProvidersModule();
         }

         // The argument order here differs from the field order. It must match the parameter list
         // of the ApplicationComponent constructor.
         return new ApplicationComponent(this.analyticsModule, this.contextHolder, this.appCoreFactory, this.featureModule, this.miscModule, this.gdprModule, this.hazardMapperProvider, this.contextServiceFactory, this.addressModule, this.trophyMapperHolder, this.presenterModule, this.notificationFactory, this.realTimeSessionFactory, this.repositoryFactory, this.providerModule, this.appProvidersModule);
      }

      public AppComponent() {
      }
   }

   /**
    * Holds the provider fields for the whole graph, plus the sixteen module instances it was built
    * with.
    */
   public static final class ApplicationComponent extends components.AppSingletonComponent {
      public dagger.internal.Provider trophyEventStoreProvider;

      public dagger.internal.Provider binding47;

      public dagger.internal.Provider provider11;

      public dagger.internal.Provider provider47;

      public dagger.internal.Provider couponAnalyticsTrackerProvider;

      public dagger.internal.Provider binding48;

      public dagger.internal.Provider routerProvider;

      public dagger.internal.Provider provider48;

      public dagger.internal.Provider messagingClientBinding;

      public dagger.internal.Provider provider49;

      public dagger.internal.Provider messagingClientProvider;

      public dagger.internal.Provider trophiesStoreProvider;

      public dagger.internal.Provider provider16;

      public dagger.internal.Provider binding52;

      public dagger.internal.Provider trophyAnalyticsTrackerProvider;

      public dagger.internal.Provider provider52;

      public dagger.internal.Provider notificationsProvider;

      public dagger.internal.Provider provider57;

      public dagger.internal.Provider wishlistManagerBinding;

      public dagger.internal.Provider provider56;

      public dagger.internal.Provider wishlistManagerProvider;

      public dagger.internal.Provider provider55;

      public dagger.internal.Provider provider18;

      public dagger.internal.Provider binding54;

      public dagger.internal.Provider provider19;

      public dagger.internal.Provider provider54;

      public dagger.internal.Provider binding21;

      public dagger.internal.Provider binding53;

      public dagger.internal.Provider provider21;

      public dagger.internal.Provider provider53;

      public dagger.internal.Provider binding20;

      public dagger.internal.Provider provider62;

      public dagger.internal.Provider provider20;

      public dagger.internal.Provider provider61;

      public dagger.internal.Provider provider22;

      public dagger.internal.Provider provider60;

      public dagger.internal.Provider provider23;

      public dagger.internal.Provider binding59;

      public dagger.internal.Provider binding24;

      public dagger.internal.Provider provider59;

      public dagger.internal.Provider provider24;

      public dagger.internal.Provider vehicleStoreBinding;

      public dagger.internal.Provider provider25;

      public dagger.internal.Provider vehicleStoreProvider;

      public dagger.internal.Provider binding28;

      public dagger.internal.Provider binding58;

      public dagger.internal.Provider provider28;

      public dagger.internal.Provider provider58;

      public dagger.internal.Provider provider31;

      public dagger.internal.Provider binding51;

      public dagger.internal.Provider provider30;

      public dagger.internal.Provider provider51;

      public dagger.internal.Provider provider29;

      public dagger.internal.Provider binding64;

      public dagger.internal.Provider binding27;

      public dagger.internal.Provider provider64;

      public dagger.internal.Provider provider27;

      public dagger.internal.Provider binding65;

      public dagger.internal.Provider binding26;

      public dagger.internal.Provider provider65;

      public dagger.internal.Provider provider26;

      public dagger.internal.Provider provider35;

      public dagger.internal.Provider provider34;

      public dagger.internal.Provider provider37;

      public dagger.internal.Provider provider36;

      public dagger.internal.Provider provider39;

      public dagger.internal.Provider provider38;

      public dagger.internal.Provider binding33;

      public dagger.internal.Provider provider33;

      public dagger.internal.Provider binding32;

      public dagger.internal.Provider provider32;

      public dagger.internal.Provider binding40;

      public dagger.internal.Provider provider40;

      public dagger.internal.Provider resourceHolderProvider;

      public dagger.internal.Provider binding41;

      public dagger.internal.Provider stringResourceAccessorProvider;

      public dagger.internal.Provider provider41;

      public dagger.internal.Provider apiRequestFactoryProvider;

      public dagger.internal.Provider provider44;

      public dagger.internal.Provider tyreSearchSourceProvider;

      public dagger.internal.Provider binding43;

      public dagger.internal.Provider dispatcherProvider;

      public dagger.internal.Provider provider43;

      public dagger.internal.Provider requestServiceProvider;

      public dagger.internal.Provider binding42;

      public dagger.internal.Provider experimentationRegistryProvider;

      public dagger.internal.Provider provider42;

      public dagger.internal.Provider provider9;

      public dagger.internal.Provider provider45;

      public dagger.internal.Provider trophyEventClientProvider;

      public dagger.internal.Provider provider46;

      /**
       * Field initializers run before the constructor body, so self is already set when the init
       * methods pass it to each SwitchingProvider.
       */
      public final ApplicationComponent self = this;

      public final repository.RepositoryModule repositoryFactory;

      public final de.lanvivex.base.AppCoreFactory appCoreFactory;

      public final dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder;

      public final misc.MiscModule miscModule;

      public final notification.NotificationModule notificationFactory;

      public final analytics5.AnalyticsModule analyticsModule;

      public final presenter.PresenterModule presenterModule;

      public final provider.ProviderModule providerModule;

      public final realtime.RealTimeSessionModule realTimeSessionFactory;

      public final app.di.factories2.AppProvidersModule appProvidersModule;

      public final app.gdpr2.GdprModule gdprModule;

      public final address.repository.AddressModule addressModule;

      public final contextservice.ContextServiceModule contextServiceFactory;

      public final hazard.HazardModule hazardMapperProvider;

      public final trophymapper.TrophyMapperModule trophyMapperHolder;

      public final feature.FeatureModule featureModule;

      public ApplicationComponent(analytics5.AnalyticsModule analyticsModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, notification.NotificationModule notificationFactoryParam, realtime.RealTimeSessionModule realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // All module fields are assigned before any of the init methods below run.
         this.repositoryFactory = repositoryFactoryParam;
         this.appCoreFactory = appCoreFactoryParam;
         this.contextHolder = contextHolderParam;
         this.miscModule = miscModuleParam;
         this.notificationFactory = notificationFactoryParam;
         this.analyticsModule = analyticsModuleParam;
         this.presenterModule = presenterModuleParam;
         this.providerModule = providerModuleParam;
         this.realTimeSessionFactory = realTimeSessionFactoryParam;
         this.appProvidersModule = appProvidersModuleParam;
         this.gdprModule = gdprModuleParam;
         this.addressModule = addressModuleParam;
         this.contextServiceFactory = contextServiceFactoryParam;
         this.hazardMapperProvider = hazardMapperProviderParam;
         this.trophyMapperHolder = trophyMapperHolderParam;
         this.featureModule = featureModuleParam;
         // The four init methods must run in this order. initProvidersA creates binding20 and
         // initProvidersB wraps it; initProvidersC creates binding53 and initProvidersD wraps it.
         // Swapping either pair would pass a still-null field into the wrapping call.
         initProvidersA(analyticsModuleParam, contextHolderParam, appCoreFactoryParam, featureModuleParam, miscModuleParam, gdprModuleParam, hazardMapperProviderParam, contextServiceFactoryParam, addressModuleParam, trophyMapperHolderParam, presenterModuleParam, notificationFactoryParam, realTimeSessionFactoryParam, repositoryFactoryParam, providerModuleParam, appProvidersModuleParam);
         initProvidersB(analyticsModuleParam, contextHolderParam, appCoreFactoryParam, featureModuleParam, miscModuleParam, gdprModuleParam, hazardMapperProviderParam, contextServiceFactoryParam, addressModuleParam, trophyMapperHolderParam, presenterModuleParam, notificationFactoryParam, realTimeSessionFactoryParam, repositoryFactoryParam, providerModuleParam, appProvidersModuleParam);
         initProvidersC(analyticsModuleParam, contextHolderParam, appCoreFactoryParam, featureModuleParam, miscModuleParam, gdprModuleParam, hazardMapperProviderParam, contextServiceFactoryParam, addressModuleParam, trophyMapperHolderParam, presenterModuleParam, notificationFactoryParam, realTimeSessionFactoryParam, repositoryFactoryParam, providerModuleParam, appProvidersModuleParam);
         initProvidersD(analyticsModuleParam, contextHolderParam, appCoreFactoryParam, featureModuleParam, miscModuleParam, gdprModuleParam, hazardMapperProviderParam, contextServiceFactoryParam, addressModuleParam, trophyMapperHolderParam, presenterModuleParam, notificationFactoryParam, realTimeSessionFactoryParam, repositoryFactoryParam, providerModuleParam, appProvidersModuleParam);
      }

      /**
       * Each call creates a new factory and a new binding. Nothing is cached, and the same holds
       * for the other seven worker methods.
       */
      public wm.a_2 accountWorkerFactoryProvider() {
         return workerbindings.AccountWorkerBinding.create(new account.AccountWorkerFactory());
      }

      public wm.a_2 accountCleanupWorkerFactoryProvider() {
         return workerbindings.AccountCleanupWorkerBinding.create(new account.AccountCleanupWorkerFactory());
      }

      public wm.a_2 catalogWorkerFactoryProvider() {
         return workerbindings.CatalogWorkerBinding.create(new catalog.CatalogWorkerFactory());
      }

      public wm.a_2 cartWorkerFactoryProvider() {
         return workerbindings.CartWorkerBinding.create(new cart.CartWorkerFactory());
      }

      public wm.a_2 garageWorkerFactoryProvider() {
         return workerbindings.GarageWorkerBinding.create(new garage.GarageWorkerFactory());
      }

      public wm.a_2 ordersWorkerFactoryProvider() {
         return OrdersWorkerBinding.create(new orders.OrdersWorkerFactory());
      }

      public wm.a_2 ordersCleanupWorkerFactoryProvider() {
         return OrdersCleanupWorkerBinding.create(new orders.OrdersCleanupWorkerFactory());
      }

      public wm.a_2 settingsWorkerFactoryProvider() {
         return SettingsWorkerBinding.create(new settings.SettingsWorkerFactory());
      }

      public notifications.NotificationHelper notificationHelper() {
         return presenter.NotificationHelperFactory.create((notifications.NotificationsManager) this.notificationsProvider.get());
      }

      /**
       * Builds a new handler on each call. Both of its stores come from the shared provider
       * fields.
       */
      public coupons.BraneRioHandler braneRioHandler() {
         return new coupons.BraneRioHandler((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get(), (trophy.TrophyEventStore) this.trophyEventStoreProvider.get());
      }

      public vehicles.VehicleSelectionInteractor vehicleSelectionInteractor() {
         return new vehicles.VehicleSelectionInteractor((vehiclestore.VehicleStore) this.vehicleStoreProvider.get());
      }

      /**
       * Both the local and the remote source are created from the same featureModule on every
       * call.
       */
      public featureconfig.FeatureConfigReader featureConfigReader() {
         return new featureconfig.FeatureConfigReader(feature.FeatureLocalSourceFactory.create(this.featureModule), feature.FeatureRemoteSourceFactory.create(this.featureModule));
      }

      /**
       * All eight worker methods are called again on every invocation, so each returned map holds
       * freshly built factories. The argument 8 equals the number of entries chained below, and
       * each key appears once.
       */
      public Map workerFactories() {
         return dagger.internal.LazyClassKeyMap.of(v_2.f(8).f(workerbindings.AccountWorkerKey.KEY, accountWorkerFactoryProvider()).f(workerbindings.AccountCleanupWorkerKey.KEY, accountCleanupWorkerFactoryProvider()).f(workerbindings.CatalogWorkerKey.KEY, catalogWorkerFactoryProvider()).f(workerbindings.CartWorkerKey.KEY, cartWorkerFactoryProvider())
               .f(workerbindings.GarageWorkerKey.KEY, garageWorkerFactoryProvider()).f(OrdersWorkerKey.KEY, ordersWorkerFactoryProvider()).f(OrdersCleanupWorkerKey.KEY, ordersCleanupWorkerFactoryProvider()).f(SettingsWorkerKey.KEY, settingsWorkerFactoryProvider()).a());
      }

      /**
       * Takes the same inputs as getConnectivityObserver: the context holder and the shared
       * dispatcher provider.
       */
      public locale.LocaleProvider localeProvider() {
         return localemodule.LocaleProviderFactory.create(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), (coroutines.DispatcherProvider) this.dispatcherProvider.get());
      }

      public notificationsettings.NotificationSettingsStorage notificationSettingsStorage() {
         return new notificationsettings.NotificationSettingsStorage(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.contextHolder));
      }

      public final void initProvidersA(analytics5.AnalyticsModule analyticsModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, notification.NotificationModule notificationFactoryParam, realtime.RealTimeSessionModule realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // Each SwitchingProvider gets an index from 0 to 65, and each index is used exactly once
         // across the four init methods. Creation order is not index order: 3 comes before 2, and
         // 9 before 8 before 7. A new binding needs an index not yet taken.
         this.resourceHolderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 0));
         this.stringResourceAccessorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 1));
         this.apiRequestFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 3));
         this.tyreSearchSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 2));
         this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 4));
         this.requestServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 5));
         this.experimentationRegistryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 6));
         this.provider9 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 9));
         this.trophyEventClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 8));
         this.trophyEventStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 7));
         this.provider11 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 11));
         this.couponAnalyticsTrackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 10));
         this.routerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 12));
         // The unwrapped SwitchingProvider is also kept in messagingClientBinding. Every bindingN
         // and ...Binding field follows the same pattern next to its wrapped provider field.
         this.messagingClientProvider = dagger.internal.DoubleCheck.provider(this.messagingClientBinding = new SwitchingProvider(this.self, 13));
         this.provider16 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 16));
         this.trophyAnalyticsTrackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 17));
         this.notificationsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 15));
         this.wishlistManagerProvider = dagger.internal.DoubleCheck.provider(this.wishlistManagerBinding = new SwitchingProvider(this.self, 14));
         this.provider18 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 18));
         this.provider19 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 19));
         this.provider21 = dagger.internal.DoubleCheck.provider(this.binding21 = new SwitchingProvider(this.self, 21));
         // binding20 is only created here. It is wrapped into provider20 at the start of
         // initProvidersB.
         this.binding20 = new SwitchingProvider(this.self, 20);
      }

      /**
       * The dispatcherProvider field behind this also feeds the locale provider, the connectivity
       * observer, the request loader and the receiver injection.
       */
      @Override
      public coroutines.DispatcherProvider getDispatcherProvider() {
         return (coroutines.DispatcherProvider) this.dispatcherProvider.get();
      }

      public final void initProvidersB(analytics5.AnalyticsModule analyticsModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, notification.NotificationModule notificationFactoryParam, realtime.RealTimeSessionModule realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // Depends on binding20 having been set at the end of initProvidersA.
         this.provider20 = dagger.internal.DoubleCheck.provider(this.binding20);
         this.provider22 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 22));
         this.provider23 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 23));
         this.provider24 = dagger.internal.DoubleCheck.provider(this.binding24 = new SwitchingProvider(this.self, 24));
         this.provider25 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 25));
         this.provider28 = dagger.internal.DoubleCheck.provider(this.binding28 = new SwitchingProvider(this.self, 28));
         // Indices 29 to 31 and 34 to 39 go through dagger.internal.SingleCheck.provider instead of dagger.internal.DoubleCheck.provider. No unwrapped
         // copy of them is kept in a binding field.
         this.provider31 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 31));
         this.provider30 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 30));
         this.provider29 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 29));
         this.provider27 = dagger.internal.DoubleCheck.provider(this.binding27 = new SwitchingProvider(this.self, 27));
         this.provider26 = dagger.internal.DoubleCheck.provider(this.binding26 = new SwitchingProvider(this.self, 26));
         this.provider35 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 35));
         this.provider34 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 34));
         this.provider37 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 37));
         this.provider36 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 36));
         this.provider39 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 39));
         this.provider38 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 38));
         this.provider33 = dagger.internal.DoubleCheck.provider(this.binding33 = new SwitchingProvider(this.self, 33));
         this.provider32 = dagger.internal.DoubleCheck.provider(this.binding32 = new SwitchingProvider(this.self, 32));
      }

      @Override
      public connectivity.ConnectivityObserver getConnectivityObserver() {
         return connectivitymodule.ConnectivityObserverFactory.create(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), (coroutines.DispatcherProvider) this.dispatcherProvider.get());
      }

      public final void initProvidersC(analytics5.AnalyticsModule analyticsModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, notification.NotificationModule notificationFactoryParam, realtime.RealTimeSessionModule realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         this.provider40 = dagger.internal.DoubleCheck.provider(this.binding40 = new SwitchingProvider(this.self, 40));
         this.provider41 = dagger.internal.DoubleCheck.provider(this.binding41 = new SwitchingProvider(this.self, 41));
         this.provider44 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 44));
         this.provider43 = dagger.internal.DoubleCheck.provider(this.binding43 = new SwitchingProvider(this.self, 43));
         this.provider42 = dagger.internal.DoubleCheck.provider(this.binding42 = new SwitchingProvider(this.self, 42));
         this.provider45 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 45));
         this.provider46 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 46));
         this.provider47 = dagger.internal.DoubleCheck.provider(this.binding47 = new SwitchingProvider(this.self, 47));
         this.provider48 = dagger.internal.DoubleCheck.provider(this.binding48 = new SwitchingProvider(this.self, 48));
         this.provider49 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 49));
         this.trophiesStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 50));
         this.provider52 = dagger.internal.DoubleCheck.provider(this.binding52 = new SwitchingProvider(this.self, 52));
         this.provider57 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 57));
         this.provider56 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 56));
         this.provider55 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 55));
         this.provider54 = dagger.internal.DoubleCheck.provider(this.binding54 = new SwitchingProvider(this.self, 54));
         // binding53 is only created here. It is wrapped into provider53 at the start of
         // initProvidersD.
         this.binding53 = new SwitchingProvider(this.self, 53);
      }

      @Override
      public dagger.hilt.android.internal.builders.ServiceComponentBuilder getServiceComponentBuilder() {
         return new ServiceComponentBuilder(this.self);
      }

      public final void initProvidersD(analytics5.AnalyticsModule analyticsModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, notification.NotificationModule notificationFactoryParam, realtime.RealTimeSessionModule realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // Depends on binding53 having been set at the end of initProvidersC.
         this.provider53 = dagger.internal.DoubleCheck.provider(this.binding53);
         this.provider62 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 62));
         this.provider61 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 61));
         this.provider60 = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 60));
         this.provider59 = dagger.internal.DoubleCheck.provider(this.binding59 = new SwitchingProvider(this.self, 59));
         this.vehicleStoreProvider = dagger.internal.DoubleCheck.provider(this.vehicleStoreBinding = new SwitchingProvider(this.self, 63));
         this.provider58 = dagger.internal.DoubleCheck.provider(this.binding58 = new SwitchingProvider(this.self, 58));
         this.provider51 = dagger.internal.DoubleCheck.provider(this.binding51 = new SwitchingProvider(this.self, 51));
         this.provider64 = dagger.internal.DoubleCheck.provider(this.binding64 = new SwitchingProvider(this.self, 64));
         this.provider65 = dagger.internal.DoubleCheck.provider(this.binding65 = new SwitchingProvider(this.self, 65));
      }

      @Override
      public resources.ResourceHolder getStringAccessor() {
         return (resources.ResourceHolder) this.resourceHolderProvider.get();
      }

      /**
       * Sets three members on the given receiver and returns that same object. The share handler
       * is built anew for each injection, while the tracker and dispatcher come from shared
       * provider fields.
       */
      public final BraneRioClickReceiver injectBraneRioClickReceiver(BraneRioClickReceiver receiver) {
         profilereceiver.BraneRioClickReceiverInjector.injectShareHandler(receiver, braneRioHandler());
         profilereceiver.BraneRioClickReceiverInjector.injectAnalyticsTracker(receiver, (analytics.AnalyticsTracker) this.couponAnalyticsTrackerProvider.get());
         profilereceiver.BraneRioClickReceiverInjector.injectDispatcherProvider(receiver, (coroutines.DispatcherProvider) this.dispatcherProvider.get());
         return receiver;
      }

      @Override
      public checkout.CartInteractor getCartInteractor() {
         return new checkout.CartInteractor((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      public final coupons.BraneRioController injectBraneRioController(coupons.BraneRioController controller) {
         baseinject.ApiRequestFactoryInjector.inject(controller, (de.lanvivex.core.ApiRequestFactory) this.apiRequestFactoryProvider.get());
         return controller;
      }

      @Override
      public payments.PaymentInteractor getPaymentInteractor() {
         // userPreferences() builds a new UserPreferences on every call. The payment interactor
         // and the search history interactor therefore never share one instance.
         return new payments.PaymentInteractor((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get(), userPreferences());
      }

      public ModernCheckoutRepository modernCheckoutRepository() {
         return new ModernCheckoutRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
      }

      @Override
      public navigation.Router getRouter() {
         return (navigation.Router) this.routerProvider.get();
      }

      public notificationsettings.NotificationsReader notificationsReader() {
         return presenter.NotificationsReaderFactory.create((notifications.NotificationsManager) this.notificationsProvider.get());
      }

      @Override
      public coupons.BraneRioController getBraneRioController() {
         // Creates a fresh controller on each call and fills in the request factory before
         // returning it.
         return injectBraneRioController(coupons.BraneRioControllerFactory.newInstance());
      }

      public search.SearchHistoryInteractor searchHistoryInteractor() {
         return new search.SearchHistoryInteractor(userPreferences());
      }

      @Override
      public app.trophy.TrophyEventSender getTrophyEventSender() {
         return realtime.TrophyEventSenderFactory.create(this.realTimeSessionFactory, (trophyevents.TrophyEventClient) this.trophyEventClientProvider.get());
      }

      public notificationsettings.NotificationsWriter notificationsWriter() {
         return presenter.NotificationsWriterFactory.create((notifications.NotificationsManager) this.notificationsProvider.get());
      }

      @Override
      public void initialize(AppApplication application) {
      }

      public tyresearch.TyreSearchRepository tyreSearchRepository() {
         return new tyresearch.TyreSearchRepository((de.lanvivex.core.ApiRequestFactory) this.apiRequestFactoryProvider.get());
      }

      @Override
      public loaders.RequestLoader getRequestLoader() {
         return new loaders.RequestLoader((coroutines.DispatcherProvider) this.dispatcherProvider.get(), (pushtoken.RequestService) this.requestServiceProvider.get());
      }

      /**
       * Each mapper gets its own ProductMapper. catalogSearchMapper and productListMapper never
       * share one.
       */
      public catalogsearch.CatalogSearchMapper catalogSearchMapper() {
         return new catalogsearch.CatalogSearchMapper(new mapping.ProductMapper());
      }

      @Override
      public resources.StringResourceAccessor getStringResourceAccessor() {
         return (resources.StringResourceAccessor) this.stringResourceAccessorProvider.get();
      }

      public productlist.ProductListMapper productListMapper() {
         return new productlist.ProductListMapper(new mapping.ProductMapper());
      }

      @Override
      public wishlist.WishlistManager getWishlistManager() {
         return (wishlist.WishlistManager) this.wishlistManagerProvider.get();
      }

      /**
       * Builds its own ConsentRepository each time, because consentRepository() is not cached.
       */
      public consent.ConsentManager consentManager() {
         return gdpr.ConsentManagerFactory.create(this.gdprModule, consentRepository(), gdpr.ConsentStorageFactory.create(this.gdprModule));
      }

      @Override
      public experiments.ExperimentationRegistry getExperimentationRegistry() {
         return (experiments.ExperimentationRegistry) this.experimentationRegistryProvider.get();
      }

      public consentrepo.ConsentRepository consentRepository() {
         return new consentrepo.ConsentRepository((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      @Override
      public Set getSettings() {
         return d0_2.q();
      }

      /**
       * trophiesTracker() is rebuilt on each call. Every interactor gets its own tracker over the
       * shared analytics provider.
       */
      public trophies.TrophiesInteractor trophiesInteractor() {
         return appproviders.TrophiesInteractorFactory.create(this.appProvidersModule, (trophystore.TrophiesStore) this.trophiesStoreProvider.get(), trophiesTracker());
      }

      @Override
      public shipping.ShippingInteractor getShippingInteractor() {
         return new shipping.ShippingInteractor((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      public trophytracking.TrophiesTracker trophiesTracker() {
         return appproviders.TrophiesTrackerFactory.create(this.appProvidersModule, (analytics.AnalyticsTracker) this.trophyAnalyticsTrackerProvider.get());
      }

      @Override
      public messaging.MessagingClient getMessagingClient() {
         return (messaging.MessagingClient) this.messagingClientProvider.get();
      }

      public prefs.UserPreferences userPreferences() {
         return new prefs.UserPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
      }
   }
}
