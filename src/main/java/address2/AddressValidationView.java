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
public interface AddressValidationView extends ScreenView {

	void showForm();

	/**
	 * Save and submit are toggled separately, so each enabled state has to be set on its own.
	 */
	void setSaveEnabled(boolean isEnabled);

	void showCancelDialog();

	void showApiError(ApiException ex);

	void openScreen(String screenName, Bundle params);

	void hideProgress();

	void showFieldHint(boolean expanded, String id);

	void showAddress(AddressUI address);

	/**
	 * resId is a string resource id, not the title text.
	 */
	void showTitleRes(int resId);

	void setAddressEditable(AddressUI address, boolean isEditable);

	void showCountry(CountryUI selectedOption);

	void showSuggestion(AddressUI address);

	void setLoading(boolean isLoading);

	void showEmptyState();

	void setSubmitEnabled(boolean isEnabled);

	/**
	 * The additional validation info is passed with the address it belongs to.
	 */
	void showValidationResult(AddressUI address, AdditionalValidationInfo additionalValidationInfo);

	void showAddresses(List addressUIList);
}
