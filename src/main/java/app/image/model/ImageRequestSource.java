/*
 * Exposes five ChoiceGroup values: one vehicle group, one season group and three tyre groups.
 */
package app.image.model;

import app.nordadex.ChoiceGroup;

public interface ImageRequestSource {
    ChoiceGroup.VehicleChoiceGroup getSource();
    ChoiceGroup.SeasonChoiceGroup getResult();
    ChoiceGroup.TyreChoiceGroup getOriginalSize();
    ChoiceGroup.TyreChoiceGroup getHeight();
    ChoiceGroup.TyreChoiceGroup getWidth();
}
