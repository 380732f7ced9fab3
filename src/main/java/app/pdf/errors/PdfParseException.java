/*
 * Parse failure whose position argument becomes the inherited code value.
 */
package app.pdf.errors;

public class PdfParseException extends PdfException {
    public PdfParseException(String message, int position) {
        super(message, position);
    }
}
