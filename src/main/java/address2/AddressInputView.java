package address2;

import de.lanvivex.domain.address.data.AddressEntityType;
import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.domain.country.data.CountryUI;

import app.address.model.AddressSelection;
import app.core2.ScreenLifecycle;

public interface AddressInputView extends ScreenLifecycle {

	void showViewState(AddressSelection viewState);

	void dismiss();

	void showAddress(AddressUI address, boolean isDefault);

	void showCountry(CountryUI country, AddressEntityType addressType);

	void setAddressFields(String id, CountryUI country, AddressEntityType addressType);

	void showProgress();

	/**
	 * Passing false hides the error for the field with that id.
	 */
	void showFieldError(String id, boolean show);

	/**
	 * The request code is passed with the message so the caller can tell its messages apart.
	 */
	void showMessage(String message, int requestCode);

	void setLoading(boolean loading);

	void showCountryPicker();

	void setEntityType(AddressEntityType entityType);

	/**
	 * Lets the caller check whether the address fields may currently be changed.
	 */
	boolean isEditable();
}
