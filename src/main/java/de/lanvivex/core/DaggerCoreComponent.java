/*
 * Builds the core dependency graph: the builder collects four module objects, rejecting nulls, and
 * build() passes them to CoreComponentImpl, whose initialize wires one provider per dependency.
 * Every provider is wrapped in DoubleCheck, so each value is created at most once per component
 * and shared by all later injections. The inject methods read those providers to fill fields of a
 * storage holder, a price deserializer and an API client. Field and parameter names do not match
 * what they hold; the comments below go by the factory each one is built from.
 */
package de.lanvivex.core;

import android.content.Context;

import app.api2.ApiClient;
import app.api2.CombinedApi;
import api.LanvivexClientMembersInjector;
import app.cache.OkHttpCache;
import app.carsearch.proto.RulesStore;
import coremodules.ApiServiceFactory;
import coremodules.ApplicationContextFactory;
import app.core.di.ApplicationHolder;
import coremodules.AppStorageFactory;
import coremodules.CacheFactory;
import coremodules.CallFactoryFactory;
import coremodules.CatalogItemFactory;
import app.core.di.DatabaseFactory;
import app.core.di.NetworkModule;
import coremodules.OkHttpClientFactory;
import coremodules.PreferenceStoreFactory;
import coremodules.PreferenceUtilsFactory;
import coremodules.RetrofitFactory;
import app.pricing.inject.PriceModelDeserializerInjector;

import storagemodules.RulesStoreFactory;
import storagemodules.StorageModule;

import de.lanvivex.core.db.AppStorage;
import de.lanvivex.core.db.InjectedStorageHolder;
import de.lanvivex.core.db.PreferenceStore;
import de.lanvivex.core.db.PreferenceUtils;
import de.lanvivex.core.db.StorageMembersInjector;
import de.lanvivex.core.net.deserialize.PriceModelDeserializer;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import request.CoreComponent;

public abstract class DaggerCoreComponent {
    public DaggerCoreComponent() {
    }

    public static DaggerCoreComponent.CoreComponentBuilder builder() {
        return new DaggerCoreComponent.CoreComponentBuilder();
    }

    /**
     * Holds the graph; it must be built through the builder so that all four modules are present.
     */
    public static final class CoreComponentImpl implements CoreComponent {
        /**
         * Kept because the catalog option is provided anew from this module on each
         * injectDatabaseMembers call rather than through a cached provider.
         */
        public final ApplicationHolder apiModule;
        public final DaggerCoreComponent.CoreComponentImpl componentSelf;
        public Provider okHttpProvider;
        public Provider interceptorProvider;
        public Provider appPrefsProvider;
        public Provider dataProvider;
        public Provider retrofitProvider;
        public Provider storageProvider;
        public Provider contextProvider;
        public Provider dataStorageProvider;
        public Provider prefProvider;
        public Provider prefsDataStorageProvider;

        /**
         * appModule is the NetworkModule, networkModule is the DatabaseFactory, and apiModule is
         * the ApplicationHolder.
         */
        public CoreComponentImpl(NetworkModule appModule, ApplicationHolder apiModule, DatabaseFactory networkModule, StorageModule storageModule) {
            this.componentSelf = this;
            this.apiModule = apiModule;
            this.initialize(appModule, apiModule, networkModule, storageModule);
        }

        /**
         * Order matters: each provider is passed as an argument to the ones after it, so the cache
         * must exist before the OkHttp client, and the client and call factory before Retrofit;
         * moving a line down would hand a null provider to its consumer.
         */
        public final void initialize(final NetworkModule appModule, ApplicationHolder apiModule, DatabaseFactory networkModule, StorageModule storageModule) {
            // AppStorage, preference store and preference utils all come from the DatabaseFactory
            // module.
            this.storageProvider = DoubleCheck.provider(AppStorageFactory.provideAppStorage(networkModule));
            // dataProvider holds the HTTP cache, which is also handed to the OkHttp client.
            this.dataProvider = DoubleCheck.provider(CacheFactory.provideCache(appModule));
            // appPrefsProvider holds the OkHttpClient, built on the cache provider.
            this.appPrefsProvider = DoubleCheck.provider(OkHttpClientFactory.provideOkHttpClient(appModule, this.dataProvider));
            // retrofitProvider holds the call factory.
            this.retrofitProvider = DoubleCheck.provider(CallFactoryFactory.provideCallFactory(appModule));
            // okHttpProvider holds the Retrofit instance, built from the client and the call
            // factory.
            this.okHttpProvider = DoubleCheck.provider(RetrofitFactory.provideRetrofit(appModule, this.appPrefsProvider, this.retrofitProvider));
            // interceptorProvider holds the API service, read as CombinedApi in
            // injectTargetMembers.
            this.interceptorProvider = DoubleCheck.provider(ApiServiceFactory.provideApiService(appModule, this.okHttpProvider));
            // dataStorageProvider holds the RulesStore from the storage module.
            this.dataStorageProvider = DoubleCheck.provider(RulesStoreFactory.provideRulesStore(storageModule));
            this.prefProvider = DoubleCheck.provider(PreferenceStoreFactory.providePreferenceStore(networkModule));
            this.contextProvider = DoubleCheck.provider(ApplicationContextFactory.provideContext(apiModule));
            this.prefsDataStorageProvider = DoubleCheck.provider(PreferenceUtilsFactory.providePreferenceUtils(networkModule));
        }

        @Override
        public void inject(InjectedStorageHolder instance) {
            this.injectDatabaseMembers(instance);
        }

        /**
         * Fills all six holder fields; five come from cached providers, while the catalog option
         * is created by a fresh factory call each time.
         */
        public final InjectedStorageHolder injectDatabaseMembers(InjectedStorageHolder instance) {
            StorageMembersInjector.injectStorage(instance, (AppStorage)this.storageProvider.get());
            StorageMembersInjector.injectDataStorage(instance, (RulesStore)this.dataStorageProvider.get());
            StorageMembersInjector.injectPref(instance, (PreferenceStore)this.prefProvider.get());
            StorageMembersInjector.injectContext(instance, (Context)this.contextProvider.get());
            StorageMembersInjector.injectOption(instance, CatalogItemFactory.provideOption(this.apiModule));
            StorageMembersInjector.injectPrefsDataStorage(instance, (PreferenceUtils)this.prefsDataStorageProvider.get());
            return instance;
        }

        @Override
        public void inject(PriceModelDeserializer deserializer) {
            this.injectDeserializerMembers(deserializer);
        }

        public final PriceModelDeserializer injectDeserializerMembers(PriceModelDeserializer deserializer) {
            // Uses the same storageProvider as the holder, so the deserializer and any storage
            // holder share one AppStorage per component.
            PriceModelDeserializerInjector.injectDatabase(deserializer, (AppStorage)this.storageProvider.get());
            return deserializer;
        }

        @Override
        public void inject(ApiClient target) {
            this.injectTargetMembers(target);
        }

        public final ApiClient injectTargetMembers(ApiClient target) {
            // The cache injected here is the same instance the OkHttp client was built with.
            LanvivexClientMembersInjector.injectApi(target, (CombinedApi)this.interceptorProvider.get());
            LanvivexClientMembersInjector.injectCache(target, (OkHttpCache)this.dataProvider.get());
            return target;
        }
    }

    /**
     * Setter names follow the module type rather than the field names; each setter throws on null
     * via checkNotNull.
     */
    public static final class CoreComponentBuilder {
        public NetworkModule appModule;
        public ApplicationHolder apiModule;
        public DatabaseFactory networkModule;
        public StorageModule storageModule;

        public CoreComponentBuilder() {
        }

        public DaggerCoreComponent.CoreComponentBuilder networkModule(NetworkModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public DaggerCoreComponent.CoreComponentBuilder applicationHolder(ApplicationHolder apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public DaggerCoreComponent.CoreComponentBuilder databaseFactory(DatabaseFactory networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public DaggerCoreComponent.CoreComponentBuilder storageModule(StorageModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming the module class if any of the four modules was
         * never set.
         */
        public CoreComponent build() {
            Preconditions.checkBuilderRequirement(this.appModule, NetworkModule.class);
            Preconditions.checkBuilderRequirement(this.apiModule, ApplicationHolder.class);
            Preconditions.checkBuilderRequirement(this.networkModule, DatabaseFactory.class);
            Preconditions.checkBuilderRequirement(this.storageModule, StorageModule.class);
            return new DaggerCoreComponent.CoreComponentImpl(this.appModule, this.apiModule, this.networkModule, this.storageModule);
        }
    }
}
