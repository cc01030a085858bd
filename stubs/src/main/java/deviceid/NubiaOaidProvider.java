/*
 * Stand-in for the OAID library's Nubia provider: the maker's device-id service is absent off its
 * phones, so it is never supported (see AbsentOaidProvider).
 */
package deviceid;

import android.content.Context;

public final class NubiaOaidProvider extends AbsentOaidProvider {
    /**
     * Ignores the context here, unlike the library's provider, which uses it to reach the maker's
     * service.
     */
    public NubiaOaidProvider(Context context) {
    }
}
