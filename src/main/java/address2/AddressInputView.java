package address2;

import de.lanvivex.domain.address.data.AddressEntityType;
import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.domain.country.data.CountryUI;

import app.address.model.AddressSelection;
import app.core2.ScreenLifecycle;

public interface AddressInputView extends ScreenLifecycle {

	void select(AddressSelection selection);

	void onNavigationBack();

	void showAddress(AddressUI address, boolean isDefault);

	void onCountry(CountryUI country, AddressEntityType addressType);

	void showAddressFields(String postcode, CountryUI country, AddressEntityType addressType);

	void onSave();

	/**
	 * The address type ("shipping" or "billing") and whether the company option is chosen.
	 */
	void setupCompany(String type, boolean isCompany);

	/**
	 * The address type and the id of the field that gained focus.
	 */
	void onFieldFocus(String type, int fieldId);

	void setSaveEnabled(boolean enabled);

	void onChangeCountry();

	void selectEntityType(AddressEntityType entityType);

	/**
	 * Lets the caller check whether the address fields may currently be changed.
	 */
	boolean isEditable();
}
