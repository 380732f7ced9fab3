/*
 * Converts country entities into CountryUI models, handing each entity's rules to the
 * RulesEntityMapper fetched from ServiceLocator in the constructor. mapCountries accepts any
 * Collection and returns a list in that collection's iteration order, one entry per element. Null
 * input gives null output at both levels.
 */
package de.lanvivex.domain.country.mapper;

import de.lanvivex.core.models.entity.country.CountryEntity;
import de.lanvivex.domain.country.data.CountryUI;
import de.lanvivex.domain.country.data.RulesUI;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CountryEntityMapperImpl implements CountryEntityMapper {

    public final RulesEntityMapper rulesMapper;

    public CountryEntityMapperImpl() {
        this.rulesMapper = ServiceLocator.getMapper(RulesEntityMapper.class);
    }

    @Override
    public CountryUI toCountryUI(CountryEntity countryEntity) {
        if ( countryEntity == null ) {
            return null;
        }
        // Rules are mapped before the constructor call; RulesEntityMapperImpl returns null for
        // null rules, giving a CountryUI without rules.
        RulesUI rules = rulesMapper.toRulesUI( countryEntity.getRules() );
        return new CountryUI(
                countryEntity.getId(),
                countryEntity.getCode(),
                countryEntity.getName(),
                countryEntity.getPhoneCode(),
                rules
        );
    }

    @Override
    public List<CountryUI> mapCountries(Collection<CountryEntity> entities) {
        if ( entities == null ) {
            return null;
        }
        // Presized to the collection; a null entity becomes a null entry through toCountryUI.
        List<CountryUI> countryUIS = new ArrayList<>( entities.size() );
        for ( CountryEntity countryEntity : entities ) {
            CountryUI countryUI = toCountryUI( countryEntity );
            countryUIS.add( countryUI );
        }
        return countryUIS;
    }
}
