/*
 * Immutable wrapper for a whole number stored as a long, so values beyond the int range fit.
 */
package app.pdf.objects;

public final class PdfInteger extends BaseUtility {
    public final long value;

    public PdfInteger(final long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PdfInteger == false) {
            return false;
        }

        PdfInteger pdfInteger = (PdfInteger) o;

        return (value == pdfInteger.value);
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so 1 and 1L<<32 both hash to 1 while equals
        // still tells them apart.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PdfInteger(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
