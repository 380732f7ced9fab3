/*
 * Contract that exposes an untyped Map of attribute dependencies.
 */
package app.tyre;

import java.util.Map;

public interface TyreAttributeSource {
    Map getDependencies();
}
