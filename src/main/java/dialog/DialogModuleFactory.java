/*
 * Builds a new DialogDataSource on each provide call, from the DialogModule and AddressRepository
 * it is given.
 */
package dialog;

import app.address6.AddressRepository;
import dialogdata.DialogDataSource;

public final class DialogModuleFactory {

    public static DialogDataSource provide(DialogModule dialogModule, AddressRepository addressRepository) {
        return new DialogDataSource(dialogModule, addressRepository);
    }
}
