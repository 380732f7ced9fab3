/*
 * An interface with no methods. LanlaLorResourcesImpl implements it.
 */
package pricefollowresources;

public interface LanlaLorResources {
}
