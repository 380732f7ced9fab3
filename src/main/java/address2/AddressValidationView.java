package address2;

import android.content.Context;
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

	void openPaymentList();

	/**
	 * Sets the "same address for billing" checkbox to the stored choice.
	 */
	void refreshSameAddressCheckbox(boolean active);

	void disableIndividualOption();

	void showApiError(ApiException ex);

	void navigate(String alias, Bundle bundle);

	void navigateBackToSummary();

	void continueCheckout(boolean isGuest, String nonce);

	void showAddress(AddressUI address);

	/**
	 * id is the view id of the honorific's radio button, not the title text.
	 */
	void checkEntityType(int id);

	void setAddressEditable(AddressUI address, boolean isEditable);

	void showCountry(CountryUI selectedOption);

	void updateAddressId(AddressUI address);

	void setLoading(boolean isLoading);

	void showEmptyState();

	void setSubmitEnabled(boolean isEnabled);

	/**
	 * The additional validation info is passed with the address it belongs to.
	 */
	void showValidationResult(AddressUI address, AdditionalValidationInfo additionalValidationInfo);

	void showAddresses(List<CountryUI> countries);

	void showSaveProgress(int type);

	void hideSaveProgress(int type);

	void showErrorMessage(String message);

	Context getViewContext();

	/**
	 * Shows the string resource as an error message.
	 */
	default void showError(int messageRes) {
		showErrorMessage(getViewContext().getString(messageRes));
	}
}
