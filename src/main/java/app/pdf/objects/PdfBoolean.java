/*
 * Immutable wrapper for a boolean, with value-based equality and hashing and a readable toString
 * such as PdfBoolean(value=true).
 */
package app.pdf.objects;

public final class PdfBoolean extends BaseUtility {
    public final boolean value;

    public PdfBoolean(final boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (o instanceof PdfBoolean == false) {
            return false;
        }

        PdfBoolean pdfBoolean = (PdfBoolean) o;

        return (value == pdfBoolean.value);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PdfBoolean(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
