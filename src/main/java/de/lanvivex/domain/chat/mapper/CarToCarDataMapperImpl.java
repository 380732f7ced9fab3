/*
 * Flattens a CarEntity into CarData for chat use. The VIN is copied and the numeric ids are turned
 * into strings. The maker, model and vehicle titles are read through three helpers, each returning
 * null when its nested object is absent.
 */
package de.lanvivex.domain.chat.mapper;

import de.lanvivex.core.models.entity.car.CarEntity;
import de.lanvivex.domain.chat.data.CarData;

public class CarToCarDataMapperImpl implements CarToCarDataMapper {

    @Override
    public CarData mapToCarData(CarEntity carEntity) {
        if ( carEntity == null ) {
            return null;
        }

        CarData carData = new CarData();

        carData.setVin( carEntity.getVin() );
        // String.valueOf renders each id as text, so 123 becomes "123"; a null wrapper value would
        // become the text "null", not null.
        carData.setCarId( String.valueOf( carEntity.getIdCar() ) );
        carData.setMakerId( String.valueOf( carEntity.getMakerId() ) );
        carData.setModelId( String.valueOf( carEntity.getModelId() ) );
        carData.setMakerTitle(manufacturerTitle(carEntity));
        carData.setModelTitle(modelTitle(carEntity));
        carData.setVehicleTitle(typeTitle(carEntity));

        return carData;
    }

    /**
     * Guarding the nested object means a car without a model yields a null title instead of a
     * NullPointerException; the manufacturer and type helpers follow the same pattern.
     */
    private String modelTitle(CarEntity carEntity) {
        CarEntity.Model model = carEntity.getModel();
        if (model == null) {
            return null;
        }

        return model.getTitleFormatted();
    }

    public final String manufacturerTitle(CarEntity carEntity) {
        CarEntity.Manufacturer manufacturer = carEntity.getManufacturer();
        if (manufacturer == null) {
            return null;
        }

        return manufacturer.getTitleFormatted();
    }

    public final String typeTitle(CarEntity carEntity) {
        CarEntity.Type type = carEntity.getType();
        if (type == null) {
            return null;
        }

        return type.getTitleFormatted();
    }
}
