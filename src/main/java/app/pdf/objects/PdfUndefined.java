/*
 * Stateless type with a shared INSTANCE and a public no-argument constructor.
 */
package app.pdf.objects;

public final class PdfUndefined extends BaseUtility {
    public static final PdfUndefined INSTANCE = new PdfUndefined();
    public PdfUndefined() {
    }
}
