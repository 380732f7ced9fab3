/*
 * Fills the six fields of an InjectedStorageHolder in two ways: an instance built by create()
 * holds one provider per field and resolves all of them on every injectMembers call, while the
 * static inject methods assign already resolved values and are what the core component calls
 * directly. Provider values are cast to the field types, so a provider yielding another type fails
 * with ClassCastException at injection time.
 */
package de.lanvivex.core.db;

import android.content.Context;

import app.config3.CatalogItem;
import app.carsearch.proto.RulesStore;

import dagger.internal.Provider;

import dagger.MembersInjector;

/**
 * A utility class to provide static member injection.
 */
public final class StorageMembersInjector implements MembersInjector {
  private final Provider storageProvider;

  private final Provider dataStorageProvider;

  private final Provider prefProvider;

  private final Provider contextProvider;

  private final Provider optionProvider;

  private final Provider prefsDataStorageProvider;

  private StorageMembersInjector(Provider storageProvider,
      Provider dataStorageProvider, Provider prefProvider,
      Provider contextProvider, Provider optionProvider,
      Provider prefsDataStorageProvider) {
    this.storageProvider = storageProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.prefProvider = prefProvider;
    this.contextProvider = contextProvider;
    this.optionProvider = optionProvider;
    this.prefsDataStorageProvider = prefsDataStorageProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((InjectedStorageHolder) instance);
  }

  /**
   * Each call asks every provider again, so unscoped providers give the holder new objects on
   * repeated injection.
   */
  public void injectMembers(InjectedStorageHolder instance) {
    injectStorage(instance, (AppStorage) storageProvider.get());
    injectDataStorage(instance, (RulesStore) dataStorageProvider.get());
    injectPref(instance, (PreferenceStore) prefProvider.get());
    injectContext(instance, (Context) contextProvider.get());
    injectOption(instance, (CatalogItem) optionProvider.get());
    injectPrefsDataStorage(instance, (PreferenceUtils) prefsDataStorageProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector create(Provider storageProvider,
      Provider dataStorageProvider, Provider prefProvider,
      Provider contextProvider, Provider optionProvider,
      Provider prefsDataStorageProvider) {
    return new StorageMembersInjector(
        storageProvider, 
        dataStorageProvider, 
        prefProvider, 
        contextProvider, 
        optionProvider, 
        prefsDataStorageProvider);
  }

  /**
   * Assigns the holder's field directly with no null check, so a null value is stored as is; the
   * field must be visible from this package.
   */
  public static void injectStorage(InjectedStorageHolder instance, AppStorage storage) {
    instance.storage = storage;
  }

  public static void injectDataStorage(InjectedStorageHolder instance, RulesStore dataStorage) {
    instance.dataStorage = dataStorage;
  }

  public static void injectPref(InjectedStorageHolder instance, PreferenceStore pref) {
    instance.pref = pref;
  }

  public static void injectContext(InjectedStorageHolder instance, Context context) {
    instance.context = context;
  }

  public static void injectOption(InjectedStorageHolder instance, CatalogItem option) {
    instance.option = option;
  }

  public static void injectPrefsDataStorage(InjectedStorageHolder instance,
      PreferenceUtils prefsDataStorage) {
    instance.prefsDataStorage = prefsDataStorage;
  }
}
