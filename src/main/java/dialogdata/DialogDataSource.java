/*
 * Holds the DialogModule and AddressRepository that DialogModuleFactory.provide passes in; both
 * are final and set once, in the constructor.
 */
package dialogdata;

import app.address6.AddressRepository;
import dialog.DialogModule;

public final class DialogDataSource {
    private final DialogModule dialogModule;
    private final AddressRepository addressRepository;

    public DialogDataSource(DialogModule dialogModule, AddressRepository addressRepository) {
        this.dialogModule = dialogModule;
        this.addressRepository = addressRepository;
    }
}
