package catalog;

/**
 * Entry point of the fragment component (Hilt): the component implements it, and it hands on the objects below.
 */
public interface CatalogInjector {
    CatalogRepository catalogRepository();
    CatalogUseCase catalogUseCase();
}
