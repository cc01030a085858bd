/*
 * Polls the app's device info for a device id on a Handler, saving it under "device_id" in the
 * device id store once it is usable, and otherwise posting itself to run again.
 */
package device;

import crash.monitor.ReportSubscriber;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import app.monitor.AppState;

public final class DeviceIdTask extends DelayedTask {

    public DeviceIdTask(Handler handler) {
        super(handler);
    }

    // Stores the device id once it is available, otherwise schedules another attempt.
    @Override
    public final void run() {
        String deviceId = AppState.appConfig.deviceInfo.getDeviceId();
        // An empty id or the literal "0" counts as not yet available.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            AppState.getDeviceIdStore().sharedPreferences.edit().putString("device_id", deviceId).apply();
            "[DeviceIdTask] did is ".concat(String.valueOf(deviceId));
            Context context = AppState.appContext;
            ReportSubscriber subscriber = AppState.reportSubscriber;
            return;
        }
        // With the retryDelay set by DelayedTask, each retry runs 15 seconds after the failed
        // attempt; the immediate post applies only when retryDelay is not positive.
        if (retryDelay > 0L) {
            handler.postDelayed(this, retryDelay);
        } else {
            handler.post(this);
        }
        Context context = AppState.appContext;
        ReportSubscriber subscriber = AppState.reportSubscriber;
    }
}
