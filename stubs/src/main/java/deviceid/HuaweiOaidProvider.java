/*
 * Stand-in for the OAID library's Huawei provider: the maker's device-id service is absent off its
 * phones, so it is never supported (see AbsentOaidProvider).
 */
package deviceid;

import android.content.Context;

public final class HuaweiOaidProvider extends AbsentOaidProvider {
    public HuaweiOaidProvider(Context context) {
    }
}
