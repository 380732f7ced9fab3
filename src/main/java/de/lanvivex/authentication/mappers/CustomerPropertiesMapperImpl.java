/*
 * Converts a domain Customer into a CustomerProperties value, or returns null when the customer is
 * null.
 */
package de.lanvivex.authentication.mappers;

import de.lanvivex.domain.user.data.Customer;

import app.customer.CustomerProperties;

public class CustomerPropertiesMapperImpl implements CustomerPropertiesMapper {

    @Override
    public CustomerProperties mapProperties(Customer customer) {
        if ( customer == null ) {
            return null;
        }

        String userId = null;
        boolean guest = false;
        String email = null;
        String countryCode = null;
        String currency = null;
        String projectId = null;
        String projectAlias = null;
        String plusPlan = null;

        // Numeric ids become strings through String.valueOf, so a customer id of 42 is passed on
        // as "42"; the project id is handled the same way.
        userId = String.valueOf( customer.getCustomerId() );
        guest = customer.getAnonymous();
        email = customer.getEmail();
        countryCode = customer.getCountryCode();
        currency = customer.getCurrency();
        projectId = String.valueOf( customer.getProjectId() );
        projectAlias = customer.getProjectAlias();
        plusPlan = customer.getPlusPlan();

        // Email is read fourth but passed last, because the arguments follow the constructor's
        // parameter order, not the order the values were read in.
        CustomerProperties customerProperties = new CustomerProperties( userId, guest, countryCode, currency, projectId, projectAlias, plusPlan, email );

        return customerProperties;
    }
}
