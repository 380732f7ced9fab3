/*
 * Builds the UI model for one summary block from a section, the summary context and an optional
 * threshold progress. Header id, label and name come from small null-tolerant helpers. Summary
 * items, the fallback model, BeldeLix data and the header flag come from SummarySectionMapper. The
 * safe order goes through the safe-order mapper, and bonus, deposit and coupon are converted by
 * local methods. The threshold progress supplies the progress threshold UI and its annotation,
 * whether or not a section is present.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import de.lanvivex.checkout.data.mapper.CheckoutProgressThresholdMapper;
import de.lanvivex.checkout.data.models.CheckoutProgressThresholdUI;
import de.lanvivex.checkout.ui.iumodel.SafeOrderBlockUI;
import de.lanvivex.checkout.ui.iumodel.SummaryBonusUI;
import de.lanvivex.checkout.ui.iumodel.SummaryCouponUI;
import de.lanvivex.checkout.ui.iumodel.SummaryDepositUI;
import de.lanvivex.checkout.ui.iumodel.SummaryItemBlockUIModel;
import de.lanvivex.domain.cartv7.data.HeaderModel;
import de.lanvivex.domain.beldelix.data.BeldeLixUI;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.summary.data.BonusModel;
import de.lanvivex.domain.summary.data.CouponModel;
import de.lanvivex.domain.summary.data.DepositModel;
import de.lanvivex.domain.summary.data.SummarySectionModel;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.shared.data.UIModel;

import org.mapstruct.factory.Mappers;

import checkout.summary.ui.SummarySectionMapper;

import summary.SummaryContext;

import threshold.ThresholdProgress;

import java.util.List;

public class SummarySectionToSummaryItemBlockUIModelMapperImpl extends SummarySectionToSummaryItemBlockUIModelMapper {

    public final SafeOrderToSafeOrderBlockUIMapper safeOrderMapper = Mappers.getMapper(SafeOrderToSafeOrderBlockUIMapper.class);

    public final SummarySectionMapper summaryMapper = new SummarySectionMapper();

    public final CheckoutProgressThresholdMapper progressThresholdMapper = Mappers.getMapper(CheckoutProgressThresholdMapper.class);

    @Override
    public SummaryItemBlockUIModel mapItemBlock(SummarySectionModel item, SummaryContext context, ThresholdProgress thresholdProgress) {
        // Null is returned only when both section and threshold are null. Either one alone is
        // enough to build a model, with the other's fields left null.
        if (item == null && thresholdProgress == null) {
            return null;
        }

        Integer id = null;
        String name = null;
        String label = null;
        BeldeLixUI beldeLix = null;
        List toSummaryItemUIModelList_summaryItems = null;
        UIModel resolveFallbackModel_item = null;
        SafeOrderBlockUI mapSafeOrder_safeOrder = null;
        SummaryBonusUI toBonusUI_bonus = null;
        SummaryDepositUI toDepositUI_deposit = null;
        boolean wasHeaderTransformed = false;
        // Every section-derived field stays null, or false, when item is null, as in a block built
        // only from threshold progress.
        if (item != null) {
            label = headerLabel(item);
            id = headerId(item);
            name = headerName(item);
            toSummaryItemUIModelList_summaryItems = summaryMapper.buildSummaryItems(item, context);
            mapSafeOrder_safeOrder = safeOrderMapper.mapSafeOrder(item.getSafeOrder());
            resolveFallbackModel_item = summaryMapper.resolveFallbackModel(item, context);
            beldeLix = summaryMapper.resolveBeldeLix(item, context);
            wasHeaderTransformed = summaryMapper.hasNoHeaderId(item);
            toBonusUI_bonus = toBonusUI(item.getBonus());
            toDepositUI_deposit = toDepositUI(item.getDeposit());
        }

        CheckoutProgressThresholdUI mapToUi_threshold = null;
        AnnotatedStringUI annotation = null;
        if (thresholdProgress != null) {
            // Only the threshold part of the progress goes through the mapper; the annotation is
            // used as it is.
            mapToUi_threshold = progressThresholdMapper.mapToUi(thresholdProgress.threshold());
            annotation = thresholdProgress.annotation();
        }

        // The coupon is mapped even without a section, using the context's coupon code. context
        // must be non-null here, otherwise context.couponCode() throws NullPointerException,
        // including when item is null.
        SummaryCouponUI toCouponUI_coupon = toCouponUI(item != null ? item.getCoupon() : null, context.couponCode());
        return new SummaryItemBlockUIModel(
                id,
                label,
                name,
                beldeLix,
                toSummaryItemUIModelList_summaryItems,
                resolveFallbackModel_item,
                mapSafeOrder_safeOrder,
                toBonusUI_bonus,
                toCouponUI_coupon,
                toDepositUI_deposit,
                wasHeaderTransformed,
                mapToUi_threshold,
                annotation,
                0L);
    }

    /**
     * A null bonus yields null, which leaves the block without a bonus entry.
     */
    public SummaryBonusUI toBonusUI(BonusModel bonusModel) {
        if (bonusModel == null) {
            return null;
        }

        boolean applied = bonusModel.getApplied();
        PriceUI value = bonusModel.getValue();
        SummaryBonusUI summaryBonusUI = new SummaryBonusUI(applied,
                value
        );
        return summaryBonusUI;
    }

    /**
     * A coupon UI is built when either the coupon model or the code exists. Example: no model but
     * the code "ABC" gives a UI with the code set and null placeholder, id, type and anonymous
     * flag.
     */
    public SummaryCouponUI toCouponUI(CouponModel couponModel, String coupon) {
        if (couponModel == null && coupon == null) {
            return null;
        }

        String placeholder = null;
        String appliedId = null;
        String appliedType = null;
        // Kept as a boxed Boolean, so a missing coupon model leaves anonymous null instead of
        // false.
        Boolean anonymous = null;
        if (couponModel != null) {
            placeholder = couponModel.getPlaceholder();
            appliedId = couponModel.getAppliedId();
            appliedType = couponModel.getAppliedType();
            anonymous = couponModel.getAnonymous();
        }

        SummaryCouponUI summaryCouponUI = new SummaryCouponUI(placeholder,
                appliedId,
                appliedType,
                anonymous,
                coupon
        );
        return summaryCouponUI;
    }

    /**
     * Maps the applied flag, value and message one to one; a null deposit gives null.
     */
    public SummaryDepositUI toDepositUI(DepositModel depositModel) {
        if (depositModel == null) {
            return null;
        }

        boolean applied = depositModel.getApplied();
        PriceUI value = depositModel.getValue();
        String message = depositModel.getMessage();
        SummaryDepositUI summaryDepositUI = new SummaryDepositUI(applied,
                value,
                message
        );
        return summaryDepositUI;
    }

    /**
     * The header helpers read getHeader on each call and return null when the section has no
     * header. They need a non-null section, which mapItemBlock passes only after its null check.
     */
    public final Integer headerId(SummarySectionModel item) {
        HeaderModel header = item.getHeader();
        return header == null ? null : header.getId();
    }

    public final String headerLabel(SummarySectionModel item) {
        HeaderModel header = item.getHeader();
        return header == null ? null : header.getLabel();
    }

    public final String headerName(SummarySectionModel item) {
        HeaderModel header = item.getHeader();
        return header == null ? null : header.getName();
    }
}
