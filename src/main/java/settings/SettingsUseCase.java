package settings;

import app.address6.AddressRepository;

/**
 * The settings use case as the fragment component hands it out (SettingsInjector), over the address repository.
 */
public final class SettingsUseCase {
    private final AddressRepository addressRepository;

    public SettingsUseCase(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }
}
