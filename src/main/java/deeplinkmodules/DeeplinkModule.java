/*
 * A final class that declares no members.
 */
package deeplinkmodules;

public final class DeeplinkModule {
}
