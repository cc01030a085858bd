/*
 * Stand-in for the MSA SDK's binder interface to the com.mdid.msa id service (an AIDL interface).
 * Stub.asInterface answers the service's interface when the binder is local to this process;
 * the stand-in does not speak the service's remote protocol, so for any other binder it answers
 * null, as for a service it cannot use.
 */
package com.bun.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface MsaIdInterface extends IInterface {
    String getOAID() throws RemoteException;

    abstract class Stub extends Binder implements MsaIdInterface {
        private static final String DESCRIPTOR = "com.bun.lib.MsaIdInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static MsaIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A generated AIDL Stub would instead wrap a remote binder in a Proxy that calls
            // getOAID across processes.
            return local instanceof MsaIdInterface ? (MsaIdInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
