/*
 * A final class with no members, so it holds no state and has no behaviour.
 */
package app.analytics.factory;

public final class BonusFactory {
}
