/*
 * Exposes one shared factory whose createService builds a new NavigationController2 on each call;
 * as an interface field, factory is implicitly static and final.
 */
package app.di2;

import app.navigation4.NavigationController2;

public interface Factories {
    public static final DefaultFactory factory = DefaultFactory.INSTANCE;

    public static final class DefaultFactory {
        public static final DefaultFactory INSTANCE = new DefaultFactory();

        public final NavigationController2 createService() {
            return new NavigationController2();
        }
    }
}
