package de.lanvivex.gmbh;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.j0_2;
import de.lanvivex.notification.service.HuaweiPushListenerService;
import de.lanvivex.support.service.DaldarioChatService;
import fg.v_2;

import java.util.Map;

import app.solsaria.CountrySelectTagAlt;

/**
 * Components here nest in one direction. Each builder is handed its parent components through its
 * constructor and passes them unchanged into the component it builds.
 */
public abstract class DaggerAppComponent {

    /**
     * Injects the services for which it overrides inject(). Every dependency comes from the shared
     * application component.
     */
    public static final class ServiceComponentImpl extends app.core.BaseNavigationContract {
        public final ServiceComponentImpl thisReference = this;
        public final ApplicationComponent component;

        /**
         * The service argument is not stored. Every dependency injected below comes from the
         * application component.
         */
        public ServiceComponentImpl(ApplicationComponent applicationComponent, Service service) {
            component = applicationComponent;
        }

        @Override
        public void inject(DaldarioChatService service) {
            // The injector method returns the service, but that value is dropped here. Calling
            // inject and calling the injector directly leave the service in the same state.
            injectDaldarioChatService(service);
        }

        @Override
        public void inject(HuaweiPushListenerService service) {
            injectHuaweiPushListenerService(service);
        }

        public final DaldarioChatService injectDaldarioChatService(DaldarioChatService service) {
            // Each dependency is read from the application component's provider at injection time
            // and cast to the expected type. If the provider yields a value of another type, this
            // line throws ClassCastException at run time rather than failing at compile time.
            supportchat.DaldarioChatServiceInjector.injectChatRepository(service,
                    (chat.ChatRepository) component.chatRepositoryProvider.get());
            // The app config is injected after the chat repository. Any setter side effects
            // therefore see the repository already in place.
            supportchat.DaldarioChatServiceInjector.injectAppConfig(service,
                    (config.AppConfig) component.appConfigProvider.get());
            return service;
        }

        public final HuaweiPushListenerService injectHuaweiPushListenerService(HuaweiPushListenerService service) {
            // The message handler and token sender come from methods on the application component.
            // Each method is called once per injection of a push listener.
            pushservice.HuaweiPushListenerServiceInjector.injectMessageHandler(service, component.pushMessageHandler());
            pushservice.HuaweiPushListenerServiceInjector.injectTokenSender(service, component.pushTokenSender());
            return service;
        }
    }

    /**
     * Builds one fragment-level component. It keeps the application, retained content and activity
     * components it was created with, and takes the fragment itself through a().
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public Fragment fragment;
        public final ApplicationComponent appComponent;
        public final ContentComponentImpl moduleComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * build() uses the fragment set most recently through a(). If a() was never called, the
         * field is still null when it reaches dagger.internal.Preconditions.checkBuilderRequirement.
         */
        @Override
        public app.core.BaseFeatureContract build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Every build() call creates fresh module instances. Two fragment components built
            // from one builder therefore never share module objects. Only the fragment and the
            // three parent components are carried over from the builder.
            return new FragmentComponentImpl(appComponent, moduleComponent, activityComponent,
                    new fragmentcore.FragmentCoreModule(), new fragmenttools.FragmentToolsModule(),
                    new payment.di.PaymentModule(), new fragmentextras.FragmentExtrasModule(),
                    new fragmentdialogs.FragmentDialogsModule(), new fragmentviews.FragmentViewsModule(), fragment);
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragmentArg) {
            // A later call replaces any fragment set earlier. Returning this lets a(...) and
            // build() be chained on one builder.
            fragment = (Fragment) dagger.internal.Preconditions.checkNotNull(fragmentArg);
            return this;
        }

        public FragmentComponentBuilder(ApplicationComponent appComponent, ContentComponentImpl moduleComponent,
                ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.moduleComponent = moduleComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builds one activity-level component. It keeps the application and retained content
     * components, and takes the activity through a().
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public Activity activity;
        public final ApplicationComponent appComponent;
        public final ContentComponentImpl moduleComponent;

        @Override
        public ActivityComponentBuilder a(Activity activityArg) {
            // A later call replaces any activity set earlier. The stored value is what dagger.internal.Preconditions.checkNotNull
            // returns, cast back to Activity.
            activity = (Activity) dagger.internal.Preconditions.checkNotNull(activityArg);
            return this;
        }

        @Override
        public app.core.BaseScreenContract build() {
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            // As with fragments, each build() call creates a new set of activity modules. Only the
            // activity and the two parent components come from the builder's fields. The argument
            // order must match the ActivityComponentImpl constructor.
            return new ActivityComponentImpl(appComponent, moduleComponent, new activitymodules.ActivityBaseModule(),
                    new activitymodules.ActivityScreenModule(), new activitymodules.ActivityDialogModule(),
                    new activitymodules.ActivityResultModule(), new host.ActivityHostModule(),
                    new activityextras.ActivityExtrasModule(), activity);
        }

        public ActivityComponentBuilder(ApplicationComponent applicationComponent,
                ContentComponentImpl contentComponentImpl) {
            appComponent = applicationComponent;
            moduleComponent = contentComponentImpl;
        }
    }

    /**
     * Builds the retained content component from the application component and the holder given
     * through a().
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public dagger.hilt.android.internal.managers.SavedStateHandleHolder moduleActivityRetained;
        public final ApplicationComponent appComponent;

        @Override
        public contracts.BaseRetainedContract build() {
            // The holder set most recently through a() is passed to the new ContentComponentImpl.
            // If a() was never called, the field is still null here.
            dagger.internal.Preconditions.checkBuilderRequirement(moduleActivityRetained, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            // The retained builder produces the ContentComponentImpl that the activity and
            // fragment builders later receive as moduleComponent. That component must exist before
            // either of them is built. The activity component is passed in turn into each fragment
            // builder, giving the order application, retained content, activity, fragment.
            return new ContentComponentImpl(appComponent, moduleActivityRetained);
        }

        @Override
        public ActivityRetainedComponentBuilder a(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            // A later call replaces the earlier holder. The builder is returned so build() can
            // follow directly.
            moduleActivityRetained = (dagger.hilt.android.internal.managers.SavedStateHandleHolder) dagger.internal.Preconditions.checkNotNull(holder);
            return this;
        }

        public ActivityRetainedComponentBuilder(ApplicationComponent applicationComponent) {
            appComponent = applicationComponent;
        }
    }

    /**
     * Holds one provider field per binding id. Those fields stay null until initialize through
     * initialize6 have filled them. The map returned by a() and the repository methods below read
     * these fields, so they should only be used after all six initialize methods have run.
     */
    public static final class ViewModelComponentImpl extends contracts.BaseViewModelContract {
        public dagger.internal.Provider scopedProvider65;
        public dagger.internal.Provider viewModelProvider63;
        public dagger.internal.Provider provider67;
        public dagger.internal.Provider scopedProvider67;
        public dagger.internal.Provider scopedProvider68;
        public dagger.internal.Provider viewModelProvider66;
        public dagger.internal.Provider singleCheckProvider70;
        public dagger.internal.Provider viewModelProvider69;
        public dagger.internal.Provider scopedProvider73;
        public dagger.internal.Provider scopedProvider72;
        public dagger.internal.Provider viewModelProvider71;
        public dagger.internal.Provider viewModelProvider74;
        public dagger.internal.Provider provider76;
        public dagger.internal.Provider scopedProvider76;
        public dagger.internal.Provider viewModelProvider75;
        public dagger.internal.Provider provider78;
        public dagger.internal.Provider scopedProvider78;
        public dagger.internal.Provider auxiliaryProvider;
        public dagger.internal.Provider viewModelProvider77;
        public dagger.internal.Provider secondaryProvider;
        public dagger.internal.Provider provider80;
        public dagger.internal.Provider tertiaryProvider;
        public dagger.internal.Provider scopedProvider80;
        public dagger.internal.Provider provider81;
        public dagger.internal.Provider scopedProvider81;
        public dagger.internal.Provider viewModelProvider46;
        public dagger.internal.Provider viewModelProvider79;
        public dagger.internal.Provider provider48;
        public dagger.internal.Provider provider83;
        public dagger.internal.Provider scopedProvider48;
        public dagger.internal.Provider scopedProvider83;
        public dagger.internal.Provider viewModelProvider47;
        public dagger.internal.Provider viewModelProvider82;
        public dagger.internal.Provider provider50;
        public dagger.internal.Provider viewModelProvider84;
        public dagger.internal.Provider scopedProvider50;
        public dagger.internal.Provider scopedProvider86;
        public dagger.internal.Provider viewModelProvider49;
        public dagger.internal.Provider scopedProvider87;
        public dagger.internal.Provider provider52;
        public dagger.internal.Provider scopedProvider88;
        public dagger.internal.Provider scopedProvider52;
        public dagger.internal.Provider scopedProvider89;
        public dagger.internal.Provider provider53;
        public dagger.internal.Provider viewModelProvider85;
        public dagger.internal.Provider scopedProvider53;
        public dagger.internal.Provider viewModelProvider51;
        public dagger.internal.Provider provider55;
        public dagger.internal.Provider scopedProvider55;
        public dagger.internal.Provider provider56;
        public dagger.internal.Provider scopedProvider56;
        public dagger.internal.Provider viewModelProvider54;
        public dagger.internal.Provider provider58;
        public dagger.internal.Provider scopedProvider58;
        public dagger.internal.Provider provider59;
        public dagger.internal.Provider scopedProvider59;
        public dagger.internal.Provider viewModelProvider57;
        public dagger.internal.Provider provider61;
        public dagger.internal.Provider scopedProvider61;
        public dagger.internal.Provider provider62;
        public dagger.internal.Provider scopedProvider62;
        public dagger.internal.Provider viewModelProvider60;
        public dagger.internal.Provider provider64;
        public dagger.internal.Provider scopedProvider64;
        public dagger.internal.Provider provider65;
        public final ViewModelComponentImpl viewModelComponent = this;
        public final ApplicationComponent appComponent;
        public final ContentComponentImpl moduleComponent;
        public final j0_2 savedStateHandle;
        public final state.StateModule stateModule;

        // Switching providers 46 to 62
        public final void initialize(storage.StorageModule storageModule, session.SessionModule sessionModule,
                tracking.TrackingModule trackingModule, routing.RoutingModule routingModule,
                host.ViewModelHostModule viewModelHostModule, sharing.SharingModule sharingModule,
                state.StateModule stateModuleArg, app.di.AnalyticsModule analyticsModule,
                preferences.PreferencesModule preferencesModule, tracking.TrackingBindsModule trackingBindsModule,
                storage.StorageBindsModule storageBindsModule, session.SessionBindsModule sessionBindsModule,
                listing.ListingModule listingModule, listing.ListingBindsModule listingBindsModule,
                listing.ListingStateModule listingStateModule, listing.ListingPagingModule listingPagingModule,
                storage.StorageStateModule storageStateModule, session.SessionStateModule sessionStateModule,
                tracking.TrackingStateModule trackingStateModule, routing.RoutingBindsModule routingBindsModule,
                j0_2 savedStateHandleArg, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            // Ids 46 through 152 are each given to exactly one new SwitchingProvider across
            // initialize to initialize6, with no gaps. The id is the only argument that differs
            // between these constructions. A new binding therefore needs an id not yet in use;
            // reusing one leaves two fields built with the same id.
            viewModelProvider46 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 46);
            // For a wrapped binding the pattern is scopedProviderN = dagger.internal.DoubleCheck.provider(providerN = ...).
            // The raw provider stays in providerN and the wrapped result goes to scopedProviderN.
            // Some ids, such as 68, 73 and 86, keep only the wrapped field. Before removing either
            // field of a pair, check which code reads it.
            scopedProvider48 = dagger.internal.DoubleCheck.provider(provider48 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 48));
            viewModelProvider47 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 47);
            scopedProvider50 = dagger.internal.DoubleCheck.provider(provider50 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 50));
            viewModelProvider49 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 49);
            scopedProvider52 = dagger.internal.DoubleCheck.provider(provider52 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 52));
            scopedProvider53 = dagger.internal.DoubleCheck.provider(provider53 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 53));
            viewModelProvider51 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 51);
            scopedProvider55 = dagger.internal.DoubleCheck.provider(provider55 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 55));
            scopedProvider56 = dagger.internal.DoubleCheck.provider(provider56 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 56));
            viewModelProvider54 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 54);
            scopedProvider58 = dagger.internal.DoubleCheck.provider(provider58 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 58));
            scopedProvider59 = dagger.internal.DoubleCheck.provider(provider59 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 59));
            viewModelProvider57 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 57);
            scopedProvider61 = dagger.internal.DoubleCheck.provider(provider61 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 61));
            provider62 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 62);
        }

        // Switching providers 60 to 80
        public final void initialize2(storage.StorageModule storageModule, session.SessionModule sessionModule,
                tracking.TrackingModule trackingModule, routing.RoutingModule routingModule,
                host.ViewModelHostModule viewModelHostModule, sharing.SharingModule sharingModule,
                state.StateModule stateModuleArg, app.di.AnalyticsModule analyticsModule,
                preferences.PreferencesModule preferencesModule, tracking.TrackingBindsModule trackingBindsModule,
                storage.StorageBindsModule storageBindsModule, session.SessionBindsModule sessionBindsModule,
                listing.ListingModule listingModule, listing.ListingBindsModule listingBindsModule,
                listing.ListingStateModule listingStateModule, listing.ListingPagingModule listingPagingModule,
                storage.StorageStateModule storageStateModule, session.SessionStateModule sessionStateModule,
                tracking.TrackingStateModule trackingStateModule, routing.RoutingBindsModule routingBindsModule,
                j0_2 savedStateHandleArg, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            // provider62 is created unwrapped at the end of initialize and only wrapped here.
            // initialize must therefore run before initialize2. In the other order, dagger.internal.DoubleCheck.provider would
            // receive a field that is still null.
            scopedProvider62 = dagger.internal.DoubleCheck.provider(provider62);
            viewModelProvider60 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 60);
            scopedProvider64 = dagger.internal.DoubleCheck.provider(provider64 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 64));
            scopedProvider65 = dagger.internal.DoubleCheck.provider(provider65 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 65));
            viewModelProvider63 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 63);
            scopedProvider67 = dagger.internal.DoubleCheck.provider(provider67 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 67));
            scopedProvider68 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 68));
            viewModelProvider66 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 66);
            // Id 70 is the only one wrapped with dagger.internal.SingleCheck.provider instead of dagger.internal.DoubleCheck.provider. Its field name
            // follows that wrapper, so keep the wrapper if this line is moved or split.
            singleCheckProvider70 = dagger.internal.SingleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 70));
            viewModelProvider69 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 69);
            scopedProvider73 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 73));
            scopedProvider72 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 72));
            viewModelProvider71 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 71);
            viewModelProvider74 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 74);
            scopedProvider76 = dagger.internal.DoubleCheck.provider(provider76 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 76));
            viewModelProvider75 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 75);
            scopedProvider78 = dagger.internal.DoubleCheck.provider(provider78 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 78));
            viewModelProvider77 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 77);
            scopedProvider80 = dagger.internal.DoubleCheck.provider(provider80 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 80));
        }

        // Switching providers 79 to 100
        public final void initialize3(storage.StorageModule storageModule, session.SessionModule sessionModule,
                tracking.TrackingModule trackingModule, routing.RoutingModule routingModule,
                host.ViewModelHostModule viewModelHostModule, sharing.SharingModule sharingModule,
                state.StateModule stateModuleArg, app.di.AnalyticsModule analyticsModule,
                preferences.PreferencesModule preferencesModule, tracking.TrackingBindsModule trackingBindsModule,
                storage.StorageBindsModule storageBindsModule, session.SessionBindsModule sessionBindsModule,
                listing.ListingModule listingModule, listing.ListingBindsModule listingBindsModule,
                listing.ListingStateModule listingStateModule, listing.ListingPagingModule listingPagingModule,
                storage.StorageStateModule storageStateModule, session.SessionStateModule sessionStateModule,
                tracking.TrackingStateModule trackingStateModule, routing.RoutingBindsModule routingBindsModule,
                j0_2 savedStateHandleArg, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            scopedProvider81 = dagger.internal.DoubleCheck.provider(provider81 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 81));
            viewModelProvider79 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 79);
            scopedProvider83 = dagger.internal.DoubleCheck.provider(provider83 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 83));
            viewModelProvider82 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 82);
            viewModelProvider84 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 84);
            scopedProvider86 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 86));
            scopedProvider87 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 87));
            scopedProvider88 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 88));
            scopedProvider89 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 89));
            viewModelProvider85 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 85);
            scopedProvider91 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 91));
            scopedProvider92 = dagger.internal.DoubleCheck.provider(provider92 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 92));
            scopedProvider93 = dagger.internal.DoubleCheck.provider(provider93 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 93));
            viewModelProvider90 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 90);
            scopedProvider95 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 95));
            scopedProvider96 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 96));
            scopedProvider97 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 97));
            viewModelProvider94 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 94);
            scopedProvider99 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 99));
            scopedProvider100 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 100));
            viewModelProvider98 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 98);
        }

        // Switching providers 101 to 117
        public final void initialize4(storage.StorageModule storageModule, session.SessionModule sessionModule,
                tracking.TrackingModule trackingModule, routing.RoutingModule routingModule,
                host.ViewModelHostModule viewModelHostModule, sharing.SharingModule sharingModule,
                state.StateModule stateModuleArg, app.di.AnalyticsModule analyticsModule,
                preferences.PreferencesModule preferencesModule, tracking.TrackingBindsModule trackingBindsModule,
                storage.StorageBindsModule storageBindsModule, session.SessionBindsModule sessionBindsModule,
                listing.ListingModule listingModule, listing.ListingBindsModule listingBindsModule,
                listing.ListingStateModule listingStateModule, listing.ListingPagingModule listingPagingModule,
                storage.StorageStateModule storageStateModule, session.SessionStateModule sessionStateModule,
                tracking.TrackingStateModule trackingStateModule, routing.RoutingBindsModule routingBindsModule,
                j0_2 savedStateHandleArg, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            scopedProvider102 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 102));
            scopedProvider103 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 103));
            viewModelProvider101 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 101);
            scopedProvider105 = dagger.internal.DoubleCheck.provider(provider105 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 105));
            scopedProvider106 = dagger.internal.DoubleCheck.provider(provider106 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 106));
            viewModelProvider104 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 104);
            viewModelProvider107 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 107);
            viewModelProvider108 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 108);
            scopedProvider110 = dagger.internal.DoubleCheck.provider(provider110 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 110));
            scopedProvider111 = dagger.internal.DoubleCheck.provider(provider111 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 111));
            viewModelProvider109 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 109);
            scopedProvider113 = dagger.internal.DoubleCheck.provider(provider113 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 113));
            scopedProvider114 = dagger.internal.DoubleCheck.provider(provider114 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 114));
            viewModelProvider112 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 112);
            scopedProvider116 = dagger.internal.DoubleCheck.provider(provider116 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 116));
            scopedProvider117 = dagger.internal.DoubleCheck.provider(provider117 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 117));
            viewModelProvider115 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 115);
        }

        // Switching providers 118 to 137
        public final void initialize5(storage.StorageModule storageModule, session.SessionModule sessionModule,
                tracking.TrackingModule trackingModule, routing.RoutingModule routingModule,
                host.ViewModelHostModule viewModelHostModule, sharing.SharingModule sharingModule,
                state.StateModule stateModuleArg, app.di.AnalyticsModule analyticsModule,
                preferences.PreferencesModule preferencesModule, tracking.TrackingBindsModule trackingBindsModule,
                storage.StorageBindsModule storageBindsModule, session.SessionBindsModule sessionBindsModule,
                listing.ListingModule listingModule, listing.ListingBindsModule listingBindsModule,
                listing.ListingStateModule listingStateModule, listing.ListingPagingModule listingPagingModule,
                storage.StorageStateModule storageStateModule, session.SessionStateModule sessionStateModule,
                tracking.TrackingStateModule trackingStateModule, routing.RoutingBindsModule routingBindsModule,
                j0_2 savedStateHandleArg, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            scopedProvider119 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 119));
            scopedProvider120 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 120));
            viewModelProvider118 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 118);
            viewModelProvider121 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 121);
            viewModelProvider122 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 122);
            scopedProvider124 = dagger.internal.DoubleCheck.provider(provider124 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 124));
            viewModelProvider123 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 123);
            scopedProvider126 = dagger.internal.DoubleCheck.provider(provider126 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 126));
            scopedProvider127 = dagger.internal.DoubleCheck.provider(provider127 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 127));
            viewModelProvider125 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 125);
            viewModelProvider128 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 128);
            scopedProvider130 = dagger.internal.DoubleCheck.provider(provider130 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 130));
            scopedProvider131 = dagger.internal.DoubleCheck.provider(provider131 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 131));
            viewModelProvider129 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 129);
            scopedProvider133 = dagger.internal.DoubleCheck.provider(provider133 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 133));
            viewModelProvider132 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 132);
            scopedProvider135 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 135));
            scopedProvider136 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 136));
            scopedProvider137 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 137));
        }

        // Switching providers 134 to 152
        public final void initialize6(storage.StorageModule storageModule, session.SessionModule sessionModule,
                tracking.TrackingModule trackingModule, routing.RoutingModule routingModule,
                host.ViewModelHostModule viewModelHostModule, sharing.SharingModule sharingModule,
                state.StateModule stateModuleArg, app.di.AnalyticsModule analyticsModule,
                preferences.PreferencesModule preferencesModule, tracking.TrackingBindsModule trackingBindsModule,
                storage.StorageBindsModule storageBindsModule, session.SessionBindsModule sessionBindsModule,
                listing.ListingModule listingModule, listing.ListingBindsModule listingBindsModule,
                listing.ListingStateModule listingStateModule, listing.ListingPagingModule listingPagingModule,
                storage.StorageStateModule storageStateModule, session.SessionStateModule sessionStateModule,
                tracking.TrackingStateModule trackingStateModule, routing.RoutingBindsModule routingBindsModule,
                j0_2 savedStateHandleArg, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            scopedProvider138 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 138));
            viewModelProvider134 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 134);
            scopedProvider140 = dagger.internal.DoubleCheck.provider(provider140 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 140));
            scopedProvider141 = dagger.internal.DoubleCheck.provider(provider141 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 141));
            viewModelProvider139 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 139);
            scopedProvider143 = dagger.internal.DoubleCheck.provider(provider143 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 143));
            scopedProvider144 = dagger.internal.DoubleCheck.provider(provider144 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 144));
            viewModelProvider142 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 142);
            scopedProvider146 = dagger.internal.DoubleCheck.provider(provider146 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 146));
            scopedProvider147 = dagger.internal.DoubleCheck.provider(provider147 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 147));
            viewModelProvider145 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 145);
            scopedProvider149 = dagger.internal.DoubleCheck.provider(provider149 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 149));
            scopedProvider150 = dagger.internal.DoubleCheck.provider(provider150 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 150));
            scopedProvider151 = dagger.internal.DoubleCheck.provider(provider151 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 151));
            scopedProvider152 = dagger.internal.DoubleCheck.provider(provider152 = new SwitchingProvider(appComponent, moduleComponent, viewModelComponent, 152));
        }

        /**
         * Each mapper method sets the core config on the object passed in and returns that same
         * object. ListMapper, ItemMapper and DetailMapper all read from the same
         * coreConfigProvider on the application component.
         */
        public final listmapping.ListMapper injectListMapper(listmapping.ListMapper mapper) {
            mapping.MapperInjector.injectCoreConfig(mapper, (de.lanvivex.core.CoreConfig) appComponent.coreConfigProvider.get());
            return mapper;
        }

        public final itemmapping.ItemMapper injectItemMapper(itemmapping.ItemMapper mapper) {
            mapping.MapperInjector.injectCoreConfig(mapper, (de.lanvivex.core.CoreConfig) appComponent.coreConfigProvider.get());
            return mapper;
        }

        public final detailmapping.DetailMapper injectDetailMapper(detailmapping.DetailMapper mapper) {
            mapping.MapperInjector.injectCoreConfig(mapper, (de.lanvivex.core.CoreConfig) appComponent.coreConfigProvider.get());
            return mapper;
        }

        // View model providers keyed by view model class name
        @Override
        public Map a() {
            // Every value placed here for ids 46 to 145 is an unwrapped viewModelProvider field.
            // None of the dagger.internal.DoubleCheck.provider-wrapped scopedProvider fields appear in this map. The 61 passed
            // to v_2.f equals the number of .f entries chained after it: feature01 to feature61,
            // with CountrySelectTagAlt in the fifteenth place. The whole chain runs again on every
            // call to a().
            return dagger.internal.LazyClassKeyMap.of(v_2.f(61).f(feature01.ViewModelKey.KEY, feature01ViewModelProvider)
                    .f(feature02.ViewModelKey.KEY, feature02ViewModelProvider)
                    .f(feature03.ViewModelKey.KEY, feature03ViewModelProvider)
                    .f(feature04.ViewModelKey.KEY, feature04ViewModelProvider)
                    .f(feature05.ViewModelKey.KEY, feature05ViewModelProvider)
                    .f(feature06.ViewModelKey.KEY, feature06ViewModelProvider)
                    .f(feature07.ViewModelKey.KEY, feature07ViewModelProvider)
                    .f(feature08.ViewModelKey.KEY, feature08ViewModelProvider)
                    .f(feature09.ViewModelKey.KEY, feature09ViewModelProvider)
                    .f(feature10.ViewModelKey.KEY, feature10ViewModelProvider)
                    .f(feature11.ViewModelKey.KEY, feature11ViewModelProvider)
                    .f(feature12.ViewModelKey.KEY, feature12ViewModelProvider)
                    .f(feature13.ViewModelKey.KEY, feature13ViewModelProvider)
                    .f(feature14.ViewModelKey.KEY, viewModelProvider46)
                    .f(CountrySelectTagAlt.KEY, viewModelProvider47)
                    .f(feature16.ViewModelKey.KEY, viewModelProvider49)
                    .f(feature17.ViewModelKey.KEY, viewModelProvider51)
                    .f(feature18.ViewModelKey.KEY, viewModelProvider54)
                    .f(feature19.ViewModelKey.KEY, viewModelProvider57)
                    .f(feature20.ViewModelKey.KEY, viewModelProvider60)
                    .f(feature21.ViewModelKey.KEY, viewModelProvider63)
                    .f(feature22.ViewModelKey.KEY, viewModelProvider66)
                    .f(feature23.ViewModelKey.KEY, viewModelProvider69)
                    .f(feature24.ViewModelKey.KEY, viewModelProvider71)
                    .f(feature25.ViewModelKey.KEY, viewModelProvider74)
                    .f(feature26.ViewModelKey.KEY, viewModelProvider75)
                    .f(feature27.ViewModelKey.KEY, viewModelProvider77)
                    .f(feature28.ViewModelKey.KEY, viewModelProvider79)
                    .f(feature29.ViewModelKey.KEY, viewModelProvider82)
                    .f(feature30.ViewModelKey.KEY, viewModelProvider84)
                    .f(feature31.ViewModelKey.KEY, viewModelProvider85)
                    .f(feature32.ViewModelKey.KEY, viewModelProvider90)
                    .f(feature33.ViewModelKey.KEY, viewModelProvider94)
                    .f(feature34.ViewModelKey.KEY, viewModelProvider98)
                    .f(feature35.ViewModelKey.KEY, viewModelProvider101)
                    .f(feature36.ViewModelKey.KEY, viewModelProvider104)
                    .f(feature37.ViewModelKey.KEY, viewModelProvider107)
                    .f(feature38.ViewModelKey.KEY, viewModelProvider108)
                    .f(feature39.ViewModelKey.KEY, viewModelProvider109)
                    .f(feature40.ViewModelKey.KEY, viewModelProvider112)
                    .f(feature41.ViewModelKey.KEY, viewModelProvider115)
                    .f(feature42.ViewModelKey.KEY, viewModelProvider118)
                    .f(feature43.ViewModelKey.KEY, viewModelProvider121)
                    .f(feature44.ViewModelKey.KEY, viewModelProvider122)
                    .f(feature45.ViewModelKey.KEY, viewModelProvider123)
                    .f(feature46.ViewModelKey.KEY, viewModelProvider125)
                    .f(feature47.ViewModelKey.KEY, viewModelProvider128)
                    .f(feature48.ViewModelKey.KEY, viewModelProvider129)
                    .f(feature49.ViewModelKey.KEY, viewModelProvider132)
                    .f(feature50.ViewModelKey.KEY, viewModelProvider134)
                    .f(feature51.ViewModelKey.KEY, viewModelProvider139)
                    .f(feature52.ViewModelKey.KEY, viewModelProvider142)
                    .f(feature53.ViewModelKey.KEY, viewModelProvider145)
                    .f(feature54.ViewModelKey.KEY, feature54ViewModelProvider)
                    .f(feature55.ViewModelKey.KEY, feature55ViewModelProvider)
                    .f(feature56.ViewModelKey.KEY, feature56ViewModelProvider)
                    .f(feature57.ViewModelKey.KEY, feature57ViewModelProvider)
                    .f(feature58.ViewModelKey.KEY, feature58ViewModelProvider)
                    .f(feature59.ViewModelKey.KEY, feature59ViewModelProvider)
                    .f(feature60.ViewModelKey.KEY, feature60ViewModelProvider)
                    .f(feature61.ViewModelKey.KEY, feature61ViewModelProvider).a());
        }

        public itemmapping.ItemMapper itemMapper() {
            // A new ItemMapper comes from the factory on every call and has its core config
            // injected before it is returned. Callers of this method never receive a mapper
            // without that config.
            return injectItemMapper(itemmapping.ItemMapperFactory.newInstance());
        }

        @Override
        public Map b() {
            return v_2.F();
        }

        public basket.BasketRepository basketRepository() {
            // Each call builds a new BasketRepository. The API service, cache and region settings
            // come from providers and the application component, so only the repository object
            // itself is new per call.
            return new basket.BasketRepository((network.ApiService) appComponent.apiServiceProvider.get(),
                    (caching.ResponseCache) scopedProvider91.get(), appComponent.regionSettings());
        }

        public search.SearchRepository searchRepository() {
            // localDataSource() runs again for every search repository, so the storage factory is
            // called once for each SearchRepository created.
            return new search.SearchRepository((network.ApiService) appComponent.apiServiceProvider.get(), localDataSource());
        }

        public localdata.LocalDataSource localDataSource() {
            // The application context is taken from the application component's context module on
            // each call, together with storageModule.
            return storage.LocalDataSourceFactory.provide(storageModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        }

        public catalog.CatalogRepository catalogRepository() {
            // Like the other repositories below, this builds a new instance per call with the API
            // service read from the application component.
            return new catalog.CatalogRepository((network.ApiService) appComponent.apiServiceProvider.get());
        }

        public membership.MembershipChecker membershipChecker() {
            // A new checker is made on every call. It receives the user manager from the
            // application component's provider each time.
            return new membership.MembershipChecker((userdata.UserManager) appComponent.userManagerProvider.get());
        }

        public garage.GarageRepository garageRepository() {
            return new garage.GarageRepository((network.ApiService) appComponent.apiServiceProvider.get());
        }

        public orders.OrderRepository orderRepository() {
            return new orders.OrderRepository((network.ApiService) appComponent.apiServiceProvider.get());
        }

        public app.product.repo.ProductRepository productRepository() {
            // ProductRepository reads its ResponseCache from scopedProvider91, as basketRepository
            // does. Any change to that binding affects both repositories.
            return new app.product.repo.ProductRepository((network.ApiService) appComponent.apiServiceProvider.get(),
                    appComponent.productCache(), (caching.ResponseCache) scopedProvider91.get());
        }

        public feature42.ProductInteractor productInteractor() {
            // productRepository() is called for each interactor, so every ProductInteractor gets
            // its own repository object rather than a shared one.
            return new feature42.ProductInteractor(productRepository(), appComponent.featureToggles(),
                    (config.AppConfig) appComponent.appConfigProvider.get());
        }

        public reviews.ReviewRepository reviewRepository() {
            return new reviews.ReviewRepository((network.ApiService) appComponent.apiServiceProvider.get(),
                    appComponent.regionSettings());
        }

        public address.AddressRepository addressRepository() {
            return new address.AddressRepository((network.ApiService) appComponent.apiServiceProvider.get());
        }

        public messages.MessageFormatter messageFormatter() {
            // A new formatter is made on every call, wrapping the text provider obtained at that
            // moment.
            return new messages.MessageFormatter((texts.TextProvider) appComponent.textSourceProvider.get());
        }

        public settings.SettingsStorage settingsStorage() {
            // The storage is built through the preferences factory on each call. It receives
            // preferencesModule and the user manager current at that moment.
            return preferences.SettingsStorageFactory.provide(preferencesModule,
                    (userdata.UserManager) appComponent.userManagerProvider.get());
        }

        public wishlist.WishlistRepository wishlistRepository() {
            return new wishlist.WishlistRepository((network.ApiService) appComponent.apiServiceProvider.get());
        }
    }
}
