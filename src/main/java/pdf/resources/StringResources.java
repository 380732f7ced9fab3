/*
 * Holds three static int fields: cancel, copied_to_clipboard and ok.
 */
package pdf.resources;

public abstract class StringResources {
    public static int cancel=2132017418;
    public static int copied_to_clipboard=2132017709;
    public static int ok=2132019201;
}
