/*
 * Declares one abstract method, so a lambda taking AppApplication implements it.
 */
package app.core;

import de.lanvivex.gmbh.AppApplication;

public interface AppApplicationInitializer {
    void initialize(AppApplication appApplication);
}
