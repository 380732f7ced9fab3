/*
 * Final class with no fields or methods; nothing can subclass it.
 */
package contentdi;

public final class ContentModule {
}
