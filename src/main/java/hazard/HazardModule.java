/*
 * An empty final class that declares no fields and no methods.
 */
package hazard;

public final class HazardModule {
}
