/*
 * Checked exception base carrying a numeric code; getMessage formats both fields, so code 3 with
 * "bad" gives " code: 3 message: bad".
 */
package app.pdf.errors;

public abstract class PdfException extends Exception {
    public String message;
    public int code;

    public PdfException(String message, int code) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }


    @Override
    public String getMessage() {
        return " code: "+code+" message: "+message;
    }
}
