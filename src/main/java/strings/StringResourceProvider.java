package strings;

/**
 * Entry point of the application component (Hilt): the component implements it; nothing in this program asks for it.
 */
public final class StringResourceProvider {

    public interface Callback {
    }
}
