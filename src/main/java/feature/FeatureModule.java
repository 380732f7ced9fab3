/*
 * A final class with no members, so it holds no state or behaviour.
 */
package feature;

public final class FeatureModule {
}
