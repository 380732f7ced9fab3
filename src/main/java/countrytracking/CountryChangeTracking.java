/*
 * Interface with no methods; CountryChangeTrackingImpl implements it, and CountryUsaViewModel
 * takes it.
 */
package countrytracking;

public interface CountryChangeTracking {
}
