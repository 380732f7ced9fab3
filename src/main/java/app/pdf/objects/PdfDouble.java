/*
 * Immutable double wrapper whose equality uses Double.compare, so hashCode and equals agree.
 */
package app.pdf.objects;

public final class PdfDouble extends BaseUtility {
    public final double value;

    public PdfDouble(final double value) {
        this.value = value;
    }

    public final double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PdfDouble == false) {
            return false;
        }

        PdfDouble pdfDouble = (PdfDouble) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // Double.hashCode follows the same rule, which keeps hashed lookups consistent.
        if (Double.compare(this.value, pdfDouble.value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PdfDouble(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
