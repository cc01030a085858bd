package ms.bz.bd.c.env;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 提供应用安装包的源码目录
 *
 */
final class AppSourceDirProvider extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String paramType, Object paramValue) throws PackageManager.NameNotFoundException {
        Context context = SdkContext.Holder.context;

        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        String source;
        if ((source = applicationInfo.sourceDir) == null) {
            source = applicationInfo.publicSourceDir;
        }
        return source;
    }

    public AppSourceDirProvider() {}
}
