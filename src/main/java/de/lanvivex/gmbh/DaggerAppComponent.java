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
   public static final class ServiceComponentBuilder implements yl.d_2 {
      public Service service;

      public final ApplicationComponent applicationComponent;

      @Override
      public components.AppServiceComponent build() {
         em.c_2.a(this.service, Service.class);
         return new ServiceComponentImpl(this.applicationComponent, this.service);
      }

      @Override
      public ServiceComponentBuilder a(Service service) {
         this.service = (Service) em.c_2.b(service);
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
   public static final class ActivityComponentBuilder implements yl.a_2 {
      public Activity activity;

      public final ApplicationComponent applicationComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      @Override
      public ActivityComponentBuilder a(Activity activity) {
         this.activity = (Activity) em.c_2.b(activity);
         return this;
      }

      @Override
      public components.AppActivityComponent build() {
         em.c_2.a(this.activity, Activity.class);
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
   public static final class ActivityRetainedComponentBuilder implements yl.b_2 {
      public am.h_2 module;

      public final ApplicationComponent appComponent;

      @Override
      public components.AppActivityRetainedComponent build() {
         em.c_2.a(this.module, am.h_2.class);
         return new ActivityRetainedComponentImpl(this.appComponent, this.module);
      }

      @Override
      public ActivityRetainedComponentBuilder a(am.h_2 module) {
         this.module = (am.h_2) em.c_2.b(module);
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

      public bm.c_2 contextHolder;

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

      public AppComponent setContextHolder(bm.c_2 contextHolder) {
         this.contextHolder = (bm.c_2) em.c_2.b(contextHolder);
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
         em.c_2.a(this.contextHolder, bm.c_2.class);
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
      public em.d_2 trophyEventStoreProvider;

      public em.d_2 binding47;

      public em.d_2 provider11;

      public em.d_2 provider47;

      public em.d_2 couponAnalyticsTrackerProvider;

      public em.d_2 binding48;

      public em.d_2 routerProvider;

      public em.d_2 provider48;

      public em.d_2 messagingClientBinding;

      public em.d_2 provider49;

      public em.d_2 messagingClientProvider;

      public em.d_2 trophiesStoreProvider;

      public em.d_2 provider16;

      public em.d_2 binding52;

      public em.d_2 trophyAnalyticsTrackerProvider;

      public em.d_2 provider52;

      public em.d_2 notificationsProvider;

      public em.d_2 provider57;

      public em.d_2 wishlistManagerBinding;

      public em.d_2 provider56;

      public em.d_2 wishlistManagerProvider;

      public em.d_2 provider55;

      public em.d_2 provider18;

      public em.d_2 binding54;

      public em.d_2 provider19;

      public em.d_2 provider54;

      public em.d_2 binding21;

      public em.d_2 binding53;

      public em.d_2 provider21;

      public em.d_2 provider53;

      public em.d_2 binding20;

      public em.d_2 provider62;

      public em.d_2 provider20;

      public em.d_2 provider61;

      public em.d_2 provider22;

      public em.d_2 provider60;

      public em.d_2 provider23;

      public em.d_2 binding59;

      public em.d_2 binding24;

      public em.d_2 provider59;

      public em.d_2 provider24;

      public em.d_2 vehicleStoreBinding;

      public em.d_2 provider25;

      public em.d_2 vehicleStoreProvider;

      public em.d_2 binding28;

      public em.d_2 binding58;

      public em.d_2 provider28;

      public em.d_2 provider58;

      public em.d_2 provider31;

      public em.d_2 binding51;

      public em.d_2 provider30;

      public em.d_2 provider51;

      public em.d_2 provider29;

      public em.d_2 binding64;

      public em.d_2 binding27;

      public em.d_2 provider64;

      public em.d_2 provider27;

      public em.d_2 binding65;

      public em.d_2 binding26;

      public em.d_2 provider65;

      public em.d_2 provider26;

      public em.d_2 provider35;

      public em.d_2 provider34;

      public em.d_2 provider37;

      public em.d_2 provider36;

      public em.d_2 provider39;

      public em.d_2 provider38;

      public em.d_2 binding33;

      public em.d_2 provider33;

      public em.d_2 binding32;

      public em.d_2 provider32;

      public em.d_2 binding40;

      public em.d_2 provider40;

      public em.d_2 resourceHolderProvider;

      public em.d_2 binding41;

      public em.d_2 stringResourceAccessorProvider;

      public em.d_2 provider41;

      public em.d_2 apiRequestFactoryProvider;

      public em.d_2 provider44;

      public em.d_2 tyreSearchSourceProvider;

      public em.d_2 binding43;

      public em.d_2 dispatcherProvider;

      public em.d_2 provider43;

      public em.d_2 requestServiceProvider;

      public em.d_2 binding42;

      public em.d_2 experimentationRegistryProvider;

      public em.d_2 provider42;

      public em.d_2 provider9;

      public em.d_2 provider45;

      public em.d_2 trophyEventClientProvider;

      public em.d_2 provider46;

      /**
       * Field initializers run before the constructor body, so self is already set when the init
       * methods pass it to each SwitchingProvider.
       */
      public final ApplicationComponent self = this;

      public final repository.RepositoryModule repositoryFactory;

      public final de.lanvivex.base.AppCoreFactory appCoreFactory;

      public final bm.c_2 contextHolder;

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

      public ApplicationComponent(analytics5.AnalyticsModule analyticsModuleParam, bm.c_2 contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, notification.NotificationModule notificationFactoryParam, realtime.RealTimeSessionModule realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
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
         return em.b_2.b(v_2.f(8).f(workerbindings.AccountWorkerKey.KEY, accountWorkerFactoryProvider()).f(workerbindings.AccountCleanupWorkerKey.KEY, accountCleanupWorkerFactoryProvider()).f(workerbindings.CatalogWorkerKey.KEY, catalogWorkerFactoryProvider()).f(workerbindings.CartWorkerKey.KEY, cartWorkerFactoryProvider())
               .f(workerbindings.GarageWorkerKey.KEY, garageWorkerFactoryProvider()).f(OrdersWorkerKey.KEY, ordersWorkerFactoryProvider()).f(OrdersCleanupWorkerKey.KEY, ordersCleanupWorkerFactoryProvider()).f(SettingsWorkerKey.KEY, settingsWorkerFactoryProvider()).a());
      }

      /**
       * Takes the same inputs as getConnectivityObserver: the context holder and the shared
       * dispatcher provider.
       */
      public locale.LocaleProvider localeProvider() {
         return localemodule.LocaleProviderFactory.create(bm.e_2.a(this.contextHolder), (coroutines.DispatcherProvider) this.dispatcherProvider.get());
      }

      public notificationsettings.NotificationSettingsStorage notificationSettingsStorage() {
         return new notificationsettings.NotificationSettingsStorage(bm.d_2.a(this.contextHolder));
      }

      public final void initProvidersA(analytics5.AnalyticsModule analyticsModuleParam, bm.c_2 contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, notification.NotificationModule notificationFactoryParam, realtime.RealTimeSessionModule realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // Each SwitchingProvider gets an index from 0 to 65, and each index is used exactly once
         // across the four init methods. Creation order is not index order: 3 comes before 2, and
         // 9 before 8 before 7. A new binding needs an index not yet taken.
         this.resourceHolderProvider = em.a_2.b(new SwitchingProvider(this.self, 0));
         this.stringResourceAccessorProvider = em.a_2.b(new SwitchingProvider(this.self, 1));
         this.apiRequestFactoryProvider = em.a_2.b(new SwitchingProvider(this.self, 3));
         this.tyreSearchSourceProvider = em.a_2.b(new SwitchingProvider(this.self, 2));
         this.dispatcherProvider = em.a_2.b(new SwitchingProvider(this.self, 4));
         this.requestServiceProvider = em.a_2.b(new SwitchingProvider(this.self, 5));
         this.experimentationRegistryProvider = em.a_2.b(new SwitchingProvider(this.self, 6));
         this.provider9 = em.a_2.b(new SwitchingProvider(this.self, 9));
         this.trophyEventClientProvider = em.a_2.b(new SwitchingProvider(this.self, 8));
         this.trophyEventStoreProvider = em.a_2.b(new SwitchingProvider(this.self, 7));
         this.provider11 = em.a_2.b(new SwitchingProvider(this.self, 11));
         this.couponAnalyticsTrackerProvider = em.a_2.b(new SwitchingProvider(this.self, 10));
         this.routerProvider = em.a_2.b(new SwitchingProvider(this.self, 12));
         // The unwrapped SwitchingProvider is also kept in messagingClientBinding. Every bindingN
         // and ...Binding field follows the same pattern next to its wrapped provider field.
         this.messagingClientProvider = em.a_2.b(this.messagingClientBinding = new SwitchingProvider(this.self, 13));
         this.provider16 = em.a_2.b(new SwitchingProvider(this.self, 16));
         this.trophyAnalyticsTrackerProvider = em.a_2.b(new SwitchingProvider(this.self, 17));
         this.notificationsProvider = em.a_2.b(new SwitchingProvider(this.self, 15));
         this.wishlistManagerProvider = em.a_2.b(this.wishlistManagerBinding = new SwitchingProvider(this.self, 14));
         this.provider18 = em.a_2.b(new SwitchingProvider(this.self, 18));
         this.provider19 = em.a_2.b(new SwitchingProvider(this.self, 19));
         this.provider21 = em.a_2.b(this.binding21 = new SwitchingProvider(this.self, 21));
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

      public final void initProvidersB(analytics5.AnalyticsModule analyticsModuleParam, bm.c_2 contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, notification.NotificationModule notificationFactoryParam, realtime.RealTimeSessionModule realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // Depends on binding20 having been set at the end of initProvidersA.
         this.provider20 = em.a_2.b(this.binding20);
         this.provider22 = em.a_2.b(new SwitchingProvider(this.self, 22));
         this.provider23 = em.a_2.b(new SwitchingProvider(this.self, 23));
         this.provider24 = em.a_2.b(this.binding24 = new SwitchingProvider(this.self, 24));
         this.provider25 = em.a_2.b(new SwitchingProvider(this.self, 25));
         this.provider28 = em.a_2.b(this.binding28 = new SwitchingProvider(this.self, 28));
         // Indices 29 to 31 and 34 to 39 go through em.e_2.a instead of em.a_2.b. No unwrapped
         // copy of them is kept in a binding field.
         this.provider31 = em.e_2.a(new SwitchingProvider(this.self, 31));
         this.provider30 = em.e_2.a(new SwitchingProvider(this.self, 30));
         this.provider29 = em.e_2.a(new SwitchingProvider(this.self, 29));
         this.provider27 = em.a_2.b(this.binding27 = new SwitchingProvider(this.self, 27));
         this.provider26 = em.a_2.b(this.binding26 = new SwitchingProvider(this.self, 26));
         this.provider35 = em.e_2.a(new SwitchingProvider(this.self, 35));
         this.provider34 = em.e_2.a(new SwitchingProvider(this.self, 34));
         this.provider37 = em.e_2.a(new SwitchingProvider(this.self, 37));
         this.provider36 = em.e_2.a(new SwitchingProvider(this.self, 36));
         this.provider39 = em.e_2.a(new SwitchingProvider(this.self, 39));
         this.provider38 = em.e_2.a(new SwitchingProvider(this.self, 38));
         this.provider33 = em.a_2.b(this.binding33 = new SwitchingProvider(this.self, 33));
         this.provider32 = em.a_2.b(this.binding32 = new SwitchingProvider(this.self, 32));
      }

      @Override
      public connectivity.ConnectivityObserver getConnectivityObserver() {
         return connectivitymodule.ConnectivityObserverFactory.create(bm.e_2.a(this.contextHolder), (coroutines.DispatcherProvider) this.dispatcherProvider.get());
      }

      public final void initProvidersC(analytics5.AnalyticsModule analyticsModuleParam, bm.c_2 contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, notification.NotificationModule notificationFactoryParam, realtime.RealTimeSessionModule realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         this.provider40 = em.a_2.b(this.binding40 = new SwitchingProvider(this.self, 40));
         this.provider41 = em.a_2.b(this.binding41 = new SwitchingProvider(this.self, 41));
         this.provider44 = em.e_2.a(new SwitchingProvider(this.self, 44));
         this.provider43 = em.a_2.b(this.binding43 = new SwitchingProvider(this.self, 43));
         this.provider42 = em.a_2.b(this.binding42 = new SwitchingProvider(this.self, 42));
         this.provider45 = em.a_2.b(new SwitchingProvider(this.self, 45));
         this.provider46 = em.a_2.b(new SwitchingProvider(this.self, 46));
         this.provider47 = em.a_2.b(this.binding47 = new SwitchingProvider(this.self, 47));
         this.provider48 = em.a_2.b(this.binding48 = new SwitchingProvider(this.self, 48));
         this.provider49 = em.a_2.b(new SwitchingProvider(this.self, 49));
         this.trophiesStoreProvider = em.a_2.b(new SwitchingProvider(this.self, 50));
         this.provider52 = em.a_2.b(this.binding52 = new SwitchingProvider(this.self, 52));
         this.provider57 = em.e_2.a(new SwitchingProvider(this.self, 57));
         this.provider56 = em.e_2.a(new SwitchingProvider(this.self, 56));
         this.provider55 = em.e_2.a(new SwitchingProvider(this.self, 55));
         this.provider54 = em.a_2.b(this.binding54 = new SwitchingProvider(this.self, 54));
         // binding53 is only created here. It is wrapped into provider53 at the start of
         // initProvidersD.
         this.binding53 = new SwitchingProvider(this.self, 53);
      }

      @Override
      public yl.d_2 getServiceComponentBuilder() {
         return new ServiceComponentBuilder(this.self);
      }

      public final void initProvidersD(analytics5.AnalyticsModule analyticsModuleParam, bm.c_2 contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, notification.NotificationModule notificationFactoryParam, realtime.RealTimeSessionModule realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // Depends on binding53 having been set at the end of initProvidersC.
         this.provider53 = em.a_2.b(this.binding53);
         this.provider62 = em.e_2.a(new SwitchingProvider(this.self, 62));
         this.provider61 = em.e_2.a(new SwitchingProvider(this.self, 61));
         this.provider60 = em.e_2.a(new SwitchingProvider(this.self, 60));
         this.provider59 = em.a_2.b(this.binding59 = new SwitchingProvider(this.self, 59));
         this.vehicleStoreProvider = em.a_2.b(this.vehicleStoreBinding = new SwitchingProvider(this.self, 63));
         this.provider58 = em.a_2.b(this.binding58 = new SwitchingProvider(this.self, 58));
         this.provider51 = em.a_2.b(this.binding51 = new SwitchingProvider(this.self, 51));
         this.provider64 = em.a_2.b(this.binding64 = new SwitchingProvider(this.self, 64));
         this.provider65 = em.a_2.b(this.binding65 = new SwitchingProvider(this.self, 65));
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
         return new ModernCheckoutRepository(bm.e_2.a(this.contextHolder));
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
         return new prefs.UserPreferences(bm.e_2.a(this.contextHolder));
      }
   }
}
