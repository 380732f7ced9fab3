/*
 * Converts the config response data into DaldarioCustomerData. Flags are turned into strings, and
 * the missing text fields, other than manager, are replaced with an empty string.
 */
package de.lanvivex.domain.chat.mapper;

import de.lanvivex.core.models.api.response.daldario.DaldarioConfigResponse;
import de.lanvivex.domain.chat.data.DaldarioCustomerData;

public class DaldarioConfigMapperImpl implements DaldarioConfigMapper {

    @Override
    public DaldarioCustomerData mapCustomerData(DaldarioConfigResponse.Data dataResponse) {
        if ( dataResponse == null ) {
            return null;
        }

        // String.valueOf renders the flag as text, for example "true" or "false"; a null wrapper
        // would give "null".
        String b2b = String.valueOf( dataResponse.getB2b() );
        String rating = dataResponse.getRating() != null? dataResponse.getRating() : "";
        String phone = dataResponse.getPhone() != null ? dataResponse.getPhone() : "";
        String phoneCode = dataResponse.getPhoneCode() != null ? dataResponse.getPhoneCode() : "";
        String verified = String.valueOf( dataResponse.getVerified() );
        String userKey = dataResponse.getKey() != null ? dataResponse.getKey() : "";
        String subscription = String.valueOf( dataResponse.getPlusSubscription() );
        // Unlike the other text fields, manager is passed on as is and may be null.
        String manager = dataResponse.getManager();

        // The constructor order differs from the order of the locals: verified and manager come
        // before subscription, and phone, phone code and key come last.
        return new DaldarioCustomerData(b2b,
                rating,
                verified,
                manager,
                subscription,
                phone,
                phoneCode,
                userKey);
    }
}
