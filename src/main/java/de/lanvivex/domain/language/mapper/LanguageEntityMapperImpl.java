/*
 * Turns a LanguageEntity into a LanguageUI by copying its id, name, code, iso2 value and selected
 * flag, in that order; a null entity gives null.
 */
package de.lanvivex.domain.language.mapper;

import de.lanvivex.core.models.entity.language.LanguageEntity;
import de.lanvivex.domain.language.data.LanguageUI;

public class LanguageEntityMapperImpl implements LanguageEntityMapper {
    @Override
    public LanguageUI mapLanguage(LanguageEntity _language) {
        if (_language == null) return null;

        int id = _language.getId();
        String name = _language.getName();
        String code = _language.getCode();
        String iso2 = _language.getIso2();
        boolean selected = _language.getSelected();

        return new LanguageUI(id, name, code, iso2, selected);
    }
}
