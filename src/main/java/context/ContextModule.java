package context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ContextModule {

    public static ContextModule provide(ContextModule contextModule) {
        return new ContextModule(contextModule);
    }

    public static ContextModule provideContext(ApplicationContextModule contextHolder) {
        return new ContextModule(contextHolder);
    }
}
