/*
 * Binds to the client telemetry service for the GmsClient framework by naming its descriptor and
 * start action and turning the bound IBinder into an AddressDaoBase. The options given at
 * construction are returned as a Bundle from w.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;
import app.features.PaymentActionListener;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryServiceClient extends GmsClient{
public final TelemetryLoggingOptions telemetryConfig;
public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions telemetryConfig, ConnectionCallbacks callbacks, ConnectionFailedListener listener){
super(context, looper, 270, clientSettings, callbacks, listener);
this.telemetryConfig = telemetryConfig;
}
/**
 * Must match the descriptor passed to queryLocalInterface in createServiceInterface.
 */
@Override public final String A(){
return "com.google.android.gms.common.internal.service.IClientTelemetryService";
}
@Override public final String B(){
return "com.google.android.gms.common.telemetry.service.START";
}
@Override public final boolean E(){
return true;
}
@Override public final int j(){
return 203400000;
}
@Override public final IInterface createServiceInterface(IBinder binder){
// A null binder yields null rather than a wrapper.
if(binder == null){
return null;
}
// A local interface that is already an AddressDaoBase is reused. Otherwise, including when the
// lookup returns null or another type, a new AddressDaoBase wraps the binder.
IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
return iInterface instanceof AddressDaoBase ? ((AddressDaoBase)iInterface) : new AddressDaoBase(binder);
}
@Override public final Feature[] r(){
return PaymentActionListener.apiFeatures;
}
@Override public final Bundle w(){
// A new Bundle request goes to telemetryConfig on each call; if the constructor was given null,
// this throws NullPointerException.
return this.telemetryConfig.b();
}
}
