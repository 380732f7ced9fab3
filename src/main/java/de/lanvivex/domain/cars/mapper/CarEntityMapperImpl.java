/*
 * Converts car entities into UserCarUI objects, one per entity, in list order. mapCars walks the
 * list and calls toUserCar for each element. toUserCar reads the id and main flag directly and
 * gets every maker, model and motor value through the small helper methods below. Each helper
 * reads one nested object and falls back to 0 for ids, or null for titles and the image URL, when
 * that object is missing, so a car without a maker still maps instead of throwing.
 */
package de.lanvivex.domain.cars.mapper;

import de.lanvivex.core.models.entity.car.CarEntity;
import de.lanvivex.domain.cars.data.UserCarUI;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class CarEntityMapperImpl implements CarEntityMapper {

    @Override
    public List< UserCarUI > mapCars( List< CarEntity > list ) {
        // A null list yields null rather than an empty list, and a null element inside the list
        // becomes a null entry through toUserCar.
        if ( list == null ) {
            return null;
        }

        List< UserCarUI > list1 = new ArrayList< UserCarUI >( list.size() );
        for ( CarEntity carEntity : list ) {
            list1.add( toUserCar( carEntity ) );
        }

        return list1;
    }

    @Override
    public UserCarUI toUserCar( CarEntity carEntity ) {
        if ( carEntity == null ) {
            return null;
        }

        // Argument order must match UserCarUI's constructor: id, maker id and title, model id and
        // title, type id and title, maker image URL, main flag.
        UserCarUI userCarUI = new UserCarUI( carEntity.getIdCar(), makerId( carEntity ), makerTitle( carEntity ), modelId( carEntity ), modelTitle( carEntity ), typeId( carEntity ), typeTitle( carEntity ), makerImageUrl( carEntity ), carEntity.getMain() );

        userCarUI.setMain( carEntity.getMain() );

        return userCarUI;
    }

    public final int makerId(CarEntity carEntity) {
        CarEntity.Manufacturer maker = carEntity.getMaker();
        if (maker == null) {
            return 0;
        }
        return maker.getId();
    }

    public final String makerTitle(CarEntity carEntity) {
        CarEntity.Manufacturer maker = carEntity.getMaker();
        if (maker == null) {
            return null;
        }
        return maker.getTitleFormatted();
    }

    public final int modelId(CarEntity carEntity) {
        CarEntity.Model model = carEntity.getModel();
        if (model == null) {
            return 0;
        }
        return model.getId();
    }

    public final String modelTitle(CarEntity carEntity) {
        CarEntity.Model model = carEntity.getModel();
        if (model == null) {
            return null;
        }
        return model.getTitleFormatted();
    }

    public final int typeId(CarEntity carEntity) {
        CarEntity.Type motor = carEntity.getMotor();
        if (motor == null) {
            return 0;
        }
        return motor.getId();
    }

    public final String typeTitle(CarEntity carEntity) {
        CarEntity.Type motor = carEntity.getMotor();
        if (motor == null) {
            return null;
        }
        return motor.getTitleFormatted();
    }

    public final String makerImageUrl(CarEntity carEntity) {
        CarEntity.Manufacturer maker = carEntity.getMaker();
        if (maker == null) {
            return null;
        }
        return maker.getImageUrl();
    }
}
