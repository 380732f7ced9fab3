/*
 * A final class with no members, so it holds no state or behaviour.
 */
package featuremodules;

public final class FeatureModule {
}
