/*
 * Declares no methods; CartResourcesImpl implements it.
 */
package cartresources;

public interface CartResources {
}
