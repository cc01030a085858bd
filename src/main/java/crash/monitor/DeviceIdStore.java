/*
 * Supplies a device ID. It prefers the one in the app's common parameters and falls back to the
 * stored "device_id" preference when that ID is empty or "0"; the fallback itself defaults to "0".
 */
package crash.monitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.monitor.AppState;

import com.bytedance.sdk.openadsdk.api.plugin.bj_2;

public final class DeviceIdStore {
    public SharedPreferences prefs;

    public DeviceIdStore(Context context) {
        prefs = bj_2.bj(context, "npth", 0);
    }

    public final String getDeviceId() {
        String deviceId = AppState.appConfig.commonParams.getDeviceId();
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            return deviceId;
        }
        return prefs.getString("device_id", "0");
    }
}
