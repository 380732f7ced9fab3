/*
 * Immutable pair of an article id and quantity, with value equality over both fields and
 * positional accessors component1 and component2.
 */
package app.order4;

public final class OrderArticle {
    public final long id;
    public final int quantity;

    public OrderArticle(long id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }

    public final long component1() {
        return this.id;
    }

    public final int component2() {
        return this.quantity;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OrderArticle)) {
                return false;
            }
            OrderArticle orderArticle = (OrderArticle) other;
            // Both fields must match; the same id with another quantity is a different article.
            if (this.id != orderArticle.id || this.quantity != orderArticle.quantity) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(id) + quantity; id 1 and quantity 2 give 31 + 2 = 33.
        return (Long.hashCode(this.id) * 31) + Integer.hashCode(this.quantity);
    }

    @Override
    public String toString() {
        return "OrderArticle(id=" + this.id + ", quantity=" + this.quantity + ")";
    }
}
