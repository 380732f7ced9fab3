/*
 * Sends TelemetryData to the client telemetry service through the Google API client framework. The
 * static block builds one Api from a TelemetryClientBuilder and a ClientKey. log wraps the data in
 * a TelemetryRequestRunner, builds a request with fixed features and hands it to the inherited q.
 */
package app.telemetry;

import android.content.Context;

import app.api.RequestBuilder;
import app.features.PaymentActionListener;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi implements TelemetryLoggingClient{
public static final Api.ClientKey clientKey;
public static final Api.AbstractClientBuilder clientBuilder;
public static final Api telemetryApi;
static{
clientKey = new Api.ClientKey();
clientBuilder = new TelemetryClientBuilder();
// Assigned after both fields so that it receives a non-null builder and key; putting this line
// first would pass nulls.
telemetryApi = new Api("ClientTelemetry.API", TelemetryClient.clientBuilder, TelemetryClient.clientKey);
}
public TelemetryClient(Context context, TelemetryLoggingOptions config){
super(context, TelemetryClient.telemetryApi, config, GoogleApi.Settings.c);
}
@Override public final Task log(TelemetryData data){
RequestBuilder.Builder builder = RequestBuilder.builder();
builder.setFeatures(PaymentActionListener.requiredFeatures);
builder.setAutoResolveMissingFeatures(false);
// The runner keeps the data and runs later against the connected TelemetryServiceClient.
builder.run(new TelemetryRequestRunner(data));
return this.q(builder.build());
}
}
