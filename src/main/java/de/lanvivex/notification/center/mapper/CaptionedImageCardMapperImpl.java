/*
 * Builds the UI model for a captioned image card. It resolves the click action and link through
 * mappers taken from ServiceLocator and capitalizes the title with TitleFormatter. The copied
 * extras are then passed, together with the card's id, description, image URL and viewed flag,
 * into CaptionedImageCardUiModel.
 */
package de.lanvivex.notification.center.mapper;

import com.braze.models.cards.CaptionedImageCard;
import com.braze.ui.actions.UriAction;

import locator.ServiceLocator;

import app.braze.cards.AnnouncementLink;
import app.braze.cards.CaptionedImageCardUiModel;
import app.notification.cards.TitleFormatter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts a Braze CaptionedImageCard into CaptionedImageCardUiModel. A null card gives null.
 */
public class CaptionedImageCardMapperImpl implements CaptionedImageCardMapper {

    
    /**
     * Looked up once when the mapper is constructed, so ServiceLocator must already provide it at
     * that moment.
     */
    public final UriActionMapper uriActionMapper = ServiceLocator.get(UriActionMapper.class);
    
    public final ContentCardLinkMapper contentCardLinkMapper = ServiceLocator.get(ContentCardLinkMapper.class);
    
    public final TitleFormatter titleFilter = new TitleFormatter();

    @Override
    public CaptionedImageCardUiModel toCaptionedImageContent(CaptionedImageCard captionedImageCard) {
        Map map;
        if (captionedImageCard == null) {
            return null;
        }
        boolean viewed = captionedImageCard.getViewed();
        UriAction toUriAction = this.uriActionMapper.toUriAction(captionedImageCard);
        AnnouncementLink toLink = this.contentCardLinkMapper.toLink(captionedImageCard);
        String capitalize = this.titleFilter.capitalize(captionedImageCard.getTitle());
        // The extras are copied into a LinkedHashMap that keeps the card's order, so later changes
        // to the card's map do not reach the model. Missing extras stay null instead of becoming
        // an empty map.
        Map extras = captionedImageCard.getExtras();
        if (extras != null) {
            map = new LinkedHashMap(extras);
        } else {
            map = null;
        }
        return new CaptionedImageCardUiModel(captionedImageCard.getId(), capitalize, captionedImageCard.getDescription(), captionedImageCard.getImageUrl(), viewed, toUriAction, toLink, map);
    }
}
