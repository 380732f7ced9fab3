/*
 * Declares what a presenter can ask of an address form screen: show an address, a country and the
 * field layout, flag field errors, show progress and messages, and report whether editing is
 * allowed. Lifecycle calls come from ScreenLifecycle.
 */
package address2;

import de.lanvivex.domain.address.data.AddressEntityType;
import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.domain.country.data.CountryUI;

import form.AddressFormState;
import app.core2.ScreenLifecycle;

public interface AddressFormContract extends ScreenLifecycle {

	void setSelectedState(AddressFormState state);

	void dismiss();

	void showAddress(AddressUI address, boolean is3dsEnabled);

	void showCountry(CountryUI selectedOption, AddressEntityType entityType);

	void setAddressFields(String fields, CountryUI country, AddressEntityType entityType);

	void showProgress();

	void showFieldError(String fieldName, boolean visible);

	void showMessage(String message, int type);

	void setLoading(boolean isLoading);

	void showCountryPicker();

	void setEntityType(AddressEntityType entityType);

	boolean isEditable();
}
