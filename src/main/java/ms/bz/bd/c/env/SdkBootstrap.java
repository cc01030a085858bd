package ms.bz.bd.c.env;

import android.content.Context;

import java.io.File;

/**
 * SDK启动器，负责拷贝assets目录和注册各功能Handler
 *
 */
public final class SdkBootstrap {

    /**
     * 递归遍历assets下的目录，并在目标路径创建对应目录
     * @param context 上下文
     * @param srcDir assets中的源目录
     * @param targetDir 目标目录
     * @return 目录为空或出错时返回false
     */
    public static boolean copyAssetDirectory(Context context, String srcDir, String targetDir) {
        try {
            String[] contents = context.getAssets().list(srcDir);
            if (contents.length <= 0) {
                throw null;
            }

            new File(targetDir).mkdirs();
            for (String content : contents) {
                copyAssetDirectory(context,
                        srcDir + (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0])
                                + content,
                        targetDir + (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0])
                                + content);
            }
        } catch (Exception e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
            return false;
        }
        return true;
    }

    /**
     * 注册各功能Handler
     */
    public static void registerHandlers() {
        HandlerRegistry.register(65537, new EnvQueryHandler());
        HandlerRegistry.register(65538, new PackageNameReader());
        HandlerRegistry.register(65539, new EnvStateHandler());
        HandlerRegistry.register(65540, new EnvPathHandler());
        HandlerRegistry.register(65541, new AssetFileExtractor());
        HandlerRegistry.register(65542, new EnvFileHandler());
        HandlerRegistry.register(65543, new EnvFlagHandler());

        MultiKeyHandler multiKeyHandler = new MultiKeyHandler();
        HandlerRegistry.register(196609, multiKeyHandler);
        HandlerRegistry.register(196610, multiKeyHandler);
        HandlerRegistry.register(196611, multiKeyHandler);

        // 所需的类全部存在时才使用对应实现，否则使用后备实现
        boolean allPresent = true;
        String[] classes = new String[]{(String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                new byte[0])};
        int length = (int) 1;
        for (int i = 0; i < length; i++) {
            String str = classes[i];
            boolean present;
            try {
                Class.forName(str);
                present = true;
            } catch (Throwable ignored) {
                present = false;
            }
            allPresent &= present;
            if (!allPresent) {
                break;
            }
        }

        DelegateHandler delegateHandler;
        if (allPresent) {
            delegateHandler = new LibraryDelegateHandler();
        } else {
            delegateHandler = new FallbackDelegateHandler();
        }
        synchronized (DelegateHandler.class) {
            DelegateHandler.current = delegateHandler;
        }
        HandlerRegistry.register(131073, delegateHandler);
        HandlerRegistry.register(131074, delegateHandler);

        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
    }
}
