/*
 * Converts filter models into the matching FiltersUi variant. Each of the six to* methods reads
 * the same six properties and passes them in the same order to its FiltersUi constructor; only the
 * input and output types differ. Descriptions go through annotatedStringMapper, and choice lists
 * go through toChoiceUiList, which hands each choice to typeChoiceToChoiceTypeUiMapper. Both
 * collaborators come from ServiceLocator in field initialisers, once per instance, and no other
 * state is kept.
 */
package de.lanvivex.domain.tyres.mapper;

import de.lanvivex.core.models.Filters;
import de.lanvivex.core.models.TypeChoise;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi;
import de.lanvivex.domain.tyres.data.filters.FiltersUi;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class FiltersToFiltersUiMapperImpl extends FiltersToFiltersUiMapper {

    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);
    public final TypeChoiceToChoiceTypeUiMapper typeChoiceToChoiceTypeUiMapper = ServiceLocator.get(TypeChoiceToChoiceTypeUiMapper.class);

    /**
     * Null returns null. Otherwise alias, imageUrl, main and title are copied directly, and
     * choices and description are converted.
     */
    @Override
    public FiltersUi.Checkbox toCheckbox(Filters.CheckboxFilter checkboxFilter) {
        if (checkboxFilter == null) {
            return null;
        }

        String alias = checkboxFilter.getAlias();
        // A null choices list stays null rather than becoming empty.
        List<ChoiceTypeUi> choices = toChoiceUiList(checkboxFilter.getChoices());
        // The description's conversion, including what happens when it is null, is left to
        // annotatedStringMapper.mapItem.
        AnnotatedStringUI description = annotatedStringMapper.mapItem(checkboxFilter.getDescription());
        String imageUrl = checkboxFilter.getImageUrl();
        boolean main = checkboxFilter.isMain();
        String title = checkboxFilter.getTitle();

        // Alias, imageUrl and title are all Strings passed by position, so swapping them would
        // still compile; keep this order matched to the constructor.
        return new FiltersUi.Checkbox(
                alias,
                choices,
                description,
                imageUrl,
                main,
                title
        );
    }


    /**
     * Takes the base Filters type, and whatever Filters instance is passed, the result is
     * FiltersUi.Generic.
     */
    @Override
    public FiltersUi.Generic toGeneric(de.lanvivex.core.models.Filters filters) {
        if (filters == null) {
            return null;
        }

        String alias = filters.getAlias();
        List<ChoiceTypeUi> choices = toChoiceUiList(filters.getChoices());
        AnnotatedStringUI description = annotatedStringMapper.mapItem(filters.getDescription());
        String imageUrl = filters.getImageUrl();
        boolean main = filters.isMain();
        String title = filters.getTitle();

        return new FiltersUi.Generic(
                alias,
                choices,
                description,
                imageUrl,
                main,
                title
        );
    }

    /**
     * Same copy as toCheckbox, producing FiltersUi.MultipleChoice; null returns null.
     */
    @Override
    public FiltersUi.MultipleChoice toMultipleChoice(Filters.MultipleChoiceFilter multipleChoiceFilter) {
        if (multipleChoiceFilter == null) {
            return null;
        }

        String alias = multipleChoiceFilter.getAlias();
        List<ChoiceTypeUi> choices = toChoiceUiList(multipleChoiceFilter.getChoices());
        AnnotatedStringUI description = annotatedStringMapper.mapItem(multipleChoiceFilter.getDescription());
        String imageUrl = multipleChoiceFilter.getImageUrl();
        boolean main = multipleChoiceFilter.isMain();
        String title = multipleChoiceFilter.getTitle();

        return new FiltersUi.MultipleChoice(
                alias,
                choices,
                description,
                imageUrl,
                main,
                title
        );
    }

    /**
     * Same copy, producing FiltersUi.OptionalRequirement; null returns null.
     */
    @Override
    public FiltersUi.OptionalRequirement toOptionalRequirement(Filters.OptionalRequirement optionalRequirement) {
        if (optionalRequirement == null) {
            return null;
        }

        String alias = optionalRequirement.getAlias();
        List<ChoiceTypeUi> choices = toChoiceUiList(optionalRequirement.getChoices());
        AnnotatedStringUI description = annotatedStringMapper.mapItem(optionalRequirement.getDescription());
        String imageUrl = optionalRequirement.getImageUrl();
        boolean main = optionalRequirement.isMain();
        String title = optionalRequirement.getTitle();

        return new FiltersUi.OptionalRequirement(
                alias,
                choices,
                description,
                imageUrl,
                main,
                title
        );
    }

    /**
     * Same copy, producing FiltersUi.Radio.
     */
    @Override
    public FiltersUi.Radio toRadio(Filters.RadioFilter radioFilter) {
        if (radioFilter == null) {
            return null;
        }

        String alias = radioFilter.getAlias();
        List<ChoiceTypeUi> choices = toChoiceUiList(radioFilter.getChoices());
        AnnotatedStringUI description = annotatedStringMapper.mapItem(radioFilter.getDescription());
        String imageUrl = radioFilter.getImageUrl();
        boolean main = radioFilter.isMain();
        String title = radioFilter.getTitle();

        return new FiltersUi.Radio(
                alias,
                choices,
                description,
                imageUrl,
                main,
                title
        );
    }

    /**
     * Same copy, producing FiltersUi.SpinnerChoice.
     */
    @Override
    public FiltersUi.SpinnerChoice toSpinnerChoice(Filters.SpinnerChoiceFilter spinnerChoiceFilter) {
        if (spinnerChoiceFilter == null) {
            return null;
        }

        String alias = spinnerChoiceFilter.getAlias();
        List<ChoiceTypeUi> choices = toChoiceUiList(spinnerChoiceFilter.getChoices());
        AnnotatedStringUI description = annotatedStringMapper.mapItem(spinnerChoiceFilter.getDescription());
        String imageUrl = spinnerChoiceFilter.getImageUrl();
        boolean main = spinnerChoiceFilter.isMain();
        String title = spinnerChoiceFilter.getTitle();

        return new FiltersUi.SpinnerChoice(
                alias,
                choices,
                description,
                imageUrl,
                main,
                title
        );
    }

    /**
     * Keeps the input's order and size. Every element, null included, is passed to toChoiceTypeUi,
     * so that mapper decides how null or unexpected choice kinds are handled.
     */
    public List<ChoiceTypeUi> toChoiceUiList(List<TypeChoise> list) {
        if (list == null) {
            return null;
        }

        List<ChoiceTypeUi> list1 = new ArrayList<ChoiceTypeUi>(list.size());
        for (TypeChoise typeChoise : list) {
            list1.add(typeChoiceToChoiceTypeUiMapper.toChoiceTypeUi(typeChoise));
        }

        return list1;
    }
}
