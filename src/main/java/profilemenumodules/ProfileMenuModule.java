/*
 * Declares no members; the profile menu factories take an instance of it.
 */
package profilemenumodules;

public final class ProfileMenuModule {
}
