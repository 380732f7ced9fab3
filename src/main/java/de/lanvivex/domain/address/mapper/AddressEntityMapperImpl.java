/*
 * Maps AddressEntity to AddressUI field by field. The honorific goes through
 * AddressEntityMapper.findEntityType, and the nested country entity goes through a
 * CountryEntityMapper taken from ServiceLocator. Lists are mapped in order, null elements stay
 * null entries, and a null input gives null.
 */
package de.lanvivex.domain.address.mapper;

import de.lanvivex.core.models.entity.address.AddressEntity;
import de.lanvivex.domain.address.data.AddressEntityType;
import de.lanvivex.domain.address.data.AddressUI;
import de.lanvivex.domain.country.data.CountryUI;
import de.lanvivex.domain.country.mapper.CountryEntityMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class AddressEntityMapperImpl implements AddressEntityMapper {

    /**
     * Looked up once, when the instance is created, and that mapper is then used for every address
     * this instance maps.
     */
    public final CountryEntityMapper countryEntityMapper = ServiceLocator.get(CountryEntityMapper.class);

    @Override
    public List<AddressUI> mapList(List<AddressEntity> addressEntities) {
        if ( addressEntities == null ) {
            return null;
        }

        List<AddressUI> list = new ArrayList<AddressUI>( addressEntities.size() );
        for ( AddressEntity addressEntity : addressEntities ) {
            list.add( toAddressUI( addressEntity ) );
        }

        return list;
    }

    @Override
    public AddressUI toAddressUI(AddressEntity addressEntity) {
        if ( addressEntity == null ) {
            return null;
        }

        // The honorific is not copied as is; findEntityType converts it into an AddressEntityType.
        AddressEntityType _honorific = AddressEntityMapper.findEntityType( addressEntity.getHonorific() );
        int _countryId = addressEntity.getCountryId();
        String _phone = addressEntity.getPhone();
        String _street = addressEntity.getStreet();
        String _vat = addressEntity.getVat();
        String _lastName = addressEntity.getLastName();
        String _house = addressEntity.getHouse();
        String _tin = addressEntity.getTin();
        String _type = addressEntity.getType();
        String _postcode = addressEntity.getPostcode();
        String _city = addressEntity.getCity();
        boolean _main = addressEntity.getMain();
        boolean _common = addressEntity.getCommon();
        String _customerId = addressEntity.getCustomerId();
        String _created = addressEntity.getCreated();
        String _company = addressEntity.getCompany();
        String _firstName = addressEntity.getFirstName();
        String _comment = addressEntity.getComment();
        int _phoneCode = addressEntity.getPhoneCode();
        String _country = addressEntity.getCountry();
        // The nested country entity is passed on as it is, so how a null country is handled is
        // decided by countryEntityMapper.
        CountryUI _countryEntity = countryEntityMapper.toCountryUI( addressEntity.getCountryEntity() );
        long _id = addressEntity.getId();

        // The arguments follow AddressUI's positional order, not the getter order above: id comes
        // first and countryId second. Many neighbouring String parameters mean a swap would still
        // compile, so any change must match the constructor exactly.
        AddressUI addressUI = new AddressUI( _id, _countryId, _phone, _honorific, _street, _vat, _lastName, _house, _tin, _type, _postcode, _city, _main, _common, _customerId, _created, _company, _firstName, _comment, _phoneCode, _country, _countryEntity );
        return addressUI;
    }
}
