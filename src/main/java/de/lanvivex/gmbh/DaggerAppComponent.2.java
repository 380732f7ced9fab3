package de.lanvivex.gmbh;

import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import de.lanvivex.core.ApiRequestFactory;
import de.lanvivex.domain.realtime.trophy.TrophyMessageSource;
import de.lanvivex.notification.service.HuaweiPushListenerService;
import de.lanvivex.profile.receiver.BraneRioClickReceiver;
import de.lanvivex.support.service.DaldarioChatService;

import address.repository.AddressMapperFactory;
import address.repository.AddressMapperProvider;
import analytics5.AnalyticsController;
import analytics.AnalyticsProvider;
import analytics.AnalyticsTrackerFactory;
import app.autocomplete.AutocompleteHistoryRepository;
import analytics.braze.BrazeStatusProvider;
import car.mapper.CarManufacturerMapper;
import car.mapper.CarMapper;
import car.mapper.CarModelMapper;
import car.mapper.CarTypeMapper;
import resolvers.CarPartsResolver;
import resolvers.CarPartsSecondResolver;
import resolvers.CarPartsThirdResolver;
import app.cars.TelnoTroLocalStorage;
import app.telnotro.storage.TelnoTroDataStore;
import app.telnotro.storage.TelnoTroStore;
import carrepositories.ManufacturerRepository;
import carrepositories.ModelRepository;
import carrepositories.TypeRepository;
import carstorage.CarLocalSource;
import carstorage.CarRepositoryProvider;
import carstorage.CarStorage;
import app.cart.di.CartProvider;
import chat.ChatServiceFactory;
import chat.ChatServiceInjector;
import app.factory.CheckoutFactory;
import app.core.BaseContentContract;
import app.core.BaseFeatureContract;
import app.core.BaseInitializerContract;
import app.core.BaseNavigationContract;
import app.core.BaseSyncContract;
import app.core.BaseViewContract;
import config.ConfigHolder;
import contentcards.ContentCardsAnalyticsModule;
import contentcards.ContentCardsFactory;
import contentcards.ContentCardsPresenterModule;
import contentcards.ContentCardsScopeModule;
import contentcards.ContentCardsStorageProvider;
import app.crm.ContentCardsAnalytics;
import app.contentcards3.ContentCardsManager;
import app.contentcards2.ContentCardsService;
import context.ContextModule;
import coreapi.CoreApi;
import app.core.adapter.CoreDelegate;
import datastore.DataStoreHolder;
import dependencies.ContextDependencies;
import dependencies.DependencyFactory;
import app.di4.SupportFactory;
import dialogs.DialogModule;
import dispatchers.DispatcherProvider;
import experiments.ExperimentationRegistry;
import app.fragment2.FragmentPresenterFactory;
import gateways.PaymentGatewayFactory;
import app.gdpr2.ComponentProviders;
import instances.NewInstanceFactory;
import app.log.Logger2;
import app.notification4.NotificationGateway;
import metrics.MetricsCollector;
import app.ui.state.ModeController;
import app.models.ModelListSource;
import models.ModelRemoteSource;
import models.ModelStore;
import app.navigation.destination.NavigationEvents;
import notificationcenter.NotificationCenterMediator;
import notifications.NotificationLoggerFactory;
import notifications.NotificationServiceFactory;
import payment.di.PaymentModule;
import app.download.PaymentGateway;
import app.policy.PayloadConverter;
import app.policy.PolicyMapper;
import rateus.remote.PollRepository;
import products.ProductRepositoryFactory;
import app.di.factories2.AppProvidersModule;
import app.di.factories2.ContextBoundFactory;
import push.PushFactory;
import push.PushServiceFactory;
import push.PushTokenProvider;
import app.push.PushDependencies;
import realtime.RtcSession;
import app.notifications.push.RemoteNotificationHandler;
import app.bridge2.CoreBridge;
import repositories.RepositoryProviderFactory;
import request2.IdRequester;
import request2.ParamRequester;
import pushtoken.RequestService;
import remote.DelayedAction;
import remote.RequestSender;
import resources.EmptyResources;
import resources.StringResourceAccessor;
import selection.storage.PreferenceSelectionStorage;
import remote.api.RemoteSessionApi;
import app.di5.CoreModule;
import shipping.ShippingRemoteSource;
import shipping.ShippingRepository;
import shipping.ShippingService;
import app.data.source.CountSource;
import app.data.source.DetailSource;
import sources.FilterSource;
import app.data.source.IdListSource;
import sources.ItemDetailSource;
import app.data.source.ItemListSource;
import app.data.source.ItemRepositorySource;
import app.data.source.PageSource;
import app.tyre.TyreAttributeSource;
import galvorix.payload.GroupModelToGroupPayloadMapper;
import galvorix.payload.SizeModelToSizePayloadMapper;
import galvorix.payload.GalvoRixResponseToPayloadMapper;
import app.tyres.selector.SelectorDeltaMapper;
import syriDor.TyresDimensionsUseCase;
import tyreselectorsource.TyreSelectorFactory;
import tyreselectorsource.TyreSelectorSource;
import galvorix.TyreShippingUseCase;
import syriDor.GalvoRixUseCase;
import app.usercar.UserCarRepository;
import usercars.UserCarSource;
import usercars.UserCarSourceBase;

/**
 * Holds the component and builder types that wire the app's objects together; each nested builder
 * collects one runtime instance and passes it, with its parent components, to a new component.
 */
public abstract class DaggerAppComponent {

  /**
   * Builder for the service-level component. The only value it gathers is the Service given to
   * a(...); the application component comes in through the constructor.
   */
  public static final class ServiceComponentBuilder implements yl.d_2 {
    public Service service;

    public final ApplicationComponent applicationComponent;

    /**
     * Each call creates a new ServiceComponentImpl, so two build() calls never share one. The
     * Service used is the one from the last a(...) call.
     */
    @Override
    public BaseViewContract build() {
      em.c_2.a(service, Service.class);
      return new ServiceComponentImpl(applicationComponent, service);
    }

    /**
     * Returns this so a(...) and build() can be chained. Calling a(...) again replaces the stored
     * Service.
     */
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
   * Builder for a view-level component. It also carries the activity module and the activity
   * component, because the view component is built beneath both.
   */
  public static final class ViewComponentBuilder implements yl.e_2 {
    public View view;

    public final ApplicationComponent applicationComponent;

    public final ActivityModule moduleComponent;

    public final ActivityComponentImpl activityComponent;

    @Override
    public BaseSyncContract build() {
      em.c_2.a(view, View.class);
      return new ViewComponent(applicationComponent, moduleComponent, activityComponent, view);
    }

    @Override
    public ViewComponentBuilder a(View view) {
      this.view = (View) em.c_2.b(view);
      return this;
    }

    public ViewComponentBuilder(ApplicationComponent applicationComponent, ActivityModule moduleComponent,
        ActivityComponentImpl activityComponent) {
      this.applicationComponent = applicationComponent;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Builder for a fragment-level component. Like the view builder, it takes its three parents at
   * construction and the Fragment through a(...).
   */
  public static final class FragmentComponentBuilder implements yl.c_2 {
    public Fragment fragment;

    public final ApplicationComponent applicationComponent;

    public final ActivityModule moduleComponent;

    public final ActivityComponentImpl activityComponent;

    @Override
    public BaseFeatureContract build() {
      em.c_2.a(fragment, Fragment.class);
      return new FragmentComponentImpl(applicationComponent, moduleComponent, activityComponent, new PaymentModule(),
          new CheckoutFactory(), new FragmentPresenterFactory(), new CartProvider(), new SupportFactory(),
          new DialogModule(), fragment);
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = (Fragment) em.c_2.b(fragment);
      return this;
    }

    public FragmentComponentBuilder(ApplicationComponent applicationComponent, ActivityModule moduleComponent,
        ActivityComponentImpl activityComponent) {
      this.applicationComponent = applicationComponent;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Builder for the activity-retained level. Its result is an ActivityModule tied to the single
   * application component given at construction.
   */
  public static final class ActivityRetainedComponentBuilder implements yl.b_2 {
    public am.h_2 module;

    public final ApplicationComponent appComponent;

    @Override
    public BaseContentContract build() {
      em.c_2.a(module, am.h_2.class);
      return new ActivityModule(appComponent, module);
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

  /**
   * Application-wide component. ApplicationProviderSwitch and the lower-level components read the
   * provider fields below, so each field must be assigned before any get() or injection reaches
   * it.
   */
  public static final class ApplicationComponent extends BaseInitializerContract {
    public em.d_2 bindingProvider1;

    public em.d_2 dataStoreHolderProvider;

    public em.d_2 bindingProvider2;

    public em.d_2 modeControllerProvider;

    public em.d_2 bindingProvider3;

    public em.d_2 remoteNotificationHandlerProvider;

    public em.d_2 analyticsControllerProvider;

    public em.d_2 remoteSessionApiProvider;

    public em.d_2 bindingProvider4;

    public em.d_2 sizeModelToSizePayloadMapperProvider;

    public em.d_2 groupModelToGroupPayloadMapperProvider;

    public em.d_2 galvoRixResponseToPayloadMapperProvider;

    public em.d_2 idRequesterProvider;

    public em.d_2 telnoTroStoreProvider;

    public em.d_2 delayedActionProvider;

    public em.d_2 shippingRemoteSourceProvider;

    public em.d_2 shippingServiceProvider;

    public em.d_2 shippingRepositoryProvider;

    public em.d_2 paramRequesterProvider;

    public em.d_2 bindingProvider5;

    public em.d_2 bindingProvider6;

    public em.d_2 bindingProvider7;

    public em.d_2 coreApiProvider;

    public em.d_2 requestSenderProvider;

    public em.d_2 carStorageProvider;

    public em.d_2 carLocalSourceProvider;

    public em.d_2 carRepositoryProvider;

    public em.d_2 bindingProvider8;

    public em.d_2 bindingProvider9;

    public em.d_2 modelStoreProvider;

    public em.d_2 bindingProvider10;

    public em.d_2 carManufacturerMapperProvider;

    public em.d_2 manufacturerRepositoryProvider;

    public em.d_2 carModelMapperProvider;

    public em.d_2 modelRepositoryProvider;

    public em.d_2 carTypeMapperProvider;

    public em.d_2 typeRepositoryProvider;

    public em.d_2 modelListSourceProvider;

    public em.d_2 bindingProvider11;

    public em.d_2 bindingProvider12;

    public em.d_2 bindingProvider13;

    public em.d_2 apiRequestFactoryProvider;

    public em.d_2 carMapperProvider;

    public em.d_2 policyMapperProvider;

    public em.d_2 dispatcherProvider;

    public em.d_2 modelRemoteSourceProvider;

    public em.d_2 requestServiceProvider;

    public em.d_2 bindingProvider14;

    public em.d_2 loggerProvider;

    public em.d_2 rtcSessionProvider;

    /**
     * Set in the field initializer, which runs before any constructor body, so builders created
     * through u() always get a non-null parent.
     */
    public final ApplicationComponent self = this;

    public final CoreBridge repositoryFactory;

    public final bm.c_2 contextHolder;

    public final AppProvidersModule appProvidersModule;

    /**
     * Produces a new gateway on each call; nothing here keeps the result.
     */
    @Override
    public NotificationGateway notificationGateway() {
      return ContextBoundFactory.provide(appProvidersModule, bm.e_2.a(contextHolder));
    }

    /**
     * Reads dispatcherProvider at call time, so that field must already be set. Like
     * notificationGateway(), each call yields a new object.
     */
    @Override
    public PaymentGateway paymentGateway() {
      return PaymentGatewayFactory.provide(bm.e_2.a(contextHolder), (DispatcherProvider) dispatcherProvider.get());
    }

    /**
     * Forwards to injectBraneRioClickReceiver. The receiver is passed in from outside and is
     * not created here.
     */
    @Override
    public void injectBraneRioReceiver(BraneRioClickReceiver braneRioClickReceiver) {
      injectBraneRioClickReceiver(braneRioClickReceiver);
    }

    /**
     * Each call returns a new builder bound to this component. Nothing is built until that
     * builder's build() is called.
     */
    @Override
    public yl.b_2 u() {
      return new ActivityRetainedComponentBuilder(self);
    }

    @Override
    public AnalyticsController analyticsController() {
      return (AnalyticsController) analyticsControllerProvider.get();
    }

    // Creates the application-scoped binding that belongs to the given provider id.
    public static final class ApplicationProviderSwitch implements em.d_2 {
      public final ApplicationComponent component;

      public final int providerId;

      public ApplicationProviderSwitch(ApplicationComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
      }

      /**
       * This class stores nothing, so every get() runs its case again, and cases that call new
       * produce a new instance each time. Dependencies are fetched through the component's
       * provider fields at call time, so every field a case reads must already be set or a
       * NullPointerException follows.
       */
      @Override
      public Object get() {
        switch (providerId) {
          // Ids must match the numbers each switch was created with. Callers cast the result to
          // the type of the case with that id, so a mismatch surfaces as a ClassCastException
          // where the value is used.
          case 0:
            return new EmptyResources();
          case 1:
            return new StringResourceAccessor();
          case 2:
            // Cases 2 and 28 both read apiRequestFactoryProvider. Whether they share one factory
            // depends on what that field holds, not on this switch.
            return RepositoryProviderFactory.provide(ApplicationComponent.repositoryFactory(component), (ApiRequestFactory) component.apiRequestFactoryProvider.get());
          case 3:
            return CoreModule.provide(ApplicationComponent.appCoreFactory(component), bm.d_2.a(ApplicationComponent.contextHolder(component)));
          case 4:
            return ConfigHolder.provide(ApplicationComponent.configHolder(component));
          case 5:
            return PushFactory.provide(component.dataStorePrefs(), component.coreBridge());
          case 6:
            return new ExperimentationRegistry(component.componentMap());
          case 7:
            return new TrophyMessageSource((RtcSession) component.rtcSessionProvider.get());
          case 8:
            return NotificationServiceFactory.provide(ApplicationComponent.notificationFactory(component), bm.e_2.a(ApplicationComponent.contextHolder(component)), (Logger2) component.loggerProvider.get());
          case 9:
            return NotificationLoggerFactory.provide(ApplicationComponent.notificationFactory(component));
          case 10:
            return AnalyticsTrackerFactory.provide(ApplicationComponent.analyticsModule(component), bm.d_2.a(ApplicationComponent.contextHolder(component)), (DataStoreHolder) component.dataStoreHolderProvider.get());
          case 11:
            return AnalyticsProvider.provide(ApplicationComponent.analyticsModule(component), bm.d_2.a(ApplicationComponent.contextHolder(component)));
          case 12:
            return DependencyFactory.provide();
          case 13:
            return new NewInstanceFactory();
          case 14:
            return new ChatServiceFactory(component.mapCallback());
          case 15:
            return PushServiceFactory.provide(ApplicationComponent.pushPresenterModule(component), component.hmsTokenFetcher(), (DispatcherProvider) component.dispatcherProvider.get(), (RequestService) component.requestServiceProvider.get(), (RemoteNotificationHandler) component.remoteNotificationHandlerProvider.get(),
                (AnalyticsController) component.analyticsControllerProvider.get());
          case 16:
            return PushTokenProvider.provide(bm.e_2.a(ApplicationComponent.contextHolder(component)), (DispatcherProvider) component.dispatcherProvider.get());
          case 17:
            return ContextModule.provide(ApplicationComponent.contextModule(component));
          case 18:
            return ComponentProviders.provide(ApplicationComponent.gdprModule(component), (PolicyMapper) component.policyMapperProvider.get());
          case 19:
            return new PollRepository((PolicyMapper) component.policyMapperProvider.get());
          case 20:
            return new TelnoTroLocalStorage((TelnoTroStore) component.telnoTroStoreProvider.get());
          case 21:
            return new TelnoTroDataStore(bm.e_2.a(ApplicationComponent.contextHolder(component)));
          case 22:
            return AddressMapperProvider.provide((PolicyMapper) component.policyMapperProvider.get(), AddressMapperFactory.provide(ApplicationComponent.addressModule(component)));
          case 23:
            return ProductRepositoryFactory.provide(ApplicationComponent.contextServiceFactory(component), bm.e_2.a(ApplicationComponent.contextHolder(component)));
          case 24:
            return new AutocompleteHistoryRepository(bm.e_2.a(ApplicationComponent.contextHolder(component)));
          case 25:
            return CarPartsResolver.provide(component.carPartsSource());
          case 26:
            return new DetailSource((ModelStore) component.modelStoreProvider.get());
          case 27:
            return new UserCarSource((CoreApi) component.coreApiProvider.get(), (CarRepositoryProvider) component.carRepositoryProvider.get());
          case 28:
            return new CoreDelegate((ApiRequestFactory) component.apiRequestFactoryProvider.get());
          // Cases 29, 30 and 31 form a chain: CarRepositoryProvider needs CarLocalSource, which
          // needs CarStorage. Each link goes through a provider field, so the chain is resolved
          // top-down only when get() is first called on the outer one.
          case 29:
            return new CarRepositoryProvider((CarLocalSource) component.carLocalSourceProvider.get());
          case 30:
            return new CarLocalSource((CarStorage) component.carStorageProvider.get());
          case 31:
            return new CarStorage();
          case 32:
            return new CountSource((ModelListSource) component.modelListSourceProvider.get());
          // UserCarRepository takes the manufacturer, model and type repositories (cases 34, 36,
          // 38), each of which wraps its own mapper (cases 35, 37, 39).
          case 33:
            return new UserCarRepository((CoreApi) component.coreApiProvider.get(), (ManufacturerRepository) component.manufacturerRepositoryProvider.get(), (ModelRepository) component.modelRepositoryProvider.get(),
                (TypeRepository) component.typeRepositoryProvider.get());
          case 34:
            return new ManufacturerRepository((CarManufacturerMapper) component.carManufacturerMapperProvider.get());
          case 35:
            return new CarManufacturerMapper();
          case 36:
            return new ModelRepository((CarModelMapper) component.carModelMapperProvider.get());
          case 37:
            return new CarModelMapper();
          case 38:
            return new TypeRepository((CarTypeMapper) component.carTypeMapperProvider.get());
          case 39:
            return new CarTypeMapper();
          case 40:
            return new IdListSource((ModelListSource) component.modelListSourceProvider.get());
          case 41:
            return new PageSource((ModelListSource) component.modelListSourceProvider.get());
          case 42:
            return new ItemRepositorySource((ModelRemoteSource) component.modelRemoteSourceProvider.get());
          case 43:
            return new UserCarSourceBase((CoreApi) component.coreApiProvider.get(), (CarMapper) component.carMapperProvider.get());
          // CarMapper reads the same three mapper fields as the repositories in cases 34 to 39.
          // Whether it gets the same mapper objects depends on what those fields hold.
          case 44:
            return new CarMapper((CarManufacturerMapper) component.carManufacturerMapperProvider.get(), (CarModelMapper) component.carModelMapperProvider.get(), (CarTypeMapper) component.carTypeMapperProvider.get());
          case 45:
            return ContextDependencies.provide(bm.e_2.a(ApplicationComponent.contextHolder(component)));
          case 46:
            return CarPartsSecondResolver.provide(component.carPartsSource());
          case 47:
            return new ItemListSource((ModelRemoteSource) component.modelRemoteSourceProvider.get());
          case 48:
            return new FilterSource((ModelRemoteSource) component.modelRemoteSourceProvider.get());
          case 49:
            return CarPartsThirdResolver.provide(component.carPartsSource());
          case 50:
            return new NavigationEvents();
          // SelectorDeltaMapper is created inline, not through a provider field, so each
          // TyresDimensionsUseCase gets its own.
          case 51:
            return new TyresDimensionsUseCase((RemoteSessionApi) component.remoteSessionApiProvider.get(), new SelectorDeltaMapper(), (DelayedAction) component.delayedActionProvider.get(),
                (RequestSender) component.requestSenderProvider.get());
          case 52:
            return new PreferenceSelectionStorage(bm.e_2.a(ApplicationComponent.contextHolder(component)));
          // PayloadConverter is likewise created on every call and never shared.
          case 53:
            return new TyreSelectorSource((IdRequester) component.idRequesterProvider.get(), new PayloadConverter());
          case 54:
            return new GalvoRixUseCase((CoreApi) component.coreApiProvider.get(), (GalvoRixResponseToPayloadMapper) component.galvoRixResponseToPayloadMapperProvider.get());
          // Cases 54 to 57 form a mapper chain: GalvoRixResponseToPayloadMapper wraps
          // GroupModelToGroupPayloadMapper, which wraps SizeModelToSizePayloadMapper.
          case 55:
            return new GalvoRixResponseToPayloadMapper((GroupModelToGroupPayloadMapper) component.groupModelToGroupPayloadMapperProvider.get());
          case 56:
            return new GroupModelToGroupPayloadMapper((SizeModelToSizePayloadMapper) component.sizeModelToSizePayloadMapperProvider.get());
          case 57:
            return new SizeModelToSizePayloadMapper();
          case 58:
            return new TyreSelectorFactory((ParamRequester) component.paramRequesterProvider.get(), component.policyMapper());
          // Cases 59 to 62 form a chain: TyreShippingUseCase needs ShippingRepository, which needs
          // ShippingService, which needs ShippingRemoteSource.
          case 59:
            return new TyreShippingUseCase((CoreApi) component.coreApiProvider.get(), component.discountMapper(), (ShippingRepository) component.shippingRepositoryProvider.get());
          case 60:
            return new ShippingRepository((ShippingService) component.shippingServiceProvider.get());
          case 61:
            return new ShippingService((ShippingRemoteSource) component.shippingRemoteSourceProvider.get());
          case 62:
            return new ShippingRemoteSource();
          case 63:
            return new MetricsCollector();
          case 64:
            return new TyreAttributeSource();
          case 65:
            return new ItemDetailSource((ModelRemoteSource) component.modelRemoteSourceProvider.get());
          // Any id outside 0 to 65 ends here. The AssertionError carries the id, so the bad value
          // shows in the stack trace.
          default:
            throw new AssertionError(providerId);
        }
      }
    }
  }

  /**
   * Service-level component. It injects services with bindings it takes from the application
   * component at injection time.
   */
  public static final class ServiceComponentImpl extends BaseViewContract {
    public final ServiceComponentImpl self = this;

    public final ApplicationComponent component;

    public ServiceComponentImpl(ApplicationComponent component, Service service) {
      this.component = component;
    }

    @Override
    public void injectChatService(DaldarioChatService daldarioChatService) {
      injectDaldarioChatService(daldarioChatService);
    }

    @Override
    public void injectPushService(HuaweiPushListenerService huaweiPushListenerService) {
      injectHuaweiPushListenerService(huaweiPushListenerService);
    }

    /**
     * Both provider fields are read when this method runs, so the service receives whatever they
     * return at that moment. The same instance is returned so calls can be chained.
     */
    public final DaldarioChatService injectDaldarioChatService(DaldarioChatService daldarioChatService) {
      ChatServiceInjector.injectDispatcherProvider(daldarioChatService, (DispatcherProvider) component.dispatcherProvider.get());
      ChatServiceInjector.injectModeController(daldarioChatService, (ModeController) component.modeControllerProvider.get());
      return daldarioChatService;
    }

    /**
     * statusListener() and mapCallback() are called on every injection; this class does not cache
     * them.
     */
    public final HuaweiPushListenerService injectHuaweiPushListenerService(HuaweiPushListenerService huaweiPushListenerService) {
      PushDependencies.injectStatusListener(huaweiPushListenerService, component.statusListener());
      PushDependencies.injectMapCallback(huaweiPushListenerService, component.mapCallback());
      return huaweiPushListenerService;
    }
  }

  /**
   * Activity-retained component. Its two provider fields are assigned once, from the constructor,
   * through initialize().
   */
  public static final class ActivityModule extends BaseContentContract {
    public em.d_2 presenterProvider;

    public em.d_2 repositoryProvider;

    public final ActivityModule self = this;

    public final ApplicationComponent applicationComponent;

    /**
     * applicationComponent must be assigned before initialize(), because the provider switches
     * copy that field when they are constructed. Swapping these two lines would hand the switches
     * null.
     */
    public ActivityModule(ApplicationComponent applicationComponent, am.h_2 contentCardsModule) {
      this.applicationComponent = applicationComponent;
      initialize(contentCardsModule);
    }

    @Override
    public yl.a_2 a() {
      return new DaggerAppComponent.ActivityComponentBuilder(applicationComponent, self);
    }

    /**
     * Casts the value from presenterProvider, which initialize() built from switch id 0.
     */
    @Override
    public ul.a_2 b() {
      return (ul.a_2) presenterProvider.get();
    }

    /**
     * Builds a new ContentCardsManager on each call, together with a new BrazeStatusProvider from
     * brazeStatusProvider().
     */
    public ContentCardsManager contentCardsManager() {
      return ContentCardsFactory.provide(bm.e_2.a(ApplicationComponent.contextHolder(applicationComponent)), (DispatcherProvider) applicationComponent.dispatcherProvider.get(), brazeStatusProvider());
    }

    public BrazeStatusProvider brazeStatusProvider() {
      return ContentCardsAnalyticsModule.provide((AnalyticsController) applicationComponent.analyticsControllerProvider.get());
    }

    /**
     * Id 0 backs presenterProvider and id 1 backs repositoryProvider; these must match the
     * branches in ActivityModuleProviderSwitch.get(). The switches receive self, which is already
     * set because field initializers run before the constructor body.
     */
    public final void initialize(am.h_2 contentCardsModule) {
      this.presenterProvider = em.a_2.b(new ActivityModuleProviderSwitch(applicationComponent, self, 0));
      this.repositoryProvider = em.a_2.b(new ActivityModuleProviderSwitch(applicationComponent, self, 1));
    }

    /**
     * Reads repositoryProvider, so initialize() must have run first; the constructor guarantees
     * this. A new ContentCardsManager is built on every call.
     */
    public ContentCardsService createContents() {
      return ContentCardsScopeModule.provide(contentCardsManager(), (NotificationCenterMediator) repositoryProvider.get(), applicationComponent.coreBridge());
    }

    /**
     * Reads analyticsControllerProvider on every call, so the result reflects whatever that field
     * yields at that moment.
     */
    public ContentCardsAnalytics createMetadata() {
      return ContentCardsPresenterModule.provide((AnalyticsController) applicationComponent.analyticsControllerProvider.get());
    }

    // Creates the activity-retained binding that belongs to the given provider id.
    public static final class ActivityModuleProviderSwitch implements em.d_2 {
      public final ApplicationComponent applicationComponent;

      public final ActivityModule module;

      public final int providerId;

      public ActivityModuleProviderSwitch(ApplicationComponent applicationComponent, ActivityModule module, int providerId) {
        this.applicationComponent = applicationComponent;
        this.module = module;
        this.providerId = providerId;
      }

      @Override
      public Object get() {
        int id = providerId;
        if (id != 0) {
          if (id != 1) {
            throw new AssertionError(providerId);
          }
          return ContentCardsStorageProvider.provide();
        }
        return am.c_2.a();
      }
    }
  }

  /**
   * Declares 252 provider fields, bindingProvider1 through bindingProvider252, all of the same
   * type.
   */
  public static final class AppComponentImpl extends BaseNavigationContract {
    public em.d_2 bindingProvider1;
    public em.d_2 bindingProvider2;
    public em.d_2 bindingProvider3;
    public em.d_2 bindingProvider4;
    public em.d_2 bindingProvider5;
    public em.d_2 bindingProvider6;
    public em.d_2 bindingProvider7;
    public em.d_2 bindingProvider8;
    public em.d_2 bindingProvider9;
    public em.d_2 bindingProvider10;
    public em.d_2 bindingProvider11;
    public em.d_2 bindingProvider12;
    public em.d_2 bindingProvider13;
    public em.d_2 bindingProvider14;
    public em.d_2 bindingProvider15;
    public em.d_2 bindingProvider16;
    public em.d_2 bindingProvider17;
    public em.d_2 bindingProvider18;
    public em.d_2 bindingProvider19;
    public em.d_2 bindingProvider20;
    public em.d_2 bindingProvider21;
    public em.d_2 bindingProvider22;
    public em.d_2 bindingProvider23;
    public em.d_2 bindingProvider24;
    public em.d_2 bindingProvider25;
    public em.d_2 bindingProvider26;
    public em.d_2 bindingProvider27;
    public em.d_2 bindingProvider28;
    public em.d_2 bindingProvider29;
    public em.d_2 bindingProvider30;
    public em.d_2 bindingProvider31;
    public em.d_2 bindingProvider32;
    public em.d_2 bindingProvider33;
    public em.d_2 bindingProvider34;
    public em.d_2 bindingProvider35;
    public em.d_2 bindingProvider36;
    public em.d_2 bindingProvider37;
    public em.d_2 bindingProvider38;
    public em.d_2 bindingProvider39;
    public em.d_2 bindingProvider40;
    public em.d_2 bindingProvider41;
    public em.d_2 bindingProvider42;
    public em.d_2 bindingProvider43;
    public em.d_2 bindingProvider44;
    public em.d_2 bindingProvider45;
    public em.d_2 bindingProvider46;
    public em.d_2 bindingProvider47;
    public em.d_2 bindingProvider48;
    public em.d_2 bindingProvider49;
    public em.d_2 bindingProvider50;
    public em.d_2 bindingProvider51;
    public em.d_2 bindingProvider52;
    public em.d_2 bindingProvider53;
    public em.d_2 bindingProvider54;
    public em.d_2 bindingProvider55;
    public em.d_2 bindingProvider56;
    public em.d_2 bindingProvider57;
    public em.d_2 bindingProvider58;
    public em.d_2 bindingProvider59;
    public em.d_2 bindingProvider60;
    public em.d_2 bindingProvider61;
    public em.d_2 bindingProvider62;
    public em.d_2 bindingProvider63;
    public em.d_2 bindingProvider64;
    public em.d_2 bindingProvider65;
    public em.d_2 bindingProvider66;
    public em.d_2 bindingProvider67;
    public em.d_2 bindingProvider68;
    public em.d_2 bindingProvider69;
    public em.d_2 bindingProvider70;
    public em.d_2 bindingProvider71;
    public em.d_2 bindingProvider72;
    public em.d_2 bindingProvider73;
    public em.d_2 bindingProvider74;
    public em.d_2 bindingProvider75;
    public em.d_2 bindingProvider76;
    public em.d_2 bindingProvider77;
    public em.d_2 bindingProvider78;
    public em.d_2 bindingProvider79;
    public em.d_2 bindingProvider80;
    public em.d_2 bindingProvider81;
    public em.d_2 bindingProvider82;
    public em.d_2 bindingProvider83;
    public em.d_2 bindingProvider84;
    public em.d_2 bindingProvider85;
    public em.d_2 bindingProvider86;
    public em.d_2 bindingProvider87;
    public em.d_2 bindingProvider88;
    public em.d_2 bindingProvider89;
    public em.d_2 bindingProvider90;
    public em.d_2 bindingProvider91;
    public em.d_2 bindingProvider92;
    public em.d_2 bindingProvider93;
    public em.d_2 bindingProvider94;
    public em.d_2 bindingProvider95;
    public em.d_2 bindingProvider96;
    public em.d_2 bindingProvider97;
    public em.d_2 bindingProvider98;
    public em.d_2 bindingProvider99;
    public em.d_2 bindingProvider100;
    public em.d_2 bindingProvider101;
    public em.d_2 bindingProvider102;
    public em.d_2 bindingProvider103;
    public em.d_2 bindingProvider104;
    public em.d_2 bindingProvider105;
    public em.d_2 bindingProvider106;
    public em.d_2 bindingProvider107;
    public em.d_2 bindingProvider108;
    public em.d_2 bindingProvider109;
    public em.d_2 bindingProvider110;
    public em.d_2 bindingProvider111;
    public em.d_2 bindingProvider112;
    public em.d_2 bindingProvider113;
    public em.d_2 bindingProvider114;
    public em.d_2 bindingProvider115;
    public em.d_2 bindingProvider116;
    public em.d_2 bindingProvider117;
    public em.d_2 bindingProvider118;
    public em.d_2 bindingProvider119;
    public em.d_2 bindingProvider120;
    public em.d_2 bindingProvider121;
    public em.d_2 bindingProvider122;
    public em.d_2 bindingProvider123;
    public em.d_2 bindingProvider124;
    public em.d_2 bindingProvider125;
    public em.d_2 bindingProvider126;
    public em.d_2 bindingProvider127;
    public em.d_2 bindingProvider128;
    public em.d_2 bindingProvider129;
    public em.d_2 bindingProvider130;
    public em.d_2 bindingProvider131;
    public em.d_2 bindingProvider132;
    public em.d_2 bindingProvider133;
    public em.d_2 bindingProvider134;
    public em.d_2 bindingProvider135;
    public em.d_2 bindingProvider136;
    public em.d_2 bindingProvider137;
    public em.d_2 bindingProvider138;
    public em.d_2 bindingProvider139;
    public em.d_2 bindingProvider140;
    public em.d_2 bindingProvider141;
    public em.d_2 bindingProvider142;
    public em.d_2 bindingProvider143;
    public em.d_2 bindingProvider144;
    public em.d_2 bindingProvider145;
    public em.d_2 bindingProvider146;
    public em.d_2 bindingProvider147;
    public em.d_2 bindingProvider148;
    public em.d_2 bindingProvider149;
    public em.d_2 bindingProvider150;
    public em.d_2 bindingProvider151;
    public em.d_2 bindingProvider152;
    public em.d_2 bindingProvider153;
    public em.d_2 bindingProvider154;
    public em.d_2 bindingProvider155;
    public em.d_2 bindingProvider156;
    public em.d_2 bindingProvider157;
    public em.d_2 bindingProvider158;
    public em.d_2 bindingProvider159;
    public em.d_2 bindingProvider160;
    public em.d_2 bindingProvider161;
    public em.d_2 bindingProvider162;
    public em.d_2 bindingProvider163;
    public em.d_2 bindingProvider164;
    public em.d_2 bindingProvider165;
    public em.d_2 bindingProvider166;
    public em.d_2 bindingProvider167;
    public em.d_2 bindingProvider168;
    public em.d_2 bindingProvider169;
    public em.d_2 bindingProvider170;
    public em.d_2 bindingProvider171;
    public em.d_2 bindingProvider172;
    public em.d_2 bindingProvider173;
    public em.d_2 bindingProvider174;
    public em.d_2 bindingProvider175;
    public em.d_2 bindingProvider176;
    public em.d_2 bindingProvider177;
    public em.d_2 bindingProvider178;
    public em.d_2 bindingProvider179;
    public em.d_2 bindingProvider180;
    public em.d_2 bindingProvider181;
    public em.d_2 bindingProvider182;
    public em.d_2 bindingProvider183;
    public em.d_2 bindingProvider184;
    public em.d_2 bindingProvider185;
    public em.d_2 bindingProvider186;
    public em.d_2 bindingProvider187;
    public em.d_2 bindingProvider188;
    public em.d_2 bindingProvider189;
    public em.d_2 bindingProvider190;
    public em.d_2 bindingProvider191;
    public em.d_2 bindingProvider192;
    public em.d_2 bindingProvider193;
    public em.d_2 bindingProvider194;
    public em.d_2 bindingProvider195;
    public em.d_2 bindingProvider196;
    public em.d_2 bindingProvider197;
    public em.d_2 bindingProvider198;
    public em.d_2 bindingProvider199;
    public em.d_2 bindingProvider200;
    public em.d_2 bindingProvider201;
    public em.d_2 bindingProvider202;
    public em.d_2 bindingProvider203;
    public em.d_2 bindingProvider204;
    public em.d_2 bindingProvider205;
    public em.d_2 bindingProvider206;
    public em.d_2 bindingProvider207;
    public em.d_2 bindingProvider208;
    public em.d_2 bindingProvider209;
    public em.d_2 bindingProvider210;
    public em.d_2 bindingProvider211;
    public em.d_2 bindingProvider212;
    public em.d_2 bindingProvider213;
    public em.d_2 bindingProvider214;
    public em.d_2 bindingProvider215;
    public em.d_2 bindingProvider216;
    public em.d_2 bindingProvider217;
    public em.d_2 bindingProvider218;
    public em.d_2 bindingProvider219;
    public em.d_2 bindingProvider220;
    public em.d_2 bindingProvider221;
    public em.d_2 bindingProvider222;
    public em.d_2 bindingProvider223;
    public em.d_2 bindingProvider224;
    public em.d_2 bindingProvider225;
    public em.d_2 bindingProvider226;
    public em.d_2 bindingProvider227;
    public em.d_2 bindingProvider228;
    public em.d_2 bindingProvider229;
    public em.d_2 bindingProvider230;
    public em.d_2 bindingProvider231;
    public em.d_2 bindingProvider232;
    public em.d_2 bindingProvider233;
    public em.d_2 bindingProvider234;
    public em.d_2 bindingProvider235;
    public em.d_2 bindingProvider236;
    public em.d_2 bindingProvider237;
    public em.d_2 bindingProvider238;
    public em.d_2 bindingProvider239;
    public em.d_2 bindingProvider240;
    public em.d_2 bindingProvider241;
    public em.d_2 bindingProvider242;
    public em.d_2 bindingProvider243;
    public em.d_2 bindingProvider244;
    public em.d_2 bindingProvider245;
    public em.d_2 bindingProvider246;
    public em.d_2 bindingProvider247;
    public em.d_2 bindingProvider248;
    public em.d_2 bindingProvider249;
    public em.d_2 bindingProvider250;
    public em.d_2 bindingProvider251;
    public em.d_2 bindingProvider252;
  }
}
