package de.lanvivex.product.ui.fragment.oen;

/**
 * Generated injector of OenFragment: the fragment component implements it.
 */
public interface OenFragment_GeneratedInjector {
    void injectOenFragment(OenFragment fragment);
}
