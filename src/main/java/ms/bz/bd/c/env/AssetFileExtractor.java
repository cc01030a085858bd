package ms.bz.bd.c.env;

import app.viewutil.ViewStringUtilsKt;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 提取assets目录下指定后缀的文件
 *
 */
final class AssetFileExtractor extends HandlerRegistry.Handler {
    @Override
    public final Object handle(String assetName, Object ignored) throws IOException {
        AssetManager assetManager = SdkContext.Holder.context.getAssets();

        byte[] prefixBytes = new byte[1];
        prefixBytes[0] = 108;
        if (!assetName.startsWith((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", prefixBytes))) {
            assetName = ViewStringUtilsKt.appendBoth(new StringBuilder(),
                    (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]), assetName);
        }

        String[] assetNames = assetManager.list("");
        ArrayList<String> extractedFiles = new ArrayList<>();
        for (int index = 0; index < assetNames.length; index++) {
            if (assetNames[index].endsWith(assetName)) {
                String assetFile = assetNames[index];
                String curFileName = File.createTempFile(
                        (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]),
                        "").getAbsolutePath();

                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    inputStream = assetManager.open(assetFile);
                    fileOutputStream = new FileOutputStream(curFileName);
                    byte[] buffer = new byte[256];
                    long totalBytes = 0L;
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) > 0) {
                        fileOutputStream.write(buffer, 0, bytesRead);
                        totalBytes += bytesRead;
                    }
                    fileOutputStream.flush();

                    // 只记录实际写入了内容的文件
                    if (totalBytes > 0L) {
                        extractedFiles.add(curFileName);
                    }
                } catch (IOException ex) {
                    com.bytedance.sdk.component.utils.l.h(ex);
                } finally {
                    IoUtils.closeQuietly(inputStream);
                    IoUtils.closeQuietly(fileOutputStream);
                    // A file that is empty or failed is not returned, so it is not kept either.
                    if (!extractedFiles.contains(curFileName)) new File(curFileName).delete();
                }
            }
        }

        return extractedFiles.toArray(new String[0]);
    }

    public AssetFileExtractor() {}
}
