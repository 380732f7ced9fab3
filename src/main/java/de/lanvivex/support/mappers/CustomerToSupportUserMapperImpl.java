/*
 * Turns a domain Customer into a chat User typed as a client, copying the name, email, client code
 * and anonymous flag; a null customer gives null.
 */
package de.lanvivex.support.mappers;

import de.lanvivex.chat.api.models.User;
import de.lanvivex.domain.user.data.Customer;

public class CustomerToSupportUserMapperImpl implements CustomerToSupportUserMapper {

    @Override
    public User toSupportUser(Customer item) {
        if ( item == null ) {
            return null;
        }

        String fullName = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        String clientCode = null;
        boolean anonymous = false;
        long id = 0L;

        fullName = item.getFulName();
        firstName = item.getFirstName();
        lastName = item.getLastName();
        email = item.getEmail();
        clientCode = item.getClientCode();
        anonymous = item.getAnonymous();
        // An anonymous customer always gets id 0, whatever getCustomerId returns; otherwise the
        // customer id is widened to the long id.
        if ( item.getAnonymous() ) {
            id = 0;
        }
        else {
            id = item.getCustomerId();
        }

        User.Type type = User.Type.Client;

        User user = new User( id, fullName, firstName, lastName, email, type, clientCode, anonymous );

        return user;
    }
}
