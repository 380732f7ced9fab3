/*
 * Creates the TelemetryServiceClient that TelemetryClient's Api connects through, passing context,
 * looper, settings and callbacks straight on.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import app.api.ConnectionCallbacks;
import app.api.ConnectionFailedListener;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder{
@Override public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callback, ConnectionFailedListener listener){
// options is cast to TelemetryLoggingOptions; any other type throws ClassCastException here.
return new TelemetryServiceClient(context, looper, settings, ((TelemetryLoggingOptions)options), callback, listener);
}
}
