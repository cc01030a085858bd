/*
 * Gets the oaid over Binder from a service in another package. isSupported checks that the package
 * is installed. requestOaid first tries to start a helper service, then binds to the id service.
 * The value is read in onServiceConnected, which runs asynchronously after requestOaid has
 * returned. A failure at any step is caught, and the cache then keeps its previous value.
 */
package app.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.bun.lib.MsaIdInterface;
import com.jalriren.protect.cache.CacheStoreKt;

import java.lang.reflect.Method;

import app.oaidcore.OaidCallback;
import app.oaidcore.OaidProvider;

// Reads the oaid from the MSA id service and caches it.
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MsaOaidProvider implements OaidProvider {
    public Context context;

    public MsaOaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isSupported() {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and the
            // catch turns that into false.
            return context.getPackageManager().getPackageInfo("com.mdid.msa", 0) != null;
        } catch (Exception ignored) { }
        return false;
    }

    @Override
    public final void requestOaid(@NonNull final OaidCallback callback) {
        // Starting the helper service is best-effort: a failure here is ignored, and the bind
        // below is attempted anyway.
        try {
            Intent intent = new Intent("com.bun.msa.action.start.service");
            intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
            intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
            intent.putExtra("com.bun.msa.param.runinset", true);
            context.startService(intent);
        } catch (Exception ignored) { }
        Intent intent = new Intent("com.bun.msa.action.bindto.service");
        intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
        intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
        try {
            // A false return from bindService means no connection will arrive; the exception it
            // triggers is caught immediately, so the only effect is that no oaid is cached.
            if (!context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    try {
                        // asInterface is a static method looked up reflectively on the Stub class,
                        // hence the null receiver, and it turns the raw IBinder into the AIDL
                        // interface.
                        Class<?> idSupplierClass = MsaIdInterface.Stub.class;
                        Method asInterface = idSupplierClass.getDeclaredMethod("asInterface", IBinder.class);
                        MsaIdInterface idInterface = (MsaIdInterface) asInterface.invoke(null, service);
                        if (idInterface == null) {
                            throw new RuntimeException("MsaIdInterface is null");
                        }
                        String oaid = idInterface.getOAID();
                        if (oaid == null || oaid.length() == 0) {
                            throw new RuntimeException("Msa oaid get failed");
                        }
                        CacheStoreKt.setOaid(oaid);
                    } catch (Exception ignored) {
                        // on failure no oaid is cached
                    } finally {
                        // Unbinding in finally releases the connection whether or not the oaid was
                        // read.
                        context.unbindService(this);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) { /* do nothing */ }
            }, Context.BIND_AUTO_CREATE)) {
                throw new RuntimeException("MsaIdService bind failed");
            }
        } catch (Exception ignored) { }
    }
}
