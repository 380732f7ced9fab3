/*
 * Builds the UI model for a short news card. The action and link come from mappers taken from
 * ServiceLocator, the title is capitalized by TitleFormatter, and the extras are copied. These are
 * passed with the card's id, description, image URL and viewed flag into ShortNewsCardUiModel.
 */
package de.lanvivex.notification.center.mapper;

import com.braze.models.cards.ShortNewsCard;
import com.braze.ui.actions.UriAction;

import locator.ServiceLocator;

import app.braze.cards.AnnouncementLink;
import app.braze.cards.ShortNewsCardUiModel;
import app.notification.cards.TitleFormatter;

import java.util.LinkedHashMap;
import java.util.Map;

public class ShortNewsCardMapperImpl implements ShortNewsCardMapper {

    
    /**
     * Obtained from ServiceLocator during construction, so it must be registered before this
     * mapper is created.
     */
    public final UriActionMapper uriActionMapper = ServiceLocator.get(UriActionMapper.class);
    
    public final ContentCardLinkMapper contentCardLinkMapper = ServiceLocator.get(ContentCardLinkMapper.class);
    
    public final TitleFormatter titleFilter = new TitleFormatter();

    @Override
    public ShortNewsCardUiModel toShortNewsContent(ShortNewsCard shortNewsCard) {
        Map map;
        if (shortNewsCard == null) {
            return null;
        }
        boolean viewed = shortNewsCard.getViewed();
        UriAction toUriAction = this.uriActionMapper.toUriAction(shortNewsCard);
        AnnouncementLink toLink = this.contentCardLinkMapper.toLink(shortNewsCard);
        String capitalize = this.titleFilter.capitalize(shortNewsCard.getTitle());
        // A LinkedHashMap copy keeps the order of the card's extras and separates the model from
        // later changes to the card's map. Absent extras remain null.
        Map extras = shortNewsCard.getExtras();
        if (extras != null) {
            map = new LinkedHashMap(extras);
        } else {
            map = null;
        }
        return new ShortNewsCardUiModel(shortNewsCard.getId(), capitalize, shortNewsCard.getDescription(), shortNewsCard.getImageUrl(), viewed, toUriAction, toLink, map);
    }
}
