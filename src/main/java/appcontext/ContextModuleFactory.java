package appcontext;

import context.ContextModule;

public final class ContextModuleFactory {

    public static ContextModule provideContext(ContextModule contextModule) {
        return new ContextModule(contextModule);
    }
}
