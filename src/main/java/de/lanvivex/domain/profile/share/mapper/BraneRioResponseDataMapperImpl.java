/*
 * Converts the share response payload into its display model. Message and invite text, the two
 * rich-text fields, go through the annotated-string mapper obtained from the service locator.
 * Title, coupon, sum, give, info text and success page are copied as strings, and the friends
 * count is copied as an int.
 */
package de.lanvivex.domain.profile.share.mapper;

import de.lanvivex.core.models.api.response.BraneRioResponse;
import de.lanvivex.domain.profile.share.data.BraneRioUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

public class BraneRioResponseDataMapperImpl implements BraneRioResponseDataMapper {
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);

    @Override
    public BraneRioUI toShareUi(BraneRioResponse.Data dto) {
        // A null payload yields null, and no annotated-string conversion takes place.
        if (dto == null) {
            return null;
        }

        String title = dto.getTitle();
        // The message and the invite text each pass through mapItem separately, and a null value
        // is handed to the mapper as is.
        AnnotatedStringUI message = annotatedStringMapper.mapItem(dto.getMessage());
        String coupon = dto.getCoupon();
        String sum = dto.getSum();
        // The friends count is held in a primitive int.
        int friends = dto.getFriends();
        String give = dto.getGive();
        String infoText = dto.getInfoText();
        AnnotatedStringUI inviteText = annotatedStringMapper.mapItem(dto.getInviteText());
        String successPage = dto.getSuccessPage();

        // Arguments follow the BraneRioUI constructor order, with friends fifth as a primitive
        // int.
        return new BraneRioUI(title, message, coupon, sum, friends, give, infoText, inviteText, successPage);
    }
}
