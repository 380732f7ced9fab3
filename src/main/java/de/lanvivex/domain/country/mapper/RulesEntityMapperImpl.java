/*
 * Reduces a country rules entity to the postal-code mask and regex that RulesUI holds. Both
 * extract helpers read getPostalCode and return null when it is absent. They dereference the
 * entity directly, so toRulesUI checks it for null first.
 */
package de.lanvivex.domain.country.mapper;

import de.lanvivex.core.models.entity.country.RulesEntity;
import de.lanvivex.domain.country.data.RulesUI;

public class RulesEntityMapperImpl implements RulesEntityMapper {

    public final String extractMask(RulesEntity rulesEntity) {
        RulesEntity.PostalCodeEntity postalCode = rulesEntity.getPostalCode();
        if ( postalCode == null ) {
            return null;
        }
        return postalCode.getMask();
    }

    public final String extractRegex(RulesEntity rulesEntity) {
        RulesEntity.PostalCodeEntity postalCode = rulesEntity.getPostalCode();
        if ( postalCode == null ) {
            return null;
        }
        return postalCode.getRegex();
    }

    @Override
    public RulesUI toRulesUI(RulesEntity rulesEntity) {
        if ( rulesEntity == null ) {
            return null;
        }
        // getPostalCode is read once per helper, two times in all; a rules entity without postal
        // code data yields a RulesUI with null mask and regex.
        String mask  = extractMask(rulesEntity);
        String regex = extractRegex(rulesEntity);
        return new RulesUI(
                mask,
                regex
        );
    }
}
