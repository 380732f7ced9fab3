/*
 * Adds a sub-code to PdfException; the three-argument constructor stores its position argument as
 * that sub-code, otherwise it stays 0.
 */
package app.pdf.errors;

public class PdfDetailedException extends PdfException {

    public int subCode;

    public int getSubCode() {
        return subCode;
    }

    public PdfDetailedException(String message, int code, int position) {
        this(message, code);
        subCode = position;
    }

    public PdfDetailedException(String message, int code) {
        super(message, code);
    }

}
