/*
 * Converts one tyre-dimension choice from the API response model into a ChoicePayload, carrying
 * the value, title, selected flag and image URL across.
 */
package de.lanvivex.tyres.data.mapper;

import de.lanvivex.core.models.api.response.TyresDimensionsResponse;

import payload.ChoicePayload;

public class ChoiceModelToChoicePayloadMapperImpl implements ChoiceModelToChoicePayloadMapper {
    @Override
    public ChoicePayload map(TyresDimensionsResponse.ChoiceModel arg) {
        String name = null;
        String alias = null;
        boolean selected = false;
        String icon = null;

        // A null model gives a null payload, not an empty one.
        if (arg == null) {
            return null;
        }

        name = arg.getValue();
        alias = arg.getTitle();
        selected = arg.getSelected();
        icon = arg.getImageUrl();

        ChoicePayload choicePayload = new ChoicePayload(name, alias, selected, icon);

        return choicePayload;
    }
}
