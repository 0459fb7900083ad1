/*
 * Sends telemetry over a binder. sendTelemetryData writes the interface token and the data into a
 * pooled parcel, then makes a one-way transaction with no reply parcel. A RemoteException is
 * turned into an unchecked exception, and the parcel is recycled whether or not the call works.
 */
package app.telemetry.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import client.TelemetryData;

/**
 * The client side of the telemetry service's binder interface.
 */
public class TelemetryServiceProxy implements IInterface {
    /**
     * Written first in every call, so it has to equal the descriptor that the service side uses
     * for this interface.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    /**
     * The service picks the method by this code, so it must match the service's numbering for the
     * send call.
     */
    private static final int TRANSACTION_SEND_TELEMETRY_DATA = IBinder.FIRST_CALL_TRANSACTION;

    private final IBinder remote;

    public TelemetryServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A one-way call: it returns once the data is handed to the binder. */
    public void sendTelemetryData(TelemetryData data) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeTypedObject(data, 0);
            remote.transact(TRANSACTION_SEND_TELEMETRY_DATA, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            parcel.recycle();
        }
    }
}
