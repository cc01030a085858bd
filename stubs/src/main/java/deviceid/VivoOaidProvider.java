/*
 * Stand-in for the OAID library's Vivo provider: the maker's device-id service is absent off its
 * phones, so it is never supported (see AbsentOaidProvider).
 */
package deviceid;

import android.content.Context;

public final class VivoOaidProvider extends AbsentOaidProvider {
    /**
     * Ignores the context here, unlike the library's provider, which uses it to reach the maker's
     * service.
     */
    public VivoOaidProvider(Context context) {
    }
}
