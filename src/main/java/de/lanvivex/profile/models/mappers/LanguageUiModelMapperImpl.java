/*
 * Turns domain LanguageUI objects into LanguageModel display objects, one output per input and in
 * the same order. A null input gives a null output, both for the whole list and for a single item.
 */
package de.lanvivex.profile.models.mappers;

import android.net.Uri;

import app.image4.ImageSize;
import app.language.LanguageModel;

import de.lanvivex.domain.language.data.LanguageUI;

import java.util.ArrayList;
import java.util.List;

import icons.ImageMapper;

public class LanguageUiModelMapperImpl implements LanguageUiModelMapper {

    /**
     * One ImageMapper per mapper instance, reused for every icon lookup.
     */
    public final ImageMapper imageMapper = new ImageMapper();

    @Override
    public List<LanguageModel> mapLanguages(List<LanguageUI> list) {
        // A null list yields null, not an empty list; an empty list yields a new empty list.
        if ( list == null ) {
            return null;
        }

        List<LanguageModel> list1 = new ArrayList<LanguageModel>( list.size() );
        for ( LanguageUI languageUI : list ) {
            // A null element becomes a null entry, so the result always has the same size as the
            // input.
            list1.add( mapLanguage( languageUI ) );
        }

        return list1;
    }

    @Override
    public LanguageModel mapLanguage(LanguageUI languageUI) {
        if ( languageUI == null ) {
            return null;
        }

        String name = null;
        String code = null;
        Uri drawable = null;
        boolean isSelected = false;
        long id = 0L;
        ImageSize imageSize = null;

        name = languageUI.getName();
        // The code is the language's own (the language dialog applies it as the locale); the icon
        // URI comes from the ISO2 code. Every model gets its own new ImageSize.
        code = languageUI.getCode();
        drawable = imageMapper.getIconUri( languageUI.getIso2() );
        isSelected = languageUI.getSelected();
        id = languageUI.getId();
        imageSize = new ImageSize();

        // Argument order is id, name, code, icon URI, selection flag, size.
        LanguageModel languageModel = new LanguageModel( id, name, code, drawable, isSelected, imageSize );

        return languageModel;
    }
}
