/*
 * Copies a stored RoundPhoto's count, link and preferred start index into a RoundPhotoUI for
 * display, and returns null when no entity is given.
 */
package de.lanvivex.domain.imageviewer.mapper;

import de.lanvivex.core.db.models.RoundPhoto;
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI;

public class RoundPhotoMapperImpl implements RoundPhotoMapper {
    @Override
    public RoundPhotoUI mapRoundPhoto(RoundPhoto _entity) {
        if (_entity == null) return null;

        int count = _entity.getCount();
        String link = _entity.getLink();
        int preferredStartIndex = _entity.getPreferredStartIndex();

        return new RoundPhotoUI(count, link, preferredStartIndex);
    }
}
