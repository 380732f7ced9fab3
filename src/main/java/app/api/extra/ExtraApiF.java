/*
 * Retrofit declarations for bonus and deposit accounts. The history calls take query parameters
 * from a map, for example for paging. Balance and info calls take no input.
 */
package app.api.extra;

import de.lanvivex.core.models.api.response.bonus.BonusBalanceResponse;
import de.lanvivex.core.models.api.response.bonus.BonusHistoryResponse;
import de.lanvivex.core.models.api.response.bonus.BonusInfoResponse;
import de.lanvivex.core.models.api.response.deposit.DepositBalanceResponse;
import de.lanvivex.core.models.api.response.deposit.DepositHistoryResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Bonus and deposit calls: history, balance, information.
 */
public interface ExtraApiF {
    @GET("v6/customer/bonus")
    Call<BonusHistoryResponse> getBonus(@QueryMap Map<String, String> params);

    @GET("v6/customer/bonus/balance")
    Call<BonusBalanceResponse> getBonusBalance();

    /**
     * Same response type as getBonusBalance, read from the v7 path.
     */
    @GET("v7/customer/bonus/balance")
    Call<BonusBalanceResponse> getBonusBalanceV7();

    @GET("v6/customer/bonus/info")
    Call<BonusInfoResponse> getBonusInfo();

    @GET("v6/customer/deposit/balance")
    Call<DepositBalanceResponse> depositBalance();

    /**
     * The deposit counterpart of getBonus: the map's entries become query parameters.
     */
    @GET("v6/customer/deposit")
    Call<DepositHistoryResponse> depositHistory(@QueryMap Map<String, String> params);
}
