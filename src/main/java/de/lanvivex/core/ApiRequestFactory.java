package de.lanvivex.core;

import flow.Flow;

import core.mapping.MapConvertible;

import de.lanvivex.core.models.api.request.PaymentPlusRequest;
import de.lanvivex.core.models.api.request.review.LikeRequest;
import de.lanvivex.core.models.api.request.review.WriteReviewRequest;

import java.util.Map;

import request.ApiRequestBuilder;

import coroutines.Continuation;

/**
 * Creates request flows and request builders, with static helpers that supply default arguments.
 */
public interface ApiRequestFactory {

    // Default-argument entry points: bit 2 of the mask means "type" falls back to GET
    static Flow flowOfWithDefaults(ApiRequestFactory factory, MapConvertible body, CommandHandler.CommandType type, int mask, Object marker) {
        // A non-null marker means a super call. Defaults cannot be applied there, so the call is
        // refused.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: flowOf");
        }
        // For example, mask 2 discards the given type and uses GET, while mask 0 passes the given
        // type through. Bits other than 2 are ignored.
        return factory.flowOf(body, (mask & 2) != 0 ? CommandHandler.CommandType.GET : type);
    }

    /**
     * Same default rule as flowOfWithDefaults, with the continuation passed through unchanged.
     */
    static Object makeWithDefaults(ApiRequestFactory factory, MapConvertible body, CommandHandler.CommandType type, Continuation cont, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: make");
        }
        return factory.make(body, (mask & 2) != 0 ? CommandHandler.CommandType.GET : type, cont);
    }

    // Templated request flows
    Flow flowOf(MapConvertible body, CommandHandler.CommandType type);
    /**
     * The result is returned as Object, and the continuation is passed last.
     */
    Object make(MapConvertible body, CommandHandler.CommandType type,Continuation cont);

    // Request builders
    public default  ApiRequestBuilder paginatedRequest(int page, int perPage) {
        return ApiRequestBuilder.builder().paginated(page, perPage);
    }

    public default  ApiRequestBuilder singleIdRequest(int id) {
        return ApiRequestBuilder.builder().singleId(id);
    }

    public default  ApiRequestBuilder tripleIdRequest(long id1, long id2, long id3) {
        return ApiRequestBuilder.builder().ids(id1, id2, id3);
    }

    public default  ApiRequestBuilder paymentPlusRequest(PaymentPlusRequest body) {
        return ApiRequestBuilder.builder().paymentPlusBody(body);
    }

    public default  ApiRequestBuilder idRequest(long id) {
        return ApiRequestBuilder.builder().id(id);
    }

    public default  ApiRequestBuilder mapRequest(Map params) {
        return ApiRequestBuilder.builder().params(params);
    }

    public default  ApiRequestBuilder pairRequest(int id1, int id2) {
        return ApiRequestBuilder.builder().pair(id1, id2);
    }

    public default  ApiRequestBuilder writeReviewRequest(WriteReviewRequest body) {
        return ApiRequestBuilder.builder().writeReviewBody(body);
    }

    public default  ApiRequestBuilder likeRequest(LikeRequest body) {
        return ApiRequestBuilder.builder().likeBody(body);
    }

    public default  ApiRequestBuilder emptyRequest() {
        return ApiRequestBuilder.builder().empty();
    }

}
