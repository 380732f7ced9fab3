/*
 * Interface with no methods; CountryTrackingImpl implements it, and CountryViewModel takes it.
 */
package countrytracking;

public interface CountryTracking {
}
