/*
 * Declares three fetch and sync calls; each takes a c_2 continuation and returns Object.
 */
package app.analytics.dispatch;

import analytics.dispatch.FeatureFlags;

import vi1.c_2;

public interface ApiDataSource {

    Object fetch(FeatureFlags.BooleanMap features, c_2 continuation);

    Object fetchAll(c_2 continuation);

    Object sync(c_2 continuation);
}
