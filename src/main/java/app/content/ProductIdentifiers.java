package app.content;

public interface ProductIdentifiers extends ProductDetails {
    /**
     * Integer rather than int, so an implementation may return null.
     */
    Integer getPackSize();

    String getEan();

    String getMpn();
}
