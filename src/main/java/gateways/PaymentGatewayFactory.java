package gateways;

import android.content.Context;
import app.download.PaymentGateway;
import dispatchers.DispatcherProvider;

public final class PaymentGatewayFactory {

    public static PaymentGateway provide(Context context, DispatcherProvider dispatcher) {
        return new PaymentGateway(context, dispatcher);
    }
}
