package cartmappingimpl;

/**
 * An empty final class that implements no interface, so it cannot be passed where a
 * CartTotalsMapper is expected.
 */
public final class CartTotalsMapperImpl {
}
