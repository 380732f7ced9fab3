/*
 * Builds an AdditionalValidationInfo from a validation response. A null response still yields an
 * object, with address id 0 and null fields, message and title.
 */
package de.lanvivex.domain.address.mapper;

import de.lanvivex.core.models.api.response.validation.AdditionalValidationAddressResponse;
import de.lanvivex.domain.address.data.AdditionalValidationInfo;

import java.util.ArrayList;
import java.util.List;

public class CompanyValidationInfoMapperImpl implements CompanyValidationInfoMapper {

    @Override
    public AdditionalValidationInfo mapValidationInfo(AdditionalValidationAddressResponse.ValidationInfo response) {
        int addressId = 0;
        String title = null;
        String message = null;
        List<String> fields = null;

        if (response != null) {

            List<String> responseFields = response.getFields();
            if (responseFields != null) {
                // The fields are copied into a new list, so later changes to the response's list
                // do not reach the result. A null list stays null.
                fields = new ArrayList<>(responseFields);
            }

            // The int cast narrows the address id to the type AdditionalValidationInfo takes.
            addressId = (int) response.getAddressId();
            message = response.getMessage();
            title = response.getTitle();
        }

        return new AdditionalValidationInfo(addressId, fields, message, title);
    }
}
