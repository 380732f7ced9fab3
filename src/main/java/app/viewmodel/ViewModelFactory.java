/*
 * Static entry point that forwards a key and a builder function to ViewModelFactoryImpl and
 * returns an AnalyticsEventSpec.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Factory for creating [AnalyticsEventSpec] instances.
 */
public abstract class ViewModelFactory {

    public static final AnalyticsEventSpec createViewModel(String key, Function1 builder) {
        return ViewModelFactoryImpl.createViewModel(key, builder);
    }
}
