/*
 * Maps related car types into CarTypeUI objects that keep only the title. mapCarTypes applies
 * mapCarType to each element in order, and a null list or a null element gives null.
 */
package de.lanvivex.domain.talderia.mapper;

import de.lanvivex.core.models.api.response.RelatedCarTypeResponse;
import de.lanvivex.domain.talderia.data.CarTypeUI;

import java.util.ArrayList;
import java.util.List;

public class CarTypeMapperImpl implements CarTypeMapper {

    public CarTypeUI mapCarType(RelatedCarTypeResponse.CarType carType) {
        if ( carType == null ) {
            return null;
        }

        String title = null;

        title = carType.getTitle();

        CarTypeUI carTypeUI = new CarTypeUI( title );

        return carTypeUI;
    }

    public List mapCarTypes(List list) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList( list.size() );
        // Every element must be a CarType; anything else fails the cast with ClassCastException.
        for ( Object object : list ) {
            list1.add( mapCarType( (RelatedCarTypeResponse.CarType) object ) );
        }

        return list1;
    }
}
