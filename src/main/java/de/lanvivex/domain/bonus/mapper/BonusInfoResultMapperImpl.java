/*
 * Converts a bonus info response payload into BonusInfoSuccess. Each FAQ entry is turned into a
 * parent item by the BonusInfoParentMapper obtained from ServiceLocator. The resulting success
 * object and the payload are then passed to the inherited addHeader. A null payload yields null.
 */
package de.lanvivex.domain.bonus.mapper;

import de.lanvivex.core.models.api.response.bonus.BonusFaq;
import de.lanvivex.core.models.api.response.bonus.BonusInfoResponse;
import de.lanvivex.domain.bonus.data.BonusInfoParentUI;
import de.lanvivex.domain.bonus.data.BonusInfoSuccess;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class BonusInfoResultMapperImpl extends BonusInfoResultMapper {

    public final BonusInfoParentMapper bonusInfoParentMapper;

    public BonusInfoResultMapperImpl() {
        this.bonusInfoParentMapper = ServiceLocator.get(BonusInfoParentMapper.class);
    }

    @Override
    public BonusInfoSuccess createSuccess(BonusInfoResponse.Data data) {
        if (data == null) {
            return null;
        }

        List<BonusInfoParentUI> faq = null;

        faq = mapFaqs(data.getFaq());

        BonusInfoSuccess bonusInfoSuccess = new BonusInfoSuccess(faq);
        addHeader(bonusInfoSuccess, data);

        return bonusInfoSuccess;
    }

    /**
     * Keeps one output element per FAQ entry, in input order, in a list sized up front to the
     * input. A null list yields null rather than an empty list.
     */
    public List<BonusInfoParentUI> mapFaqs(List<BonusFaq> list) {
        if (list == null) {
            return null;
        }

        List<BonusInfoParentUI> list1 = new ArrayList<BonusInfoParentUI>(list.size());
        for (BonusFaq bonusFaq : list) {
            list1.add(bonusInfoParentMapper.createParent(bonusFaq));
        }

        return list1;
    }
}
