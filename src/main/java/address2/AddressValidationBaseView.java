/*
 * Declares what a presenter can ask of a screen that edits and validates an address: show the
 * form, addresses, suggestions and validation results, switch loading and submit state, show hints
 * and API errors, and open another screen by name with a Bundle of arguments.
 */
package address2;

import android.os.Bundle;

import de.lanvivex.domain.address.data.AdditionalValidationInfo;
import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.domain.api.error.ApiException;
import de.lanvivex.domain.country.data.CountryUI;

import java.util.List;

import app.core2.ScreenView;

/**
 * Window with ability to handle address (edit, validate, etc.)
 */
public interface AddressValidationBaseView extends ScreenView {

	void showForm();

	void showCancelDialog();

	void showApiError(ApiException ex);

	void openScreen(String screenName, Bundle params);

	void hideProgress();

	void showFieldHint(boolean expanded, String id);

	void showAddress(AddressUI address);

	void showTitleRes(int resId);

	void setAddressEditable(AddressUI address, boolean isEditable);

	void showCountry(CountryUI selectedOption);

	void showSuggestion(AddressUI address);

	void setLoading(boolean isLoading);

	void showEmptyState();

	void setSubmitEnabled(boolean isEnabled);

	void showValidationResult(AddressUI address, AdditionalValidationInfo additionalValidationInfo);

	/**
	 * The list is a raw type, so the compiler does not check its element type.
	 */
	void showAddresses(List addressUIList);
}
