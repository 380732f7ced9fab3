/*
 * Each provide call wraps the given Context in a new OrderHistoryDateLabel, handed out as
 * DateLabelProvider; the module argument is not read.
 */
package orderdetailsmodules;

import android.content.Context;
import app.orderhistory.DateLabelProvider;
import app.orderhistory.OrderHistoryDateLabel;

public final class OrderDetailsResourcesFactory {

    public static DateLabelProvider provide(OrderDetailsResourcesModule orderDetailsResourcesModule, Context context) {
        return new OrderHistoryDateLabel(context);
    }
}
