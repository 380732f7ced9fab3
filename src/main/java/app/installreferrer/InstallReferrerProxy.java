package app.installreferrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InstallReferrerProxy implements IInterface{
public final String descriptor;
public final IBinder binder;
public InstallReferrerProxy(IBinder binder){
this.binder=binder;
this.descriptor="com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
}
@Override public final IBinder asBinder(){
return this.binder;
}
/**
 * The caller writes its arguments after the interface token and then passes the parcel to
 * transactForResult.
 */
public final Parcel obtainTokenParcel(){
Parcel parcel=Parcel.obtain();
parcel.writeInterfaceToken(this.descriptor);
return parcel;
}
/**
 * The request is always recycled. On a RuntimeException or RemoteException the reply is recycled too. Otherwise the
 * caller owns the returned reply.
 */
public final Parcel transactForResult(Parcel request) throws RemoteException{
Parcel reply=Parcel.obtain();
try{
// Flags 0 make this a synchronous call that waits for the reply.
this.binder.transact(1, request, reply, 0);
reply.readException();
}
catch(RuntimeException | RemoteException e){
reply.recycle();
throw e;
}
finally{
request.recycle();
}
return reply;
}
}
