package de.lanvivex.product.ui.fragment.preview;

/**
 * Generated injector of ProductPreviewFragment: the fragment component implements it.
 */
public interface ProductPreviewFragment_GeneratedInjector {
    void injectProductPreviewFragment(ProductPreviewFragment fragment);
}
