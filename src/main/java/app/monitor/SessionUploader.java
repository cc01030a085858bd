/*
 * Sends the current session parameters: it serializes AppState's config params to JSON, posts the
 * UTF-8 bytes to the session collection endpoint and swallows every failure.
 */
package app.monitor;

import android.content.Context;

import java.util.Map;

import app.report.HttpSender;
import crash.monitor.ReportSubscriber;
import upload.JsonSerializer;
import upload.UploadConfig;

public final class SessionUploader implements Runnable {

    public SessionUploader(UploadConfig config) {
    }

    @Override
    public void run() {
        Map sessionParams = AppState.appConfig.getParams();
        // The outer catch covers serialization and encoding errors, so a run never throws to the
        // handler.
        try {
            byte[] postData = JsonSerializer.toJson(sessionParams).toString().getBytes("UTF-8");
            Context appContext = AppState.appContext;
            ReportSubscriber mainHandler = AppState.reportSubscriber;
            // The aid query value comes from the params map; with no "aid" key, concatenation
            // writes the text null.
            String url = "https://apmplus.volces.com/monitor/"
                    + "collect/c/session?device_platform=android&version_code=137&iid=iid" + "&aid="
                    + sessionParams.get("aid");
            try {
                HttpSender.post(url, postData, true);
            } catch (Throwable e) {
                Context appContext2 = AppState.appContext;
                ReportSubscriber mainHandler2 = AppState.reportSubscriber;
                e.getMessage();
            }
        } catch (Throwable ignore) {
        }
    }
}
