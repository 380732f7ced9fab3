/*
 * A final class that declares no fields or methods of its own.
 */
package aboutmodules;

public final class AboutPageModule {
}
