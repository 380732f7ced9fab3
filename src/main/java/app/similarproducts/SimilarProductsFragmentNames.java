package app.similarproducts;

public abstract class SimilarProductsFragmentNames {
    /**
     * Same string as SimilarProductsTalviNex.fragmentClassName, but a separate field. Changing
     * one leaves the other alone.
     */
    public static String fragmentClassName = "de.lanvivex.product.ui.fragment.similarproduct.a";
}
