/*
 * Declares no members; because it is final, it cannot serve as a superclass.
 */
package contextservice;

public final class ContextServiceModule {
}
