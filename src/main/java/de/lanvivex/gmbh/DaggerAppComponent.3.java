package de.lanvivex.gmbh;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.analytics.factory.BonusFactory;
import app.cart.di.CartProvider;
import app.core.BaseContentContract;
import app.core.BaseFeatureContract;
import app.core.BaseNavigationContract;
import app.core.BaseScreenContract;
import app.core.BaseViewContract;
import app.deeplink.di.DeeplinkNavigatorModule;
import app.deeplink.di.DeeplinkRequestModule;
import app.deeplink.di.DeeplinkRouterModule;
import app.deeplink.di.UrlOpenerModule;
import app.di.AnalyticsModule;
import app.di.CartRepositoryModule;
import app.di.HolderModule;
import app.di.factories.AnalyticsFactory;
import app.di.factories.ContextFactory;
import app.di.factories.DefaultHolderFactory;
import app.di4.SupportFactory;
import app.factory.CheckoutFactory;
import app.factory2.CartFactory;
import app.factory2.ContextTrackerFactory;
import app.fragment2.FragmentPresenterFactory;
import app.gdpr2.ActivityScopeModule;
import app.gdpr2.ViewModelScopeModule;
import app.injection.providers.ContextStorageFactory;
import app.injection.providers.DeliveryUseCaseModule;
import app.injection.providers.RepositoryCacheFactory;
import app.tracking5.TrackerFactory;
import appcontext.ContextModuleFactory;
import basket.BasketUseCase;
import app.product.repo.RelatedCartViewModel;
import cart.RelatedCartViewModelFactory;
import chat.ChatManager;
import contact.ContactUseCase;
import dagger.hilt.android.ViewModelLifecycle;
import de.lanvivex.gmbh.ActivityComponentBuilder;
import de.lanvivex.gmbh.ActivityRetainedComponentBuilder;
import de.lanvivex.gmbh.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import data.MainRepository;
import de.lanvivex.notification.service.HuaweiPushListenerService;
import de.lanvivex.support.service.DaldarioChatService;
import dispatchers.DispatcherProvider;
import interactors.PreferencesInteractor;
import interactors.ScreenStateInteractor;
import interactors.UserInteractor;
import listing.ListingUseCase;
import navigation.NavigationModule;
import notification.PushListenerServiceInjector;
import orders.CartUseCaseModule;
import payment.di.PaymentModule;
import prefs.PreferencesStorage;
import product.di.ProductMapperFactory;
import profile.ProfileUseCase;
import search.SearchUseCase;
import state.ScreenStateHolder;
import status.StatusFactory;
import support.GenesysChatServiceInjector;
import usecases.PreferencesUseCase;
import usecases.ScreenStateUseCase;
import usecases.UserUseCase;
import user.UserManager;
import widgets.WidgetModule;

/**
 * This holds the nested component and builder classes. Because it is abstract it is never
 * instantiated; only the nested classes are.
 */
public abstract class DaggerAppComponent {

  /**
   * This injects Android services using bindings taken from the application component it was built
   * with. Every dependency is looked up when injection happens, not when this object is created.
   */
  public static final class ServiceComponentImpl extends BaseViewContract {
    public final ApplicationComponent component;

    public final ServiceComponentImpl self = this;

    public ServiceComponentImpl(ApplicationComponent component, Service serviceParam) {

      this.component = component;

    }

    @Override
    public void injectChatService(DaldarioChatService arg0) {
      injectDaldarioChatService(arg0);
    }

    @Override
    public void injectPushListenerService(HuaweiPushListenerService arg0) {
      injectHuaweiPushListenerService(arg0);
    }


    /**
     * This sets the chat service's members and returns the same instance. Calling it again repeats
     * both assignments with whatever the providers return at that moment.
     */
    public final DaldarioChatService injectDaldarioChatService(DaldarioChatService instance) {
      GenesysChatServiceInjector.injectDispatcherProvider(instance, (DispatcherProvider) component.dispatcherProvider.get());
      GenesysChatServiceInjector.injectChatManager(instance, (ChatManager) component.chatManagerProvider.get());
      return instance;
    }

    public final HuaweiPushListenerService injectHuaweiPushListenerService(HuaweiPushListenerService instance) {
      // pushMessageHandler() and pushTokenManager() are called once for each injection, so the
      // service receives the values these methods return at that time.
      PushListenerServiceInjector.injectMessageHandler(instance, component.pushMessageHandler());
      PushListenerServiceInjector.injectTokenManager(instance, component.pushTokenManager());
      return instance;
    }
  }

  /**
   * This builds one fragment-level component inside a given activity component.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final ApplicationComponent appComponent;

    public final ActivityModule moduleComponent;

    public final ActivityComponentImpl activityComponent;

    public Fragment fragment;

    public FragmentCBuilder(ApplicationComponent appComponent, ActivityModule moduleComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.moduleComponent = moduleComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * fragment(...) must be called before build(). Without it, checkBuilderRequirement throws
     * IllegalStateException naming Fragment.
     */
    @Override
    public BaseFeatureContract build() {
      /* require an instance */Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() creates fresh module instances, so two fragment components made by the same
      // builder share no module state. The app and activity components are shared.
      return new FragmentComponentImpl(appComponent, moduleComponent, activityComponent, new PaymentModule(), new CheckoutFactory(), new FragmentPresenterFactory(), new CartProvider(), new SupportFactory(), new WidgetModule(), fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here with NullPointerException, so the builder only ever holds a real
      // fragment. Calling this again replaces the earlier fragment.
      this.fragment = /* require an instance */Preconditions.checkNotNull(fragment);
      return this;
    }

  }

  /**
   * This builds one activity-level component on top of the application component and the given
   * ActivityModule.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public final ActivityModule activityModule;

    public Activity activity;

    public ActivityCBuilder(ApplicationComponent applicationComponent,
        ActivityModule activityModule) {
      this.applicationComponent = applicationComponent;
      this.activityModule = activityModule;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected with NullPointerException. A second call replaces the stored activity.
      this.activity = /* require an instance */Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * activity(...) must be called first, or checkBuilderRequirement throws IllegalStateException.
     */
    @Override
    public BaseScreenContract build() {
      /* require an instance */Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The deeplink, URL, scope and navigation modules are created new for every activity
      // component. Only applicationComponent and activityModule are shared.
      return new ActivityComponentImpl(applicationComponent, activityModule, new DeeplinkNavigatorModule(), new UrlOpenerModule(), new DeeplinkRequestModule(), new DeeplinkRouterModule(), new ActivityScopeModule(), new NavigationModule(), activity);
    }

  }

  /**
   * This builds an ActivityModule from the application component and a SavedStateHandleHolder.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final ApplicationComponent appComponent;

    public SavedStateHandleHolder module;

    public ActivityRetainedCBuilder(ApplicationComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder arg0) {
      // Null is rejected with NullPointerException. A second call replaces the stored holder.
      this.module = /* require an instance */Preconditions.checkNotNull(arg0);
      return this;
    }

    /**
     * savedStateHandleHolder(...) must be called first, or build() throws IllegalStateException
     * naming SavedStateHandleHolder.
     */
    @Override
    public BaseContentContract build() {
      /* require an instance */Preconditions.checkBuilderRequirement(module, SavedStateHandleHolder.class);
      // Every build() returns a new ActivityModule, so a caller that needs one shared instance
      // must keep and reuse the result.
      return new ActivityModule(appComponent, module);
    }

  }

  /**
   * This component owns the provider fields. Scoped fields cache per instance of this class, so
   * two AppComponentImpl objects never share a cached value, while everything read through
   * appComponentRef is shared with the application component.
   */
  public static final class AppComponentImpl extends BaseNavigationContract {
    public Provider scopedProvider1;

    public Provider scopedProvider174;

    public Provider provider2;

    public Provider provider175;

    public Provider scopedProvider2;

    public Provider scopedProvider175;

    public Provider provider0;

    public Provider provider163;

    public Provider provider3;

    public Provider scopedProvider177;

    public Provider provider5;

    public Provider scopedProvider178;

    public Provider scopedProvider5;

    public Provider provider176;

    public Provider provider6;

    public Provider provider179;

    public Provider scopedProvider6;

    public Provider provider180;

    public Provider provider7;

    public Provider screenStateHolderProvider;

    public Provider scopedProvider7;

    public Provider provider4;

    public Provider scopedProvider10;

    public Provider provider9;

    public Provider scopedProvider9;

    public Provider provider11;

    public Provider scopedProvider11;

    public Provider provider148;

    public Provider provider12;

    public Provider provider154;

    public Provider scopedProvider12;

    public Provider scopedProvider154;

    public Provider scopedProvider13;

    public Provider provider155;

    public Provider provider8;

    public Provider scopedProvider155;

    public Provider provider15;

    public Provider provider156;

    public Provider scopedProvider15;

    public Provider scopedProvider156;

    public Provider provider16;

    public Provider provider153;

    public Provider scopedProvider16;

    public Provider provider158;

    public Provider provider14;

    public Provider scopedProvider158;

    public Provider provider18;

    public Provider provider159;

    public Provider scopedProvider18;

    public Provider scopedProvider159;

    public Provider provider19;

    public Provider provider160;

    public Provider scopedProvider19;

    public Provider scopedProvider160;

    public Provider provider157;

    public Provider provider162;

    public Provider scopedProvider162;

    public Provider provider161;

    public Provider provider164;

    public Provider scopedProvider164;

    public Provider provider165;

    public Provider scopedProvider165;

    public Provider provider166;

    public Provider scopedProvider166;

    public Provider provider167;

    public Provider scopedProvider167;

    public Provider scopedProvider169;

    public Provider provider168;

    public Provider scopedProvider168;

    public Provider provider170;

    public Provider scopedProvider170;

    public Provider provider171;

    public Provider etaProvider;

    public Provider scopedProvider171;

    public Provider provider31;

    public Provider alphaProvider;

    public Provider deltaProvider;

    public Provider thetaProvider;

    public Provider singleCheckProvider173;

    public Provider scopedProvider31;

    public Provider betaProvider;

    public Provider epsilonProvider;

    public Provider iotaProvider;

    public Provider singleCheckProvider172;

    public Provider provider1;

    public Provider provider34;

    public Provider gammaProvider;

    public Provider zetaProvider;

    public Provider kappaProvider;

    public Provider provider174;

    public final ApplicationComponent appComponentRef;

    /**
     * This is set by a field initializer, which runs before the constructor body. So selfRef is
     * already non-null when the init methods pass it to each SwitchingProvider.
     */
    public final AppComponentImpl selfRef = this;

    public final ActivityModule componentModule;

    public final ProductMapperFactory dataStore;

    public final ViewModelScopeModule appStateHolder;

    public final HolderModule moduleHolder;

    public final CartFactory cartFactory;

    public final DefaultHolderFactory productRepository;

    public final CartUseCaseModule cartUseCase;

    public final CartRepositoryModule cartRepository;

    public final TrackerFactory trackerFactory;

    public final ContextFactory contextFactory;

    public final ContextTrackerFactory contextTrackerFactory;

    public final app.analytics.factory.AnalyticsFactory bonusAnalyticsFactory;

    public final AnalyticsModule analyticsModule;

    public final RepositoryCacheFactory deliveryRepository;

    public final ContextStorageFactory contextStorageFactory;

    public final AnalyticsFactory analyticsFactory;

    public final DeliveryUseCaseModule deliveryUseCase;

    public final app.injection.providers.AnalyticsTrackerFactory deliveryMapper;

    public final app.factory2.AnalyticsTrackerFactory analyticsTrackerFactory;

    public final StatusFactory statusFactory;

    public final BonusFactory bonusFactory;

    public final SavedStateHandle savedStateHandle;

    public final ViewModelLifecycle viewModelLifecycle;

    /**
     * The constructor stores every module first and only then creates providers. The init methods
     * receive all modules as parameters, but the lines shown build providers only from the fields.
     */
    public AppComponentImpl(ApplicationComponent appComponent, ActivityModule componentModule,
        HolderModule moduleHolder, CartFactory cartFactory, DefaultHolderFactory productRepository,
        BonusFactory bonusFactory, ViewModelScopeModule appStateHolder, StatusFactory statusFactory,
        ProductMapperFactory dataStore, CartUseCaseModule cartUseCase, TrackerFactory trackerFactory,
        ContextFactory contextFactory, CartRepositoryModule cartRepository, ContextTrackerFactory contextTrackerFactory,
        RepositoryCacheFactory deliveryRepository, DeliveryUseCaseModule deliveryUseCase,
        ContextStorageFactory contextStorageFactory, app.injection.providers.AnalyticsTrackerFactory deliveryMapper,
        AnalyticsModule analyticsModule, app.factory2.AnalyticsTrackerFactory analyticsTrackerFactory,
        AnalyticsFactory analyticsFactory, app.analytics.factory.AnalyticsFactory bonusAnalyticsFactory,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.appComponentRef = appComponent;
      // Every field must be assigned before the init calls below. Each SwitchingProvider takes
      // appComponentRef and componentModule from the fields, not from the parameters, so assigning
      // them later would hand null to every provider.
      this.componentModule = componentModule;
      this.moduleHolder = moduleHolder;
      this.cartFactory = cartFactory;
      this.productRepository = productRepository;
      this.bonusFactory = bonusFactory;
      this.appStateHolder = appStateHolder;
      this.statusFactory = statusFactory;
      this.dataStore = dataStore;
      this.cartUseCase = cartUseCase;
      this.trackerFactory = trackerFactory;
      this.contextFactory = contextFactory;
      this.cartRepository = cartRepository;
      this.contextTrackerFactory = contextTrackerFactory;
      this.deliveryRepository = deliveryRepository;
      this.deliveryUseCase = deliveryUseCase;
      this.contextStorageFactory = contextStorageFactory;
      this.deliveryMapper = deliveryMapper;
      this.analyticsModule = analyticsModule;
      this.analyticsTrackerFactory = analyticsTrackerFactory;
      this.analyticsFactory = analyticsFactory;
      this.bonusAnalyticsFactory = bonusAnalyticsFactory;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
      // The init methods run in this fixed order because some wrap a provider that an earlier one
      // created. initServiceProvidersA wraps provider16 from initActivityProvidersA, and
      // initActivityProvidersC wraps provider167 from initActivityProvidersB. If these calls are
      // reordered, DoubleCheck.provider receives a null field and throws NullPointerException, so
      // the component cannot be built.
      initActivityProvidersA(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
      initServiceProvidersA(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
      initServiceProvidersB(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
      initServiceProvidersC(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
      initServiceProvidersD(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
      initServiceProvidersE(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
      initServiceProvidersF(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
      initServiceProvidersG(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
      initServiceProvidersH(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
      initActivityProvidersB(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
      initActivityProvidersC(moduleHolder, cartFactory, productRepository, bonusFactory, appStateHolder, statusFactory, dataStore, cartUseCase, trackerFactory, contextFactory, cartRepository, contextTrackerFactory, deliveryRepository, deliveryUseCase, contextStorageFactory, deliveryMapper, analyticsModule, analyticsTrackerFactory, analyticsFactory, bonusAnalyticsFactory, savedStateHandle, viewModelLifecycle);
    }

    /**
     * The view model is constructed first, and its members are injected afterwards. Its
     * constructor therefore cannot use any injected member.
     */
    public RelatedCartViewModel relatedCartViewModel() {
      return injectRelatedCartViewModel(RelatedCartViewModelFactory.newInstance());
    }

    public ListingUseCase listingUseCase() {
      // A new use case is built on every call; only MainRepository comes from a shared provider.
      // The cast is checked at run time, so a binding of another type fails here with
      // ClassCastException.
      return new ListingUseCase((MainRepository) appComponentRef.mainRepositoryProvider.get());
    }

    public ProfileUseCase profileUseCase() {
      return new ProfileUseCase((UserManager) appComponentRef.userManagerProvider.get());
    }

    public BasketUseCase basketUseCase() {
      return new BasketUseCase((MainRepository) appComponentRef.mainRepositoryProvider.get());
    }

    public SearchUseCase searchUseCase() {
      // searchSettings() is called again on each request, so each SearchUseCase gets whatever that
      // method returns at that moment.
      return new SearchUseCase((MainRepository) appComponentRef.mainRepositoryProvider.get(), appComponentRef.searchSettings());
    }

    public UserInteractor userInteractor() {
      // Like the other use case and interactor methods, this returns a new object per call around
      // the UserManager supplied by the application component.
      return new UserInteractor((UserManager) appComponentRef.userManagerProvider.get());
    }

    public PreferencesInteractor preferencesInteractor() {
      return new PreferencesInteractor((PreferencesStorage) appComponentRef.preferencesStorageProvider.get());
    }

    public ScreenStateInteractor screenStateInteractor() {
      // The holder comes from this component's own provider, not from appComponentRef. Only the
      // provider behind that field decides whether ScreenStateInteractor and ScreenStateUseCase
      // see one shared holder.
      return new ScreenStateInteractor((ScreenStateHolder) screenStateHolderProvider.get());
    }

    public UserUseCase userUseCase() {
      return new UserUseCase((UserManager) appComponentRef.userManagerProvider.get());
    }

    public PreferencesUseCase preferencesUseCase() {
      return new PreferencesUseCase((PreferencesStorage) appComponentRef.preferencesStorageProvider.get());
    }

    public ScreenStateUseCase screenStateUseCase() {
      return new ScreenStateUseCase((ScreenStateHolder) screenStateHolderProvider.get());
    }

    public ContactUseCase contactUseCase() {
      // The context is looked up again on every call through the application's context module, and
      // it is not cached here.
      return new ContactUseCase((MainRepository) appComponentRef.mainRepositoryProvider.get(), ContextModuleFactory.provideContext(ApplicationComponent.contextModule(appComponentRef)));
    }

    // Providers 0-16; scoped ones are wrapped in a double-checked cache.
    public final void initActivityProvidersA(HolderModule moduleHolder, CartFactory cartFactory,
        DefaultHolderFactory productRepository, BonusFactory bonusFactory, ViewModelScopeModule appStateHolder,
        StatusFactory statusFactory, ProductMapperFactory dataStore, CartUseCaseModule cartUseCase,
        TrackerFactory trackerFactory, ContextFactory contextFactory, CartRepositoryModule cartRepository,
        ContextTrackerFactory contextTrackerFactory, RepositoryCacheFactory deliveryRepository,
        DeliveryUseCaseModule deliveryUseCase, ContextStorageFactory contextStorageFactory,
        app.injection.providers.AnalyticsTrackerFactory deliveryMapper, AnalyticsModule analyticsModule,
        app.factory2.AnalyticsTrackerFactory analyticsTrackerFactory, AnalyticsFactory analyticsFactory,
        app.analytics.factory.AnalyticsFactory bonusAnalyticsFactory, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      // For scoped ids the pattern is fixed. providerN keeps the raw delegate, and scopedProviderN
      // caches the first result under a lock, so every get() through the scoped field returns one
      // instance for the life of this component. A get() on the raw field skips that cache.
      // Nothing here calls get(), so no binding is resolved while the component is only half
      // built.
      scopedProvider1 = DoubleCheck.provider(provider1 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 1));
      scopedProvider2 = DoubleCheck.provider(provider2 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 2));
      // This is unscoped, so each get() asks the SwitchingProvider again and this class caches
      // nothing.
      provider0 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 0);
      provider3 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 3);
      scopedProvider5 = DoubleCheck.provider(provider5 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 5));
      scopedProvider6 = DoubleCheck.provider(provider6 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 6));
      scopedProvider7 = DoubleCheck.provider(provider7 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 7));
      provider4 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 4);
      // Only the cached wrapper is kept for id 10. With no raw field, no code path can reach id 10
      // without going through the cache.
      scopedProvider10 = DoubleCheck.provider(new SwitchingProvider(appComponentRef, componentModule, selfRef, 10));
      scopedProvider9 = DoubleCheck.provider(provider9 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 9));
      scopedProvider11 = DoubleCheck.provider(provider11 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 11));
      scopedProvider12 = DoubleCheck.provider(provider12 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 12));
      // As with id 10, only the cached path exists for id 13.
      scopedProvider13 = DoubleCheck.provider(new SwitchingProvider(appComponentRef, componentModule, selfRef, 13));
      provider8 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 8);
      scopedProvider15 = DoubleCheck.provider(provider15 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 15));
      provider16 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 16);
    }

    public final void initActivityProvidersB(HolderModule moduleHolder, CartFactory cartFactory,
        DefaultHolderFactory productRepository, BonusFactory bonusFactory, ViewModelScopeModule appStateHolder,
        StatusFactory statusFactory, ProductMapperFactory dataStore, CartUseCaseModule cartUseCase,
        TrackerFactory trackerFactory, ContextFactory contextFactory, CartRepositoryModule cartRepository,
        ContextTrackerFactory contextTrackerFactory, RepositoryCacheFactory deliveryRepository,
        DeliveryUseCaseModule deliveryUseCase, ContextStorageFactory contextStorageFactory,
        app.injection.providers.AnalyticsTrackerFactory deliveryMapper, AnalyticsModule analyticsModule,
        app.factory2.AnalyticsTrackerFactory analyticsTrackerFactory, AnalyticsFactory analyticsFactory,
        app.analytics.factory.AnalyticsFactory bonusAnalyticsFactory, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      provider148 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 148);
      scopedProvider154 = DoubleCheck.provider(provider154 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 154));
      scopedProvider155 = DoubleCheck.provider(provider155 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 155));
      scopedProvider156 = DoubleCheck.provider(provider156 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 156));
      provider153 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 153);
      scopedProvider158 = DoubleCheck.provider(provider158 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 158));
      scopedProvider159 = DoubleCheck.provider(provider159 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 159));
      scopedProvider160 = DoubleCheck.provider(provider160 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 160));
      provider157 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 157);
      scopedProvider162 = DoubleCheck.provider(provider162 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 162));
      provider161 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 161);
      scopedProvider164 = DoubleCheck.provider(provider164 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 164));
      scopedProvider165 = DoubleCheck.provider(provider165 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 165));
      scopedProvider166 = DoubleCheck.provider(provider166 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 166));
      provider167 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 167);
    }

    public final void initActivityProvidersC(HolderModule moduleHolder, CartFactory cartFactory,
        DefaultHolderFactory productRepository, BonusFactory bonusFactory, ViewModelScopeModule appStateHolder,
        StatusFactory statusFactory, ProductMapperFactory dataStore, CartUseCaseModule cartUseCase,
        TrackerFactory trackerFactory, ContextFactory contextFactory, CartRepositoryModule cartRepository,
        ContextTrackerFactory contextTrackerFactory, RepositoryCacheFactory deliveryRepository,
        DeliveryUseCaseModule deliveryUseCase, ContextStorageFactory contextStorageFactory,
        app.injection.providers.AnalyticsTrackerFactory deliveryMapper, AnalyticsModule analyticsModule,
        app.factory2.AnalyticsTrackerFactory analyticsTrackerFactory, AnalyticsFactory analyticsFactory,
        app.analytics.factory.AnalyticsFactory bonusAnalyticsFactory, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      // This wraps provider167, which is assigned at the end of initActivityProvidersB, so that
      // method must run before this one. A get() on provider167 itself still bypasses this cache.
      scopedProvider167 = DoubleCheck.provider(provider167);
      scopedProvider169 = DoubleCheck.provider(new SwitchingProvider(appComponentRef, componentModule, selfRef, 169));
      scopedProvider168 = DoubleCheck.provider(provider168 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 168));
      scopedProvider170 = DoubleCheck.provider(provider170 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 170));
      scopedProvider171 = DoubleCheck.provider(provider171 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 171));
      // SingleCheck caches without a lock. If several threads ask for id 173 or 172 for the first
      // time at once, each may build its own instance; after one result is stored, later calls
      // return it. Use DoubleCheck instead if exactly one instance is required.
      singleCheckProvider173 = SingleCheck.provider(new SwitchingProvider(appComponentRef, componentModule, selfRef, 173));
      singleCheckProvider172 = SingleCheck.provider(new SwitchingProvider(appComponentRef, componentModule, selfRef, 172));
      scopedProvider174 = DoubleCheck.provider(provider174 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 174));
      scopedProvider175 = DoubleCheck.provider(provider175 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 175));
      // Id 163 is unscoped and is created here, after the scoped ids around it. Nothing in this
      // method reads it, so its position has no effect on the wrappers.
      provider163 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 163);
      // Ids 177 and 178 are kept only as cached wrappers. The raw delegates are not stored
      // anywhere.
      scopedProvider177 = DoubleCheck.provider(new SwitchingProvider(appComponentRef, componentModule, selfRef, 177));
      scopedProvider178 = DoubleCheck.provider(new SwitchingProvider(appComponentRef, componentModule, selfRef, 178));
      provider176 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 176);
      provider179 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 179);
      provider180 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 180);
    }

    public final void initServiceProvidersA(HolderModule moduleHolder, CartFactory cartFactory,
        DefaultHolderFactory productRepository, BonusFactory bonusFactory, ViewModelScopeModule appStateHolder,
        StatusFactory statusFactory, ProductMapperFactory dataStore, CartUseCaseModule cartUseCase,
        TrackerFactory trackerFactory, ContextFactory contextFactory, CartRepositoryModule cartRepository,
        ContextTrackerFactory contextTrackerFactory, RepositoryCacheFactory deliveryRepository,
        DeliveryUseCaseModule deliveryUseCase, ContextStorageFactory contextStorageFactory,
        app.injection.providers.AnalyticsTrackerFactory deliveryMapper, AnalyticsModule analyticsModule,
        app.factory2.AnalyticsTrackerFactory analyticsTrackerFactory, AnalyticsFactory analyticsFactory,
        app.analytics.factory.AnalyticsFactory bonusAnalyticsFactory, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      // This wraps the raw provider16 set at the end of initActivityProvidersA, so that method
      // must run first. Afterwards provider16 and scopedProvider16 share one delegate, but only
      // calls through scopedProvider16 reuse the cached instance.
      scopedProvider16 = DoubleCheck.provider(provider16);
      provider14 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 14);
      scopedProvider18 = DoubleCheck.provider(provider18 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 18));
      scopedProvider19 = DoubleCheck.provider(provider19 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 19));
      provider17 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 17);
      scopedProvider21 = DoubleCheck.provider(provider21 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 21));
      provider20 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 20);
      scopedProvider23 = DoubleCheck.provider(provider23 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 23));
      scopedProvider24 = DoubleCheck.provider(provider24 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 24));
      provider22 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 22);
      scopedProvider26 = DoubleCheck.provider(provider26 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 26));
      scopedProvider27 = DoubleCheck.provider(provider27 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 27));
      provider25 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 25);
      // Id 30 keeps no raw field, so it is reachable only through its cache.
      scopedProvider30 = DoubleCheck.provider(new SwitchingProvider(appComponentRef, componentModule, selfRef, 30));
      scopedProvider29 = DoubleCheck.provider(provider29 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 29));
      scopedProvider32 = DoubleCheck.provider(provider32 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 32));
    }

    public final void initServiceProvidersB(HolderModule moduleHolder, CartFactory cartFactory,
        DefaultHolderFactory productRepository, BonusFactory bonusFactory, ViewModelScopeModule appStateHolder,
        StatusFactory statusFactory, ProductMapperFactory dataStore, CartUseCaseModule cartUseCase,
        TrackerFactory trackerFactory, ContextFactory contextFactory, CartRepositoryModule cartRepository,
        ContextTrackerFactory contextTrackerFactory, RepositoryCacheFactory deliveryRepository,
        DeliveryUseCaseModule deliveryUseCase, ContextStorageFactory contextStorageFactory,
        app.injection.providers.AnalyticsTrackerFactory deliveryMapper, AnalyticsModule analyticsModule,
        app.factory2.AnalyticsTrackerFactory analyticsTrackerFactory, AnalyticsFactory analyticsFactory,
        app.analytics.factory.AnalyticsFactory bonusAnalyticsFactory, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      scopedProvider31 = DoubleCheck.provider(provider31 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 31));
      scopedProvider34 = DoubleCheck.provider(provider34 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 34));
      scopedProvider33 = DoubleCheck.provider(provider33 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 33));
      // Like ids 172 and 173, id 36 is cached without locking, so concurrent first calls may build
      // more than one instance.
      singleCheckProvider36 = SingleCheck.provider(new SwitchingProvider(appComponentRef, componentModule, selfRef, 36));
      scopedProvider35 = DoubleCheck.provider(provider35 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 35));
      provider28 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 28);
      scopedProvider38 = DoubleCheck.provider(provider38 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 38));
      scopedProvider39 = DoubleCheck.provider(provider39 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 39));
      provider37 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 37);
      scopedProvider41 = DoubleCheck.provider(provider41 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 41));
      scopedProvider42 = DoubleCheck.provider(provider42 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 42));
      scopedProvider43 = DoubleCheck.provider(provider43 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 43));
      provider40 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 40);
      scopedProvider45 = DoubleCheck.provider(provider45 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 45));
      provider44 = new SwitchingProvider(appComponentRef, componentModule, selfRef, 44);
    }

  }
}
