package app.telbenia;

public abstract class TelbeNiaKeys {
    /**
     * Same string as TelbeNiaTags.tagString, but a separate, independently writable field.
     */
    public static String tagString = "kx0.c";
}
