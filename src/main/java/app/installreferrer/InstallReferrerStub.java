/*
 * An empty abstract base that is both a Binder and an IInterface.
 */
package app.installreferrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements IInterface{
}
