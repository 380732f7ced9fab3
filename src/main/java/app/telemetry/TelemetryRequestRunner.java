/*
 * Holds one TelemetryData; accept logs it through the connected client's service interface and
 * then completes the task with null.
 */
package app.telemetry;

import app.api.RemoteCall;
import app.tasks.ViewDataBindingBase3;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryRequestRunner implements RemoteCall{
public final TelemetryData telemetryData;
public TelemetryRequestRunner(TelemetryData data){
this.telemetryData=data;
}
@Override public final void accept(Object client, Object completion){
// Reading the key makes sure TelemetryClient is initialised.
Api.ClientKey key = TelemetryClient.clientKey;
((AddressDaoBase)(((TelemetryServiceClient)client).z())).logTelemetryData(this.telemetryData);
((ViewDataBindingBase3)completion).setResult(null);
}
}
