/*
 * Reshapes summary sections into cart SectionModel objects. Each keeps its header and safe-order
 * model as they are and gets its item list copied into a new list. mapSections applies
 * toSectionModel to each section in order.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import de.lanvivex.domain.cartv7.data.HeaderModel;
import de.lanvivex.domain.cartv7.data.SectionModel;
import de.lanvivex.domain.commonv7.data.SafeOrderModel;
import de.lanvivex.domain.summary.data.SummarySectionModel;

import java.util.ArrayList;
import java.util.List;

public class SummarySectionModelToSectionModelMapperImpl implements SummarySectionModelToSectionModelMapper {

    public SectionModel toSectionModel(SummarySectionModel summarySectionModel) {
        if (summarySectionModel == null) {
            return null;
        }

        List items = summarySectionModel.getItems();
        // Items are copied so the SectionModel does not share the source list. A null list stays
        // null.
        List list_items = items != null ? new ArrayList<>(items) : null;
        HeaderModel header = summarySectionModel.getHeader();
        SafeOrderModel safeOrder = summarySectionModel.getSafeOrder();
        SectionModel sectionModel = new SectionModel(header,
                safeOrder,
                list_items
        );
        return sectionModel;
    }

    @Override
    public List<SectionModel> mapSections(List sections) {
        // A null list yields an empty list; null sections become null entries at the same positions.
        if (sections == null) {
            return new ArrayList<SectionModel>();
        }

        // Presized to the input size, since each input element yields exactly one output element.
        List<SectionModel> list = new ArrayList<SectionModel>(sections.size());
        for (SummarySectionModel summarySectionModel : (List<SummarySectionModel>) sections) {
            list.add(toSectionModel(summarySectionModel));
        }

        return list;
    }
}
