/*
 * Converts project entities into display models, one at a time or as a list. The list path calls
 * toUi for each element. toUi copies the numeric ids, alias, VAT rate and return link, and
 * delegates currency and country to their own entity mappers, which come from the service locator
 * when this class is created.
 */
package de.lanvivex.domain.project.mapper;

import de.lanvivex.core.models.entity.project.ProjectEntity;
import de.lanvivex.domain.country.data.CountryUI;
import de.lanvivex.domain.country.mapper.CountryEntityMapper;
import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.currency.mapper.CurrencyEntityMapper;
import de.lanvivex.domain.project.data.ProjectEntityUI;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class ProjectEntityMapperImpl implements ProjectEntityMapper {
    public final CurrencyEntityMapper currencyEntityMapper = ServiceLocator.get(CurrencyEntityMapper.class);
    public final CountryEntityMapper countryEntityMapper = ServiceLocator.get(CountryEntityMapper.class);

    @Override
    public List<ProjectEntityUI> mapList(List<ProjectEntity> list) {
        // A null list returns null rather than an empty list.
        if (list == null) {
            return null;
        }

        // The output list is sized to the input, and elements are added in the same order, one
        // result for each entity.
        List<ProjectEntityUI> projectUis = new ArrayList<>(list.size());
        for (ProjectEntity projectEntity : list) {
            // A null element is handed to toUi, which returns null for it, so the list keeps a
            // null at that position.
            projectUis.add(toUi(projectEntity));
        }

        return projectUis;
    }

    @Override
    public ProjectEntityUI toUi(ProjectEntity entity) {
        // A null entity maps to null.
        if (entity == null) {
            return null;
        }

        // The ids and the VAT rate are held as primitive int and double values.
        int id = entity.getId();
        int countryId = entity.getCountryId();
        int projectId = entity.getProjectId();
        String alias = entity.getAlias();
        double vat = entity.getVat();
        // Currency and country are converted by their dedicated mappers, and each mapper receives
        // the nested value as is.
        CurrencyUI currencyUI = currencyEntityMapper.map(entity.getCurrency());
        CountryUI country = countryEntityMapper.toCountryUI(entity.getCountry());
        String returnLink = entity.getReturnLink();

        return new ProjectEntityUI(id, countryId, projectId, alias, vat, currencyUI, country, returnLink);
    }
}
