/*
 * Builds the AddCar screen configuration from ConfigsEntity by copying its add-car method list and
 * converting its plates rule through the PlateRulesMapper from ServiceLocator.
 */
package de.lanvivex.domain.screenconfig.mapper;

import de.lanvivex.core.models.api.response.system.ConfigsEntity;
import de.lanvivex.domain.screenconfig.data.PlateRules;

import app.addcar2.AddCar;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class AddCarMapperImpl implements AddCarMapper {

    public final PlateRulesMapper plateRulesMapper = ServiceLocator.get(PlateRulesMapper.class);

    @Override
    public AddCar mapAddCar(ConfigsEntity configs) {
        if ( configs == null ) {
            return null;
        }

        List addCarMethods = configs.getAddCarMethods();
        // A new ArrayList is built from the configs list, so AddCar holds its own list object. A
        // null list stays null.
        List list = addCarMethods != null ? new ArrayList(addCarMethods) : null;
        PlateRules plateRules = plateRulesMapper.mapPlateRule(configs.getPlatesRule());

        AddCar addCar2 = new AddCar(
                list,
                plateRules
        );

        return addCar2;
    }
}
