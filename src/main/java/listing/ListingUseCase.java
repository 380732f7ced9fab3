/*
 * Stores the MainRepository given at construction in a final field.
 */
package listing;

import data.MainRepository;

public final class ListingUseCase {
    private final MainRepository mainRepository;

    public ListingUseCase(MainRepository mainRepository) {
        this.mainRepository = mainRepository;
    }
}
