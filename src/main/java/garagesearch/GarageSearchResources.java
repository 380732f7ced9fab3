/*
 * A final class with no members, so it holds no state or behaviour.
 */
package garagesearch;

public final class GarageSearchResources {
}
