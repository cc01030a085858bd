package ms.bz.bd.c.env;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 提供应用的debug标志
 *
 */
final class DebuggableFlagProvider extends HandlerRegistry.Handler {

    @Override
    public final Object handle(String type, Object param) {
        boolean flag = false;
        try {
            Context context = SdkContext.Holder.context;
            if (context == null) {
                return flag;
            }

            // 2 即 FLAG_DEBUGGABLE
            if (context.getApplicationInfo() != null &&
                    (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                flag = true;
            }
        } catch (Throwable ignored) {
            flag = false;
        }

        return flag;
    }

    public DebuggableFlagProvider() {}

}
