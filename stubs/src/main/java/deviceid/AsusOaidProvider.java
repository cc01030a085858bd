/*
 * Stand-in for the OAID library's Asus provider: the maker's device-id service is absent off its
 * phones, so it is never supported (see AbsentOaidProvider).
 */
package deviceid;

import android.content.Context;

public final class AsusOaidProvider extends AbsentOaidProvider {
    public AsusOaidProvider(Context context) {
    }
}
