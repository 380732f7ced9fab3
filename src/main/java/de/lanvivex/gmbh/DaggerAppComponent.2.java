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
  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public Service service;

    public final ApplicationComponent applicationComponent;

    /**
     * Each call creates a new ServiceComponentImpl, so two build() calls never share one. The
     * Service used is the one from the last a(...) call.
     */
    @Override
    public BaseViewContract build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(applicationComponent, service);
    }

    /**
     * Returns this so a(...) and build() can be chained. Calling a(...) again replaces the stored
     * Service.
     */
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
   * Builder for a view-level component. It also carries the activity module and the activity
   * component, because the view component is built beneath both.
   */
  public static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    public View view;

    public final ApplicationComponent applicationComponent;

    public final ActivityModule moduleComponent;

    public final ActivityComponentImpl activityComponent;

    @Override
    public BaseSyncContract build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponent(applicationComponent, moduleComponent, activityComponent, view);
    }

    @Override
    public ViewComponentBuilder a(View view) {
      this.view = (View) dagger.internal.Preconditions.checkNotNull(view);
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
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public Fragment fragment;

    public final ApplicationComponent applicationComponent;

    public final ActivityModule moduleComponent;

    public final ActivityComponentImpl activityComponent;

    @Override
    public BaseFeatureContract build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(applicationComponent, moduleComponent, activityComponent, new PaymentModule(),
          new CheckoutFactory(), new FragmentPresenterFactory(), new CartProvider(), new SupportFactory(),
          new DialogModule(), fragment);
    }

    @Override
    public FragmentComponentBuilder a(Fragment fragment) {
      this.fragment = (Fragment) dagger.internal.Preconditions.checkNotNull(fragment);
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
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder module;

    public final ApplicationComponent appComponent;

    @Override
    public BaseContentContract build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityModule(appComponent, module);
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

  /**
   * Application-wide component. ApplicationProviderSwitch and the lower-level components read the
   * provider fields below, so each field must be assigned before any get() or injection reaches
   * it.
   */
  public static final class ApplicationComponent extends BaseInitializerContract {
    public dagger.internal.Provider bindingProvider1;

    public dagger.internal.Provider dataStoreHolderProvider;

    public dagger.internal.Provider bindingProvider2;

    public dagger.internal.Provider modeControllerProvider;

    public dagger.internal.Provider bindingProvider3;

    public dagger.internal.Provider remoteNotificationHandlerProvider;

    public dagger.internal.Provider analyticsControllerProvider;

    public dagger.internal.Provider remoteSessionApiProvider;

    public dagger.internal.Provider bindingProvider4;

    public dagger.internal.Provider sizeModelToSizePayloadMapperProvider;

    public dagger.internal.Provider groupModelToGroupPayloadMapperProvider;

    public dagger.internal.Provider galvoRixResponseToPayloadMapperProvider;

    public dagger.internal.Provider idRequesterProvider;

    public dagger.internal.Provider telnoTroStoreProvider;

    public dagger.internal.Provider delayedActionProvider;

    public dagger.internal.Provider shippingRemoteSourceProvider;

    public dagger.internal.Provider shippingServiceProvider;

    public dagger.internal.Provider shippingRepositoryProvider;

    public dagger.internal.Provider paramRequesterProvider;

    public dagger.internal.Provider bindingProvider5;

    public dagger.internal.Provider bindingProvider6;

    public dagger.internal.Provider bindingProvider7;

    public dagger.internal.Provider coreApiProvider;

    public dagger.internal.Provider requestSenderProvider;

    public dagger.internal.Provider carStorageProvider;

    public dagger.internal.Provider carLocalSourceProvider;

    public dagger.internal.Provider carRepositoryProvider;

    public dagger.internal.Provider bindingProvider8;

    public dagger.internal.Provider bindingProvider9;

    public dagger.internal.Provider modelStoreProvider;

    public dagger.internal.Provider bindingProvider10;

    public dagger.internal.Provider carManufacturerMapperProvider;

    public dagger.internal.Provider manufacturerRepositoryProvider;

    public dagger.internal.Provider carModelMapperProvider;

    public dagger.internal.Provider modelRepositoryProvider;

    public dagger.internal.Provider carTypeMapperProvider;

    public dagger.internal.Provider typeRepositoryProvider;

    public dagger.internal.Provider modelListSourceProvider;

    public dagger.internal.Provider bindingProvider11;

    public dagger.internal.Provider bindingProvider12;

    public dagger.internal.Provider bindingProvider13;

    public dagger.internal.Provider apiRequestFactoryProvider;

    public dagger.internal.Provider carMapperProvider;

    public dagger.internal.Provider policyMapperProvider;

    public dagger.internal.Provider dispatcherProvider;

    public dagger.internal.Provider modelRemoteSourceProvider;

    public dagger.internal.Provider requestServiceProvider;

    public dagger.internal.Provider bindingProvider14;

    public dagger.internal.Provider loggerProvider;

    public dagger.internal.Provider rtcSessionProvider;

    /**
     * Set in the field initializer, which runs before any constructor body, so builders created
     * through u() always get a non-null parent.
     */
    public final ApplicationComponent self = this;

    public final CoreBridge repositoryFactory;

    public final dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder;

    public final AppProvidersModule appProvidersModule;

    /**
     * Produces a new gateway on each call; nothing here keeps the result.
     */
    @Override
    public NotificationGateway notificationGateway() {
      return ContextBoundFactory.provide(appProvidersModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder));
    }

    /**
     * Reads dispatcherProvider at call time, so that field must already be set. Like
     * notificationGateway(), each call yields a new object.
     */
    @Override
    public PaymentGateway paymentGateway() {
      return PaymentGatewayFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder), (DispatcherProvider) dispatcherProvider.get());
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
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder u() {
      return new ActivityRetainedComponentBuilder(self);
    }

    @Override
    public AnalyticsController analyticsController() {
      return (AnalyticsController) analyticsControllerProvider.get();
    }

    // Creates the application-scoped binding that belongs to the given provider id.
    public static final class ApplicationProviderSwitch implements dagger.internal.Provider {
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
            return CoreModule.provide(ApplicationComponent.appCoreFactory(component), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponent.contextHolder(component)));
          case 4:
            return ConfigHolder.provide(ApplicationComponent.configHolder(component));
          case 5:
            return PushFactory.provide(component.dataStorePrefs(), component.coreBridge());
          case 6:
            return new ExperimentationRegistry(component.componentMap());
          case 7:
            return new TrophyMessageSource((RtcSession) component.rtcSessionProvider.get());
          case 8:
            return NotificationServiceFactory.provide(ApplicationComponent.notificationFactory(component), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.contextHolder(component)), (Logger2) component.loggerProvider.get());
          case 9:
            return NotificationLoggerFactory.provide(ApplicationComponent.notificationFactory(component));
          case 10:
            return AnalyticsTrackerFactory.provide(ApplicationComponent.analyticsModule(component), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponent.contextHolder(component)), (DataStoreHolder) component.dataStoreHolderProvider.get());
          case 11:
            return AnalyticsProvider.provide(ApplicationComponent.analyticsModule(component), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponent.contextHolder(component)));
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
            return PushTokenProvider.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.contextHolder(component)), (DispatcherProvider) component.dispatcherProvider.get());
          case 17:
            return ContextModule.provide(ApplicationComponent.contextModule(component));
          case 18:
            return ComponentProviders.provide(ApplicationComponent.gdprModule(component), (PolicyMapper) component.policyMapperProvider.get());
          case 19:
            return new PollRepository((PolicyMapper) component.policyMapperProvider.get());
          case 20:
            return new TelnoTroLocalStorage((TelnoTroStore) component.telnoTroStoreProvider.get());
          case 21:
            return new TelnoTroDataStore(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.contextHolder(component)));
          case 22:
            return AddressMapperProvider.provide((PolicyMapper) component.policyMapperProvider.get(), AddressMapperFactory.provide(ApplicationComponent.addressModule(component)));
          case 23:
            return ProductRepositoryFactory.provide(ApplicationComponent.contextServiceFactory(component), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.contextHolder(component)));
          case 24:
            return new AutocompleteHistoryRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.contextHolder(component)));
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
            return ContextDependencies.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.contextHolder(component)));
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
            return new PreferenceSelectionStorage(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.contextHolder(component)));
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
    public dagger.internal.Provider presenterProvider;

    public dagger.internal.Provider repositoryProvider;

    public final ActivityModule self = this;

    public final ApplicationComponent applicationComponent;

    /**
     * applicationComponent must be assigned before initialize(), because the provider switches
     * copy that field when they are constructed. Swapping these two lines would hand the switches
     * null.
     */
    public ActivityModule(ApplicationComponent applicationComponent, dagger.hilt.android.internal.managers.SavedStateHandleHolder contentCardsModule) {
      this.applicationComponent = applicationComponent;
      initialize(contentCardsModule);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder a() {
      return new DaggerAppComponent.ActivityComponentBuilder(applicationComponent, self);
    }

    /**
     * Casts the value from presenterProvider, which initialize() built from switch id 0.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle b() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) presenterProvider.get();
    }

    /**
     * Builds a new ContentCardsManager on each call, together with a new BrazeStatusProvider from
     * brazeStatusProvider().
     */
    public ContentCardsManager contentCardsManager() {
      return ContentCardsFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.contextHolder(applicationComponent)), (DispatcherProvider) applicationComponent.dispatcherProvider.get(), brazeStatusProvider());
    }

    public BrazeStatusProvider brazeStatusProvider() {
      return ContentCardsAnalyticsModule.provide((AnalyticsController) applicationComponent.analyticsControllerProvider.get());
    }

    /**
     * Id 0 backs presenterProvider and id 1 backs repositoryProvider; these must match the
     * branches in ActivityModuleProviderSwitch.get(). The switches receive self, which is already
     * set because field initializers run before the constructor body.
     */
    public final void initialize(dagger.hilt.android.internal.managers.SavedStateHandleHolder contentCardsModule) {
      this.presenterProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleProviderSwitch(applicationComponent, self, 0));
      this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ActivityModuleProviderSwitch(applicationComponent, self, 1));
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
    public static final class ActivityModuleProviderSwitch implements dagger.internal.Provider {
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
        return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Declares 252 provider fields, bindingProvider1 through bindingProvider252, all of the same
   * type.
   */
  public static final class AppComponentImpl extends BaseNavigationContract {
    public dagger.internal.Provider bindingProvider1;
    public dagger.internal.Provider bindingProvider2;
    public dagger.internal.Provider bindingProvider3;
    public dagger.internal.Provider bindingProvider4;
    public dagger.internal.Provider bindingProvider5;
    public dagger.internal.Provider bindingProvider6;
    public dagger.internal.Provider bindingProvider7;
    public dagger.internal.Provider bindingProvider8;
    public dagger.internal.Provider bindingProvider9;
    public dagger.internal.Provider bindingProvider10;
    public dagger.internal.Provider bindingProvider11;
    public dagger.internal.Provider bindingProvider12;
    public dagger.internal.Provider bindingProvider13;
    public dagger.internal.Provider bindingProvider14;
    public dagger.internal.Provider bindingProvider15;
    public dagger.internal.Provider bindingProvider16;
    public dagger.internal.Provider bindingProvider17;
    public dagger.internal.Provider bindingProvider18;
    public dagger.internal.Provider bindingProvider19;
    public dagger.internal.Provider bindingProvider20;
    public dagger.internal.Provider bindingProvider21;
    public dagger.internal.Provider bindingProvider22;
    public dagger.internal.Provider bindingProvider23;
    public dagger.internal.Provider bindingProvider24;
    public dagger.internal.Provider bindingProvider25;
    public dagger.internal.Provider bindingProvider26;
    public dagger.internal.Provider bindingProvider27;
    public dagger.internal.Provider bindingProvider28;
    public dagger.internal.Provider bindingProvider29;
    public dagger.internal.Provider bindingProvider30;
    public dagger.internal.Provider bindingProvider31;
    public dagger.internal.Provider bindingProvider32;
    public dagger.internal.Provider bindingProvider33;
    public dagger.internal.Provider bindingProvider34;
    public dagger.internal.Provider bindingProvider35;
    public dagger.internal.Provider bindingProvider36;
    public dagger.internal.Provider bindingProvider37;
    public dagger.internal.Provider bindingProvider38;
    public dagger.internal.Provider bindingProvider39;
    public dagger.internal.Provider bindingProvider40;
    public dagger.internal.Provider bindingProvider41;
    public dagger.internal.Provider bindingProvider42;
    public dagger.internal.Provider bindingProvider43;
    public dagger.internal.Provider bindingProvider44;
    public dagger.internal.Provider bindingProvider45;
    public dagger.internal.Provider bindingProvider46;
    public dagger.internal.Provider bindingProvider47;
    public dagger.internal.Provider bindingProvider48;
    public dagger.internal.Provider bindingProvider49;
    public dagger.internal.Provider bindingProvider50;
    public dagger.internal.Provider bindingProvider51;
    public dagger.internal.Provider bindingProvider52;
    public dagger.internal.Provider bindingProvider53;
    public dagger.internal.Provider bindingProvider54;
    public dagger.internal.Provider bindingProvider55;
    public dagger.internal.Provider bindingProvider56;
    public dagger.internal.Provider bindingProvider57;
    public dagger.internal.Provider bindingProvider58;
    public dagger.internal.Provider bindingProvider59;
    public dagger.internal.Provider bindingProvider60;
    public dagger.internal.Provider bindingProvider61;
    public dagger.internal.Provider bindingProvider62;
    public dagger.internal.Provider bindingProvider63;
    public dagger.internal.Provider bindingProvider64;
    public dagger.internal.Provider bindingProvider65;
    public dagger.internal.Provider bindingProvider66;
    public dagger.internal.Provider bindingProvider67;
    public dagger.internal.Provider bindingProvider68;
    public dagger.internal.Provider bindingProvider69;
    public dagger.internal.Provider bindingProvider70;
    public dagger.internal.Provider bindingProvider71;
    public dagger.internal.Provider bindingProvider72;
    public dagger.internal.Provider bindingProvider73;
    public dagger.internal.Provider bindingProvider74;
    public dagger.internal.Provider bindingProvider75;
    public dagger.internal.Provider bindingProvider76;
    public dagger.internal.Provider bindingProvider77;
    public dagger.internal.Provider bindingProvider78;
    public dagger.internal.Provider bindingProvider79;
    public dagger.internal.Provider bindingProvider80;
    public dagger.internal.Provider bindingProvider81;
    public dagger.internal.Provider bindingProvider82;
    public dagger.internal.Provider bindingProvider83;
    public dagger.internal.Provider bindingProvider84;
    public dagger.internal.Provider bindingProvider85;
    public dagger.internal.Provider bindingProvider86;
    public dagger.internal.Provider bindingProvider87;
    public dagger.internal.Provider bindingProvider88;
    public dagger.internal.Provider bindingProvider89;
    public dagger.internal.Provider bindingProvider90;
    public dagger.internal.Provider bindingProvider91;
    public dagger.internal.Provider bindingProvider92;
    public dagger.internal.Provider bindingProvider93;
    public dagger.internal.Provider bindingProvider94;
    public dagger.internal.Provider bindingProvider95;
    public dagger.internal.Provider bindingProvider96;
    public dagger.internal.Provider bindingProvider97;
    public dagger.internal.Provider bindingProvider98;
    public dagger.internal.Provider bindingProvider99;
    public dagger.internal.Provider bindingProvider100;
    public dagger.internal.Provider bindingProvider101;
    public dagger.internal.Provider bindingProvider102;
    public dagger.internal.Provider bindingProvider103;
    public dagger.internal.Provider bindingProvider104;
    public dagger.internal.Provider bindingProvider105;
    public dagger.internal.Provider bindingProvider106;
    public dagger.internal.Provider bindingProvider107;
    public dagger.internal.Provider bindingProvider108;
    public dagger.internal.Provider bindingProvider109;
    public dagger.internal.Provider bindingProvider110;
    public dagger.internal.Provider bindingProvider111;
    public dagger.internal.Provider bindingProvider112;
    public dagger.internal.Provider bindingProvider113;
    public dagger.internal.Provider bindingProvider114;
    public dagger.internal.Provider bindingProvider115;
    public dagger.internal.Provider bindingProvider116;
    public dagger.internal.Provider bindingProvider117;
    public dagger.internal.Provider bindingProvider118;
    public dagger.internal.Provider bindingProvider119;
    public dagger.internal.Provider bindingProvider120;
    public dagger.internal.Provider bindingProvider121;
    public dagger.internal.Provider bindingProvider122;
    public dagger.internal.Provider bindingProvider123;
    public dagger.internal.Provider bindingProvider124;
    public dagger.internal.Provider bindingProvider125;
    public dagger.internal.Provider bindingProvider126;
    public dagger.internal.Provider bindingProvider127;
    public dagger.internal.Provider bindingProvider128;
    public dagger.internal.Provider bindingProvider129;
    public dagger.internal.Provider bindingProvider130;
    public dagger.internal.Provider bindingProvider131;
    public dagger.internal.Provider bindingProvider132;
    public dagger.internal.Provider bindingProvider133;
    public dagger.internal.Provider bindingProvider134;
    public dagger.internal.Provider bindingProvider135;
    public dagger.internal.Provider bindingProvider136;
    public dagger.internal.Provider bindingProvider137;
    public dagger.internal.Provider bindingProvider138;
    public dagger.internal.Provider bindingProvider139;
    public dagger.internal.Provider bindingProvider140;
    public dagger.internal.Provider bindingProvider141;
    public dagger.internal.Provider bindingProvider142;
    public dagger.internal.Provider bindingProvider143;
    public dagger.internal.Provider bindingProvider144;
    public dagger.internal.Provider bindingProvider145;
    public dagger.internal.Provider bindingProvider146;
    public dagger.internal.Provider bindingProvider147;
    public dagger.internal.Provider bindingProvider148;
    public dagger.internal.Provider bindingProvider149;
    public dagger.internal.Provider bindingProvider150;
    public dagger.internal.Provider bindingProvider151;
    public dagger.internal.Provider bindingProvider152;
    public dagger.internal.Provider bindingProvider153;
    public dagger.internal.Provider bindingProvider154;
    public dagger.internal.Provider bindingProvider155;
    public dagger.internal.Provider bindingProvider156;
    public dagger.internal.Provider bindingProvider157;
    public dagger.internal.Provider bindingProvider158;
    public dagger.internal.Provider bindingProvider159;
    public dagger.internal.Provider bindingProvider160;
    public dagger.internal.Provider bindingProvider161;
    public dagger.internal.Provider bindingProvider162;
    public dagger.internal.Provider bindingProvider163;
    public dagger.internal.Provider bindingProvider164;
    public dagger.internal.Provider bindingProvider165;
    public dagger.internal.Provider bindingProvider166;
    public dagger.internal.Provider bindingProvider167;
    public dagger.internal.Provider bindingProvider168;
    public dagger.internal.Provider bindingProvider169;
    public dagger.internal.Provider bindingProvider170;
    public dagger.internal.Provider bindingProvider171;
    public dagger.internal.Provider bindingProvider172;
    public dagger.internal.Provider bindingProvider173;
    public dagger.internal.Provider bindingProvider174;
    public dagger.internal.Provider bindingProvider175;
    public dagger.internal.Provider bindingProvider176;
    public dagger.internal.Provider bindingProvider177;
    public dagger.internal.Provider bindingProvider178;
    public dagger.internal.Provider bindingProvider179;
    public dagger.internal.Provider bindingProvider180;
    public dagger.internal.Provider bindingProvider181;
    public dagger.internal.Provider bindingProvider182;
    public dagger.internal.Provider bindingProvider183;
    public dagger.internal.Provider bindingProvider184;
    public dagger.internal.Provider bindingProvider185;
    public dagger.internal.Provider bindingProvider186;
    public dagger.internal.Provider bindingProvider187;
    public dagger.internal.Provider bindingProvider188;
    public dagger.internal.Provider bindingProvider189;
    public dagger.internal.Provider bindingProvider190;
    public dagger.internal.Provider bindingProvider191;
    public dagger.internal.Provider bindingProvider192;
    public dagger.internal.Provider bindingProvider193;
    public dagger.internal.Provider bindingProvider194;
    public dagger.internal.Provider bindingProvider195;
    public dagger.internal.Provider bindingProvider196;
    public dagger.internal.Provider bindingProvider197;
    public dagger.internal.Provider bindingProvider198;
    public dagger.internal.Provider bindingProvider199;
    public dagger.internal.Provider bindingProvider200;
    public dagger.internal.Provider bindingProvider201;
    public dagger.internal.Provider bindingProvider202;
    public dagger.internal.Provider bindingProvider203;
    public dagger.internal.Provider bindingProvider204;
    public dagger.internal.Provider bindingProvider205;
    public dagger.internal.Provider bindingProvider206;
    public dagger.internal.Provider bindingProvider207;
    public dagger.internal.Provider bindingProvider208;
    public dagger.internal.Provider bindingProvider209;
    public dagger.internal.Provider bindingProvider210;
    public dagger.internal.Provider bindingProvider211;
    public dagger.internal.Provider bindingProvider212;
    public dagger.internal.Provider bindingProvider213;
    public dagger.internal.Provider bindingProvider214;
    public dagger.internal.Provider bindingProvider215;
    public dagger.internal.Provider bindingProvider216;
    public dagger.internal.Provider bindingProvider217;
    public dagger.internal.Provider bindingProvider218;
    public dagger.internal.Provider bindingProvider219;
    public dagger.internal.Provider bindingProvider220;
    public dagger.internal.Provider bindingProvider221;
    public dagger.internal.Provider bindingProvider222;
    public dagger.internal.Provider bindingProvider223;
    public dagger.internal.Provider bindingProvider224;
    public dagger.internal.Provider bindingProvider225;
    public dagger.internal.Provider bindingProvider226;
    public dagger.internal.Provider bindingProvider227;
    public dagger.internal.Provider bindingProvider228;
    public dagger.internal.Provider bindingProvider229;
    public dagger.internal.Provider bindingProvider230;
    public dagger.internal.Provider bindingProvider231;
    public dagger.internal.Provider bindingProvider232;
    public dagger.internal.Provider bindingProvider233;
    public dagger.internal.Provider bindingProvider234;
    public dagger.internal.Provider bindingProvider235;
    public dagger.internal.Provider bindingProvider236;
    public dagger.internal.Provider bindingProvider237;
    public dagger.internal.Provider bindingProvider238;
    public dagger.internal.Provider bindingProvider239;
    public dagger.internal.Provider bindingProvider240;
    public dagger.internal.Provider bindingProvider241;
    public dagger.internal.Provider bindingProvider242;
    public dagger.internal.Provider bindingProvider243;
    public dagger.internal.Provider bindingProvider244;
    public dagger.internal.Provider bindingProvider245;
    public dagger.internal.Provider bindingProvider246;
    public dagger.internal.Provider bindingProvider247;
    public dagger.internal.Provider bindingProvider248;
    public dagger.internal.Provider bindingProvider249;
    public dagger.internal.Provider bindingProvider250;
    public dagger.internal.Provider bindingProvider251;
    public dagger.internal.Provider bindingProvider252;
  }
}
