/*
 * Stand-in for the Play services side of the client telemetry service, a host that is not here:
 * a Binder that answers the service's descriptor, reads each TelemetryData back from its
 * transaction and logs it (tag "TelemetryService"). The README shows how a caller registers it
 * for the bind intent.
 */
package playservices;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import client.TelemetryData;

public class TelemetryServiceStandIn extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Log.i("TelemetryService", "Received " + data.readTypedObject(TelemetryData.CREATOR));
        return true;
    }
}
