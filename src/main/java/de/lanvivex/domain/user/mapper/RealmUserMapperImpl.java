/*
 * Converts a stored RealmUser into the Customer model, copying its fields and filling defaults
 * where a source value is missing. The country is turned into a CountryUI through a
 * CountryEntityMapper taken from the ServiceLocator when the mapper is built. countryCodeOf
 * supplies the raw country code, and toCustomer replaces it with a default when it is absent. The
 * project id and alias come from the user's current project, and the icon comes from a static
 * CurrencyEntity call.
 */
package de.lanvivex.domain.user.mapper;

import de.lanvivex.core.db.models.RealmUser;
import de.lanvivex.core.models.entity.country.CountryEntity;
import de.lanvivex.core.models.entity.currency.CurrencyEntity;
import de.lanvivex.domain.country.data.CountryUI;
import de.lanvivex.domain.country.mapper.CountryEntityMapper;
import de.lanvivex.domain.user.data.Customer;

import locator.ServiceLocator;

public class RealmUserMapperImpl implements RealmUserMapper {

    /**
     * Resolved once per mapper instance at construction, so the locator must already be able to
     * supply a CountryEntityMapper when this class is instantiated.
     */
    public final CountryEntityMapper countryMapper = ServiceLocator.get( CountryEntityMapper.class );

    @Override
    public Customer toCustomer(RealmUser source) {
        // A null user maps to a null Customer rather than throwing.
        if ( source == null ) {
            return null;
        }

        long customerId = 0L;
        String customerName = null;
        String email = null;
        boolean anonymous = false;
        String phone = null;
        String countryCode = null;
        CountryUI country = null;
        String lanvivexPlusPlan = null;
        String firstName = null;
        String lastName = null;
        String clientCode = null;
        String avatar = null;
        long customerNumber = 0L;
        boolean hasCountry = false;
        int projectId = 0;
        String projectAlias = null;
        String projectIcon = null;

        customerId = source.getCustomerId();
        // The display name is built by the interface's static fullName helper from the whole user,
        // not copied from a single field.
        customerName = RealmUserMapper.fullName( source );
        if ( source.getEmail() != null ) {
            email = source.getEmail();
        }
        else {
            // A missing email becomes an empty string, so Customer never receives a null email
            // from this method.
            email = "";
        }
        anonymous = source.isAnonymous();
        // countryCodeOf returns null when the user has no country, and the code then falls back to
        // DE; for example, a user without a country gets countryCode DE and hasCountry false.
        phone = countryCodeOf( source );
        if ( phone != null ) {
            countryCode = phone;
        }
        else {
            countryCode = "DE";
        }
        // The country entity is passed on as is, including null; what CountryUI results for null
        // depends on countryMapper.
        country = countryMapper.toCountryUI( source.getCountry() );
        if ( source.getLanvivexPlusCurrentPlan() != null ) {
            lanvivexPlusPlan = source.getLanvivexPlusCurrentPlan();
        }
        else {
            // Users without a current plan get the marker value NO_PLUS_PLAN instead of null.
            lanvivexPlusPlan = "NO_PLUS_PLAN";
        }
        firstName = source.getFirstName();
        lastName = source.getLastName();
        clientCode = source.getClientCode();
        avatar = source.getAvatar();
        // customerNumber is filled from the same customer id as customerId.
        customerNumber = source.getCustomerId();
        hasCountry = source.getCountry() != null;
        // getCurrentProject is dereferenced without a null check, so a user with no current
        // project makes this method throw NullPointerException.
        projectId = source.getCurrentProject().getProjectId();
        projectAlias = source.getCurrentProject().getAlias();
        source.getCurrentProject().getCurrency();
        // The icon is read from CurrencyEntity's static current ISO symbol.
        projectIcon = CurrencyEntity.getCurrentIsoSymbol();

        Customer customer = new Customer( customerId, projectId, projectAlias, firstName, lastName, customerName, clientCode, email, anonymous, avatar, hasCountry, customerNumber, countryCode, projectIcon, lanvivexPlusPlan, country );

        return customer;
    }

    /**
     * Returns the code of the user's country, or null when the user has no country; realmUser
     * itself must not be null.
     */
    public final String countryCodeOf(RealmUser realmUser) {
        CountryEntity country = realmUser.getCountry();
        if ( country == null ) {
            return null;
        }
        String code = country.getCode();
        return code;
    }
}
