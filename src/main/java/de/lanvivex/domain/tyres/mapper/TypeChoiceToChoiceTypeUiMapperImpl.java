/*
 * Builds the four ChoiceTypeUi variants from choice models, one method per variant. Each method
 * copies title, fullTitle, the selected flag, imageUrl and value, in that order, into the matching
 * constructor, and returns null for null input. The methods share no state.
 */
package de.lanvivex.domain.tyres.mapper;

import de.lanvivex.core.models.TypeChoise;
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi;

public class TypeChoiceToChoiceTypeUiMapperImpl extends TypeChoiceToChoiceTypeUiMapper{
    /**
     * Accepts any TypeChoise and always yields GenericChoice, whatever its concrete kind.
     */
    @Override
    public ChoiceTypeUi.GenericChoice toGenericChoice(TypeChoise typeChoise) {
        if ( typeChoise == null ) {
            return null;
        }

        String title = typeChoise.getTitle();
        String fullTitle = typeChoise.getFullTitle();
        // The source's selected flag is passed as the checked argument.
        boolean checked = typeChoise.getSelected();
        String imageUrl = typeChoise.getImageUrl();
        String value = typeChoise.getValue();

        // Title, fullTitle, imageUrl and value are all Strings passed by position, so reordering
        // them compiles silently; keep the order in step with the constructor.
        return new ChoiceTypeUi.GenericChoice(
                title,
                fullTitle,
                checked,
                imageUrl,
                value
        );
    }

    /**
     * Same copy for the image variant, producing ChoiceTypeUi.ImageChoice.
     */
    @Override
    public ChoiceTypeUi.ImageChoice toImageChoice(TypeChoise.ImageChoice imageChoice) {
        if ( imageChoice == null ) {
            return null;
        }

        String title = imageChoice.getTitle();
        String fullTitle = imageChoice.getFullTitle();
        boolean checked = imageChoice.getSelected();
        String imageUrl = imageChoice.getImageUrl();
        String value = imageChoice.getValue();

        return new ChoiceTypeUi.ImageChoice(
                title,
                fullTitle,
                checked,
                imageUrl,
                value
        );
    }

    /**
     * Same copy, producing ChoiceTypeUi.ImageTextChoice.
     */
    @Override
    public ChoiceTypeUi.ImageTextChoice toImageTextChoice(TypeChoise.ImageTextChoice imageTextChoice) {
        if ( imageTextChoice == null ) {
            return null;
        }

        String title = imageTextChoice.getTitle();
        String fullTitle = imageTextChoice.getFullTitle();
        boolean checked = imageTextChoice.getSelected();
        String imageUrl = imageTextChoice.getImageUrl();
        String value = imageTextChoice.getValue();

        return new ChoiceTypeUi.ImageTextChoice(
                title,
                fullTitle,
                checked,
                imageUrl,
                value
        );
    }

    /**
     * Same copy, producing ChoiceTypeUi.TextChoice.
     */
    @Override
    public ChoiceTypeUi.TextChoice toTextChoice(TypeChoise.TextChoice textChoice) {
        if ( textChoice == null ) {
            return null;
        }

        String title = textChoice.getTitle();
        String fullTitle = textChoice.getFullTitle();
        boolean checked = textChoice.getSelected();
        String imageUrl = textChoice.getImageUrl();
        String value = textChoice.getValue();

        return new ChoiceTypeUi.TextChoice(
                title,
                fullTitle,
                checked,
                imageUrl,
                value
        );
    }
}
