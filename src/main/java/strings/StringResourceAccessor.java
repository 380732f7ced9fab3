package strings;

/**
 * Entry points of the application and activity components (Hilt) for string resources: the components implement them.
 */
public final class StringResourceAccessor {

    public interface EntryPoint {
        resources.StringResourceAccessor getStringResourceAccessor();
    }

    public interface Listener {
    }
}
