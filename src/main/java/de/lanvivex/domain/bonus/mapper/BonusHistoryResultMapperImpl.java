/*
 * Turns a bonus history API response into one of two results. mapSuccess builds a
 * BonusHistorySuccess holding converted items, pagination and summary info, and mapError builds a
 * BonusHistoryError carrying the exception's message. mapSuccess pulls its three pieces out of the
 * nested response through the extract helpers, which walk response, data and results and tolerate
 * a null at any level. It then sends each record to BonusItemMapper and the pagination to
 * PaginationMapper, both of which the constructor obtains from ServiceLocator.
 */
package de.lanvivex.domain.bonus.mapper;

import de.lanvivex.core.models.api.response.Pagination;
import de.lanvivex.core.models.api.response.bonus.BonusHistoryResponse;
import de.lanvivex.core.models.api.response.bonus.BonusItem;
import de.lanvivex.core.net.ApiException;
import de.lanvivex.domain.PaginationUI;
import de.lanvivex.domain.bonus.data.BonusHistoryError;
import de.lanvivex.domain.bonus.data.BonusHistoryInfoUI;
import de.lanvivex.domain.bonus.data.BonusHistorySuccess;
import de.lanvivex.domain.bonus.data.BonusItemUI;

import locator.ServiceLocator;

import java.util.ArrayList;

public class BonusHistoryResultMapperImpl implements BonusHistoryResultMapper {

    public final BonusItemMapper bonusItemMapper;
    public final PaginationMapper paginationMapper;

    public BonusHistoryResultMapperImpl() {
        this.bonusItemMapper = ServiceLocator.get(BonusItemMapper.class);
        this.paginationMapper = ServiceLocator.get(PaginationMapper.class);
    }

    @Override
    public BonusHistorySuccess mapSuccess(BonusHistoryResponse bonusHistoryResponse) {
        if (bonusHistoryResponse == null) {
            return null;
        }

        ArrayList<BonusItemUI> items = null;
        PaginationUI pagination = null;
        BonusHistoryInfoUI info = null;

        // mapItems and mapInfo return null for null input. A response without data therefore
        // yields null items and null info instead of an exception. What pagination becomes in that
        // case depends on how PaginationMapper handles null.
        items = mapItems(extractRecords(bonusHistoryResponse));
        pagination = paginationMapper.mapPagination(extractPagination(bonusHistoryResponse));
        info = mapInfo(extractResults(bonusHistoryResponse));

        BonusHistorySuccess bonusHistorySuccess = new BonusHistorySuccess(items, pagination, info);

        return bonusHistorySuccess;
    }

    @Override
    public BonusHistoryError mapError(ApiException apiException) {
        if (apiException == null) {
            return null;
        }

        String message = null;

        // Only the exception's message is kept, and a null message stays null.
        message = apiException.getMessage();

        BonusHistoryError bonusHistoryError = new BonusHistoryError(message);

        return bonusHistoryError;
    }

    /**
     * Records are converted one by one, so the output has the same size and order as the input. A
     * null record is passed to BonusItemMapper as it is.
     */
    public ArrayList<BonusItemUI> mapItems(ArrayList<BonusItem> arrayList) {
        if (arrayList == null) {
            return null;
        }

        ArrayList<BonusItemUI> arrayList1 = new ArrayList<BonusItemUI>();
        for (BonusItem bonusItem : arrayList) {
            arrayList1.add(bonusItemMapper.convert(bonusItem));
        }

        return arrayList1;
    }

    public BonusHistoryInfoUI mapInfo(BonusHistoryResponse.Results results) {
        if (results == null) {
            return null;
        }

        String expirationDate = null;
        String info = null;

        expirationDate = results.getExpirationDate();
        info = results.getInfo();

        BonusHistoryInfoUI bonusHistoryInfoUI = new BonusHistoryInfoUI(expirationDate, info);

        return bonusHistoryInfoUI;
    }

    /**
     * Assumes a non-null response, which mapSuccess checks before calling. Pagination sits
     * directly under data, not under results, so data with null results still yields its
     * pagination.
     */
    public final Pagination extractPagination(BonusHistoryResponse bonusHistoryResponse) {
        Pagination pagination = null;

        BonusHistoryResponse.Data data = bonusHistoryResponse.getData();
        if (data != null) {
            pagination = data.getPagination();
        }

        return pagination;
    }

    public final BonusHistoryResponse.Results extractResults(BonusHistoryResponse bonusHistoryResponse) {
        BonusHistoryResponse.Results results = null;

        BonusHistoryResponse.Data data = bonusHistoryResponse.getData();
        if (data != null) {
            results = data.getResults();
        }

        return results;
    }

    /**
     * Records sit two levels down, under data and then results. Both levels must be present,
     * otherwise null is returned.
     */
    public final ArrayList<BonusItem> extractRecords(BonusHistoryResponse bonusHistoryResponse) {
        ArrayList<BonusItem> records = null;

        BonusHistoryResponse.Data data = bonusHistoryResponse.getData();
        if (data != null) {
            BonusHistoryResponse.Results results = data.getResults();
            if (results != null) {
                records = results.getRecords();
            }
        }

        return records;
    }
}
