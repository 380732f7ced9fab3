/*
 * Turns CarEntity.Type objects into TelnoTroItem.Selectable entries wrapping TypeData, in list
 * order. Each item's id is the type id passed through idMapper.timeForIndex, and its payload comes
 * from dataMapper.mapType. Both helpers are created once per mapper instance and shared by every
 * call.
 */
package de.lanvivex.domain.cars.mapper;

import de.lanvivex.core.models.entity.car.CarEntity;
import de.lanvivex.domain.cars.data.TelnoTroItem;
import de.lanvivex.domain.cars.data.TypeData;

import java.util.ArrayList;
import java.util.List;

import app.timing.ScreenLoadTimer;

import app.car.mapping.CarDataMapper;

@SuppressWarnings("ALL")
public class CarTypeToTelnoTroItemMapperImpl extends CarTypeToTelnoTroItemMapper {

    public final ScreenLoadTimer idMapper = new ScreenLoadTimer();
    public final app.car.mapping.CarDataMapper dataMapper = new CarDataMapper();

    @Override
    public List< TelnoTroItem.Selectable< TypeData > > mapCarTypes( List< CarEntity.Type > list ) {
        // A null list gives null, and a null type inside the list becomes a null entry.
        if ( list == null ) {
            return null;
        }

        List< TelnoTroItem.Selectable< TypeData > > list1 = new ArrayList< TelnoTroItem.Selectable< TypeData > >( list.size() );
        for ( CarEntity.Type type : list ) {
            list1.add( typeToPickerItem( type ) );
        }

        return list1;
    }

    public de.lanvivex.domain.cars.data.TelnoTroItem.Selectable typeToPickerItem(final CarEntity.Type type) {

        if ( type == null ) {
            return null;
        }

        final long id;
        // The item id is whatever timeForIndex returns for the type id, not the type id itself.
        id = idMapper.timeForIndex(type.getId());

        final TypeData typeData;
        typeData = dataMapper.mapType(type);

        return new TelnoTroItem.Selectable<>(id, typeData);
    }

}
