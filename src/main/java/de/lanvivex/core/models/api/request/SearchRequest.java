/*
 * Assembles search parameters as a map: an optional car id, extra string filters, a keyword and a
 * page number. They are taken first from the builder and can later be changed through the setters.
 */
package de.lanvivex.core.models.api.request;

import java.util.HashMap;
import java.util.Map;

public class SearchRequest extends HashMap<String, Object> {

    private static final String CAR_ID = "carId";
    private static final String KEYBOARD = "keyword";
    private static final String PAGE = "page";

    private SearchRequest(Builder builder) {
        // Order matters: the car id goes in first, then the filters, then keyword and page. A
        // filter entry named carId therefore overrides the car id, while filter entries named
        // keyword or page are overwritten. Keyword and page are put even when null.
        if (builder.carId != null && builder.carId > 0) put(CAR_ID, builder.carId);
        if (!builder.filter.isEmpty()) putAll(builder.filter);
        put(KEYBOARD, builder.keyword);
        put(PAGE, builder.page);
    }

    public static Builder newSearchRequest() {
        return new Builder();
    }

    /**
     * Puts the id without the positive check that the builder applies.
     */
    public void setCarId(Integer id) {
        put(CAR_ID, id);
    }

    public void setFilter(Map<String, String> extra) {
        putAll(extra);
    }

    public void setKeyword(String keyword) {
        put(KEYBOARD, keyword);
    }

    public void setPage(Integer page) {
        put(PAGE, page);
    }

    public static final class Builder {
        private Integer carId;
        private Map<String, String> filter = new HashMap<>();
        private String keyword;
        private Integer page;

        public Builder carId(Integer val) {
            carId = val;
            return this;
        }

        public Builder filter(Map<String, String> val) {
            filter = val;
            return this;
        }

        public Builder keyword(String val) {
            keyword = val;
            return this;
        }

        public Builder page(Integer val) {
            page = val;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(this);
        }
    }
}
