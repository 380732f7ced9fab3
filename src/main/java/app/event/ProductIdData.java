/*
 * Value object for a possibly null product id that counts as equal to any ProductData reporting
 * the same id.
 */
package app.event;

public final class ProductIdData extends ProductData {
    public final Integer productId;

    public ProductIdData(Integer productId) {
        this.productId = productId;
    }

    @Override // app.event.ProductData
    public Integer getProductId() {
        return this.productId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against the id reported by any ProductData subtype, not just this class; two
        // null ids count as equal.
        if (obj instanceof ProductData) {
            Integer id = this.productId;
            Integer otherId = ((ProductData) obj).getProductId();
            if (id == null) {
                if (otherId == null) {
                    return true;
                }
            } else if (id.equals(otherId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer id = this.productId;
        // A null id hashes to 1000003; id 5 gives 5 ^ 1000003 = 1000006.
        return (id == null ? 0 : id.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
