/*
 * A final class that declares no fields or methods of its own.
 */
package aboutmapping;

public final class AboutPageMapperImpl {
}
