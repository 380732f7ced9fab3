package de.lanvivex.core.db.models;

import io.realm.annotations.RealmModule;

/**
 * RealmObject backend module
 */
@Deprecated
@RealmModule(library = true, allClasses = true)
public class MyLibraryModule {
}
