/*
 * Callbacks for a typed query and for a result bundle tied to a query.
 */
package app.product.search;

import android.os.Bundle;

public interface ProductSearchListener {
    void onQuery(final String query);

    void onResult(final String query, final Bundle result);
}
