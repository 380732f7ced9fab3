package authorization;

/**
 * Hilt bindings of the Authorization screen: the fragment component implements its injector; nothing in this program
 * asks for it.
 */
public final class AuthorizationBindings {
    private AuthorizationBindings() {
    }

    public interface Injector {
    }
}
