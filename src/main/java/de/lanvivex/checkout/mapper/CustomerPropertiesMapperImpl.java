/*
 * Builds the CustomerProperties value from a domain Customer by turning the numeric ids into
 * strings and copying the other fields; a null customer gives null.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.domain.user.data.Customer;

import app.customer.CustomerProperties;

public class CustomerPropertiesMapperImpl implements CustomerPropertiesMapper {

    @Override
    public CustomerProperties toProperties(Customer customer) {
        if ( customer == null ) {
            return null;
        }

        String customerId = null;
        boolean anonymous = false;
        String email = null;
        String country = null;
        String currency = null;
        String projectId = null;
        String projectAlias = null;
        String plusPlan = null;

        // String.valueOf renders the id as decimal text, for example a customer id of 1234 becomes
        // "1234"; the project id below is converted the same way.
        customerId = String.valueOf( customer.getCustomerId() );
        anonymous = customer.getAnonymous();
        email = customer.getEmail();
        country = customer.getCountryCode();
        currency = customer.getCurrency();
        projectId = String.valueOf( customer.getProjectId() );
        projectAlias = customer.getProjectAlias();
        plusPlan = customer.getPlusPlan();

        // The email is read third but passed last; the constructor's parameter order, not the
        // order of the locals, decides each slot.
        CustomerProperties customerProperties = new CustomerProperties( customerId, anonymous, country, currency, projectId, projectAlias, plusPlan, email );

        return customerProperties;
    }
}
