/*
 * Stateless type exposing a shared INSTANCE; its public constructor can still create more.
 */
package app.pdf.objects;

public final class PdfNull extends BaseUtility {
    public static final PdfNull INSTANCE = new PdfNull();

    public PdfNull() {
    }
}
