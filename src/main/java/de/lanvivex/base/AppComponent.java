/*
 * Builds a Dagger application component and injects fields of screens, presenters, preference
 * stores and a campaign receiver. Builder collects three modules and requires only the
 * AppContextProvider; it creates the other two when they are absent. build hands the modules to
 * AppComponentImpl, whose initialize wraps five SwitchingProvider instances in DoubleCheck. Each
 * SwitchingProvider chooses a factory call by providerId and gets its inputs through the
 * component's other providers. The inject methods read those providers to fill fields of the
 * instances passed in.
 */
package de.lanvivex.base;

import android.app.Application;

import analytics5.AnalyticsController;
import analytics.DataStoreFactory;
import analytics.ManagerFactory;

import app.di5.ContextModule;
import app.di5.CoreModule;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import preferences.PreferenceInjector;
import preferences3.PreferenceStore2;

import app.core2.BaseCoroutinePresenter;
import app.core2.BaseScreen;
import app.core2.FieldInjector;
import app.core2.ResultBinder;

import storage.AnalyticsStorage;

/**
 * Builds the application component and performs its member injections.
 */
public abstract class AppComponent {

    /**
     * Builder of the application component.
     * <p>
     * The {@link app.di5.AppContextProvider} must be set; the other modules are created by default when not set.
     * </p>
     */
    public static final class Builder {

        public app.di.AnalyticsModule networkModule;
        public app.di5.AppContextProvider appModule;
        public AppCoreFactory baseModule;

        /**
         * Sets the {@link app.di.AnalyticsModule}.
         *
         * @param networkModule module that must not be null.
         */
        public Builder setNetworkModule(app.di.AnalyticsModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Sets the required {@link app.di5.AppContextProvider}.
         *
         * @param appModule module that must not be null.
         */
        public Builder setAppModule(app.di5.AppContextProvider appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public app.di5.AppComponent build() {
            // Fails with an error naming AppContextProvider when setAppModule was never called;
            // the other two modules fall back to new default instances below.
            Preconditions.checkBuilderRequirement(appModule, app.di5.AppContextProvider.class);
            if (networkModule == null) {
                this.networkModule = new app.di.AnalyticsModule();
            }
            if (baseModule == null) {
                this.baseModule = new AppCoreFactory();
            }
            // The constructor takes appModule first, then networkModule, then baseModule.
            return new AppComponentImpl(appModule, networkModule, baseModule);
        }

        public Builder setBaseModule(AppCoreFactory baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class AppComponentImpl implements app.di5.AppComponent {

        public final app.di.AnalyticsModule networkModule;
        public final app.di5.AppContextProvider appModule;
        public final AppCoreFactory baseModule;

        public AppComponentImpl(
                app.di5.AppContextProvider appModule,
                app.di.AnalyticsModule networkModule,
                AppCoreFactory baseModule
        ) {
            this.networkModule = networkModule;
            this.appModule = appModule;
            this.baseModule = baseModule;
            // Runs after the three fields are set. The providers read the modules through the
            // static getters only when get is first called.
            initialize(appModule, networkModule, baseModule);
        }

        public static app.di.AnalyticsModule getNetworkModule(AppComponentImpl component) {
            return component.networkModule;
        }

        public static app.di5.AppContextProvider getAppModule(AppComponentImpl component) {
            return component.appModule;
        }

        public static AppCoreFactory getBaseModule(AppComponentImpl component) {
            return component.baseModule;
        }

        /**
         * Gives the SwitchingProvider instances created in initialize a reference to this
         * component.
         */
        public final AppComponentImpl self = this;

        public Provider authProvider;
        public Provider appProvider;
        public Provider baseProvider;
        public Provider drawerProvider;
        public Provider coreProvider;

        public final void initialize(
                app.di5.AppContextProvider appModule,
                app.di.AnalyticsModule networkModule,
                AppCoreFactory baseModule
        ) {
            // DoubleCheck makes each factory run at most once per component, and later get calls
            // return the cached object. The ids do not follow field order: drawerProvider is id 1,
            // appProvider id 2 and baseProvider id 3.
            this.authProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
            this.appProvider = DoubleCheck.provider(new SwitchingProvider(self, 2));
            this.baseProvider = DoubleCheck.provider(new SwitchingProvider(self, 3));
            this.drawerProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
            this.coreProvider = DoubleCheck.provider(new SwitchingProvider(self, 4));
        }

        @Override
        public void injectFragments(BaseCoroutinePresenter init) {
            injectFragment(init);
        }

        @Override
        public void injectPresenters(BaseScreen init) {
            injectActivity(init);
        }

        @Override
        public void injectServices(PreferenceStore2 init) {
            injectDialog(init);
        }

        @Override
        public void inject(de.lanvivex.gmbh.receiver.CampaignReceiver instance) {
            // drawerProvider yields the AnalyticsController from ManagerFactory, which on first
            // use also builds the Application and the AnalyticsStorage through appProvider and
            // baseProvider.
            instance.analytics = (AnalyticsController) drawerProvider.get();
        }

        @Override
        public AnalyticsController getDataSource() {
            return (AnalyticsController) drawerProvider.get();
        }

        public final BaseScreen injectActivity(BaseScreen instance) {
            // Both values come from cached providers, so every BaseScreen injected by this
            // component receives the same AnalyticsController and ApiRequestFactory instances.
            FieldInjector.setAnalytics(instance, (AnalyticsController) drawerProvider.get());
            FieldInjector.setRemoteSource(instance, (de.lanvivex.core.ApiRequestFactory) coreProvider.get());
            return instance;
        }

        public final BaseCoroutinePresenter injectFragment(BaseCoroutinePresenter instance) {
            ResultBinder.setRemoteSource(instance, (de.lanvivex.core.ApiRequestFactory) coreProvider.get());
            return instance;
        }

        public final PreferenceStore2 injectDialog(PreferenceStore2 instance) {
            // The preferences do not go through a DoubleCheck provider, so
            // provideSharedPreferences runs on every injectDialog call.
            PreferenceInjector.injectPreferences(instance, app.di5.PreferencesModule.provideSharedPreferences(appModule));
            return instance;
        }

        // Creates the dependency selected by providerId.
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl component;
            public final int providerId;

            public SwitchingProvider(AppComponentImpl component, int providerId) {
                this.component = component;
                this.providerId = providerId;
            }

            @Override
            public Object get() {
                // Id 1 needs ids 2 and 3, ids 3 and 4 need id 2, and ids 0 and 2 read only the
                // AppContextProvider. Because other providers are read when get runs, get must not
                // be called before initialize has assigned all five fields.
                switch (providerId) {
                    case 0: {
                        return ContextModule.provideContext(AppComponentImpl.getAppModule(component));
                    }
                    case 1: {
                        return ManagerFactory.provide(AppComponentImpl.getNetworkModule(component), (Application) component.appProvider.get(), (AnalyticsStorage) component.baseProvider.get());
                    }
                    case 2: {
                        return app.di5.ApplicationModule.provideApplication(AppComponentImpl.getAppModule(component));
                    }
                    case 3: {
                        return DataStoreFactory.provide(AppComponentImpl.getNetworkModule(component), (Application) component.appProvider.get());
                    }
                    case 4: {
                        return CoreModule.provideCore(AppComponentImpl.getBaseModule(component), (Application) component.appProvider.get());
                    }

                    default:
                        // An id outside 0 to 4 fails on its first get, and the error carries that
                        // id.
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
