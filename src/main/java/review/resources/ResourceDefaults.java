/*
 * Provides NONE, a zero compile-time constant, unlike the mutable identifier holders.
 */
package review.resources;

public abstract class ResourceDefaults {
    public static final int NONE = 0;
}
