/*
 * Maps an OemDisclaimer to an OemDisclaimerUi by converting its link through ActionableLinkMapper
 * and keeping its title unchanged.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.models.entity.oem.OemDisclaimer;
import de.lanvivex.domain.product.data.model.OemDisclaimerUi;
import de.lanvivex.domain.product.seller.data.model.link.ActionableLink;
import de.lanvivex.domain.product.seller.mapper.ActionableLinkMapper;

import locator.ServiceLocator;

public class OemDisclaimerToOemDisclaimerUiMapperImpl implements OemDisclaimerToOemDisclaimerUiMapper {
    /**
     * Resolved from the ServiceLocator when an instance is constructed, so ActionableLinkMapper
     * has to be registered before this mapper is created.
     */
    public final ActionableLinkMapper actionableLinkMapper = ServiceLocator.get(ActionableLinkMapper.class);

    @Override
    public OemDisclaimerUi toOemDisclaimerUi(OemDisclaimer oemDisclaimer) {
        if (oemDisclaimer == null) {
            return null;
        }
        // The link is converted only after the null check, so a null disclaimer never reaches the
        // link mapper.
        ActionableLink link = this.actionableLinkMapper.toActionableLink(oemDisclaimer.getLink());
        String title = oemDisclaimer.getTitle();
        return new OemDisclaimerUi(link, title);
    }
}
