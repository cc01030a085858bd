/*
 * Obtains an oaid through a vendor content provider and stores it with CacheStoreKt.setOaid.
 * isSupported checks that the provider authority resolves, and requestOaid queries that same
 * authority. Any failure in either step is swallowed.
 */
package app.oaid;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.jalriren.protect.cache.CacheStoreKt;

import java.util.Objects;

import app.oaidcore.OaidCallback;
import app.oaidcore.OaidProvider;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MeizuOaidProvider implements OaidProvider {
    public Context context = null;

    public MeizuOaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isSupported() {
        // Any exception from the package manager is treated as unsupported.
        try {
            ProviderInfo providerInfo = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0);
            return providerInfo != null;
        } catch (Exception ignored) { }
        return false;
    }

    @Override
    public final void requestOaid(@NonNull OaidCallback callback) {
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        // query the Flyme OpenID provider for the oaid and cache it
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, new String[] { "oaid" }, null)) {
            Objects.requireNonNull(cursor);
            cursor.moveToFirst();
            String oaid = null;
            // The oaid is read from column "value" of the first row; a missing column leaves it
            // null.
            int idx = cursor.getColumnIndex("value");
            if (idx >= 0) {
                oaid = cursor.getString(idx);
            }
            // A null or empty oaid becomes an exception so control falls to the catch and nothing
            // is cached; try-with-resources still closes the cursor.
            if (oaid == null || oaid.length() == 0) {
                throw new RuntimeException("OAID query failed");
            }
            CacheStoreKt.setOaid(oaid);
        } catch (Exception ignored) { }
    }
}
