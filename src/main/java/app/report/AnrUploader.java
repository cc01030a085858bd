/*
 * Saves a non-empty ANR JSON payload to a uniquely named file in the storage directory, then posts
 * it over HTTP. The saved file is deleted only when the result code is 0, so a failed or throwing
 * send leaves the copy on disk. Any exception in the process is swallowed.
 */
package app.report;

import crash.monitor.ReportSubscriber;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;

import app.monitor.AppState;

import storage.KeyedStorage;

import storage.ReportWriter;

import org.json.JSONObject;

/**
 * 直接ANR数据上传管理器
 */
public final class AnrUploader {

    /**
     * The static field refers to an object holding a Context, which lint flags as a possible leak;
     * the annotation silences that warning.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AnrUploader instance;

    public volatile Context context;

    public AnrUploader(@NonNull Context context) {
        this.context = context;
    }

    public final void upload(JSONObject anrData) {
        // A null payload or an empty object skips all work, so no file is written.
        if (anrData != null && anrData.length() > 0) {
            try {
                AppState.appConfig.init();
                Context appContext = AppState.appContext;
                ReportSubscriber subscriber = AppState.reportSubscriber;
                String dir = KeyedStorage.getDirectory(this.context);
                // Using System.nanoTime() gives names such as anr_123456789.npth.
                String anrFileName = String.format(
                        "anr_%s.npth",
                        new Object[]{String.valueOf(System.nanoTime())}
                );
                String anrPath = ReportWriter.write(dir, anrFileName, anrData);

                // The key is added after the file was written, so the saved copy lacks it while
                // the posted body has it.
                anrData.put("upload_scene", "direct");
                ApiResult result = HttpSender.post(
                        "https://apmplus.volces.com/apm/collect/crash",
                        anrData.toString(),
                        true
                );

                // Only code 0 deletes the file; an error result, such as 207 from the Throwable
                // constructor, keeps it.
                if (result.code == 0) {
                    if (!TextUtils.isEmpty(anrPath)) {
                        File anrFile = new File(anrPath);
                        if (anrFile.exists()) {
                            anrFile.delete();
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
