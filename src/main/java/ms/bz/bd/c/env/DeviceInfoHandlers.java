package ms.bz.bd.c.env;

import android.content.Context;
import android.graphics.Point;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册设备信息相关的handler
 *
 */
public final class DeviceInfoHandlers {
/**
 * 获取屏幕分辨率
 */
    private static final HandlerRegistry.Handler screenSizeHandler = new HandlerRegistry.Handler() {
        @Override
        public final Object handle(String tag, Object param) {
            Context context = SdkContext.Holder.context;
            try {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Point point = new Point();
                wm.getDefaultDisplay().getRealSize(point);
                ScreenSize.width = point.x;
                ScreenSize.height = point.y;
            } catch (Throwable ignored) {}

            return ScreenSize.width + "*" + ScreenSize.height;
        }
    };

/**
 * 返回空字符串
 */
    private static final HandlerRegistry.Handler emptyValueHandler = new HandlerRegistry.Handler() {
        @Override
        public final Object handle(String tag, Object param) {
            return "";
        }
    };

/**
 * 返回空字符串
 */
    private static final HandlerRegistry.Handler emptyExtraHandler = new HandlerRegistry.Handler() {
        @Override
        public final Object handle(String tag, Object param) {
            return "";
        }
    };

/**
 * 通过反射读取TelephonyManager的信息，结果缓存在primaryKey中
 */
    private static final HandlerRegistry.Handler primaryTelephonyHandler = new HandlerRegistry.Handler() {
        @Override
        public final Object handle(String tag, Object param) {
            synchronized (PluginKeys.class) {
                String key = null;
                if (PluginKeys.primaryKey != null) {
                    key = ValueSanitizer.sanitize(PluginKeys.primaryKey);
                } else {
                    try {
                        Context context = SdkContext.Holder.context;
                        TelephonyManager telephonyManager = (TelephonyManager)
                                context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (telephonyManager == null) {
                            throw new NullPointerException("null TM");
                        } else {
                            Method getTag = telephonyManager.getClass().getDeclaredMethod(
                                    new String(StringDecoder.decode("")));
                            getTag.setAccessible(true);
                            PluginKeys.primaryKey = (String) getTag.invoke(telephonyManager);
                        }
                    } catch (Throwable ignored) {}

                    key = ValueSanitizer.sanitize(PluginKeys.primaryKey);
                }

                return key;
            }
        }
    };

/**
 * 通过反射读取TelephonyManager的信息，结果缓存在secondaryKey中
 */
    private static final HandlerRegistry.Handler secondaryTelephonyHandler = new HandlerRegistry.Handler() {
        @Override
        public final Object handle(String tag, Object param) {
            synchronized (PluginKeys.class) {
                String key = null;
                if (PluginKeys.secondaryKey != null) {
                    key = ValueSanitizer.sanitize(PluginKeys.secondaryKey);
                } else {
                    try {
                        Context context = SdkContext.Holder.context;
                        TelephonyManager telephonyManager = (TelephonyManager)
                                context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (telephonyManager == null) {
                            throw new NullPointerException("null TM");
                        } else {
                            Method getTag = telephonyManager.getClass().getDeclaredMethod(
                                    new String(StringDecoder.decode("")));
                            getTag.setAccessible(true);
                            PluginKeys.secondaryKey = (String) getTag.invoke(telephonyManager);
                        }
                    } catch (Throwable ignored) {}

                    key = ValueSanitizer.sanitize(PluginKeys.secondaryKey);
                }

                return key;
            }
        }
    };

/**
 * 获取设备信息
 */
    private static final HandlerRegistry.Handler systemPropsHandler = new HandlerRegistry.Handler() {
        @Override
        public final Object handle(String tag, Object param) {
            JSONObject jsonObject = new JSONObject();
            try {
                String primaryValue;
                String secondaryValue;
                String extraValue;
                HashMap<String, String> propMap = SystemProps.readMap();
                jsonObject.put(SystemProps.baseField, SystemProps.readBase());
                try {
                    primaryValue = propMap.get(SystemProps.primaryKey);
                } catch (Throwable ignored) {
                    primaryValue = null;
                }
                String empty = "";
                if (primaryValue == null) {
                    primaryValue = empty;
                }
                String primaryTrimmed = primaryValue.trim();
                jsonObject.put(SystemProps.primaryField, primaryTrimmed);
                try {
                    secondaryValue = propMap.get(SystemProps.secondaryKey);
                } catch (Throwable ignored) {
                    secondaryValue = null;
                }
                if (secondaryValue == null) {
                    secondaryValue = empty;
                }
                String secondaryTrimmed = secondaryValue.trim();
                jsonObject.put(SystemProps.secondaryField, secondaryTrimmed);
                jsonObject.put(SystemProps.firstPropField,
                        SystemProps.readProp((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                        new byte[0])));
                jsonObject.put(SystemProps.secondPropField,
                        SystemProps.readProp((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                        new byte[0])));
                String rawExtra;
                try {
                    rawExtra = propMap.get(SystemProps.extraKey);
                } catch (Throwable ignored) {
                    rawExtra = null;
                }
                if (rawExtra != null) {
                    extraValue = rawExtra.trim();
                } else {
                    extraValue = empty;
                }
                jsonObject.put(SystemProps.extraField, extraValue);
            } catch (Throwable ignored) {
            }
            String result = jsonObject.toString();
            if (TextUtils.isEmpty(result)) {
                result = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]);
            }
            return result.trim();
        }
    };

/**
 * 获取wifi列表
 */
    private static final HandlerRegistry.Handler wifiScanHandler = new HandlerRegistry.Handler() {
        @Override
        public final Object handle(String tag, Object param) {
            Context context = SdkContext.Holder.context;
            JSONArray entries = new JSONArray();
            String str = null;
            if (context == null) {
                return entries.toString();
            }

            try {
                WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                Class managerClass = wm.getClass();
                String methodName = new String(StringDecoder.decode(""));
                Method method = managerClass.getDeclaredMethod(methodName);
                List list = null;
                if (method != null) {
                    list = (List) method.invoke(wm);
                }

                if (list == null || list.size() <= 0) {
                    return entries.toString();
                }

                Collections.sort(list, new WifiUtils.ScanComparator());
                // 最多取前10个结果
                int i = 0;
                while (i < list.size() && i < 10) {
                    JSONObject entry = new JSONObject();
                    try {
                        entry.put("ss", ValueSanitizer.sanitize(((ScanResult) list.get(i)).SSID));
                        entry.put("", ValueSanitizer.sanitize(((ScanResult) list.get(i)).BSSID));
                        entries.put(entry);
                    } catch (JSONException ignored) {}

                    i++;
                }
                str = entries.toString();
            } catch (Throwable ignored) {}

            return str == null ? "[]" : str.trim();
        }
    };

/**
 * 获取已连接的wifi信息
 */
    private static final HandlerRegistry.Handler wifiConnectionHandler = new HandlerRegistry.Handler() {
        @Override
        public final Object handle(String tag, Object param) {
            Context context = SdkContext.Holder.context;
            String primaryInfo = null;
            String secondaryInfo = null;
            String numericInfo = null;
            try {
                WifiInfo wifiInfo = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE))
                        .getConnectionInfo();
                Class cls = wifiInfo.getClass();

                Method declaredMethod = cls.getDeclaredMethod(new String(StringDecoder.decode("")));
                declaredMethod.setAccessible(true);
                primaryInfo = (String) declaredMethod.invoke(wifiInfo);

                declaredMethod = cls.getDeclaredMethod(new String(StringDecoder.decode("")));
                declaredMethod.setAccessible(true);
                secondaryInfo = (String) declaredMethod.invoke(wifiInfo);

                declaredMethod = cls.getDeclaredMethod(new String(StringDecoder.decode("")));
                declaredMethod.setAccessible(true);
                numericInfo = Integer.toString(((Integer) declaredMethod.invoke(wifiInfo)).intValue());
            } catch (Throwable ignored) {}
            String secondaryValue = ValueSanitizer.sanitize(secondaryInfo);
            String primaryValue = ValueSanitizer.sanitize(primaryInfo);
            String numericValue = ValueSanitizer.sanitize(numericInfo);
            StringBuilder stringBuilder = new StringBuilder();
            String nullText = "null";
            stringBuilder.append(primaryValue == null || primaryValue.length() <= 0 ? nullText : primaryValue.trim());
            stringBuilder.append("");
            if (secondaryValue == null || secondaryValue.length() <= 0) {
                secondaryValue = nullText;
            } else {
                secondaryValue = secondaryValue.trim();
            }

            stringBuilder.append(secondaryValue);
            stringBuilder.append("");
            if (numericValue == null || numericValue.length() <= 0) {
                numericValue = "0";
            } else {
                numericValue = numericValue.trim();
            }

            stringBuilder.append(numericValue);
            stringBuilder.append("");
            return stringBuilder.toString().trim();
        }
    };

/**
 * 查询设备信息
 */
    private static final HandlerRegistry.Handler deviceQueryHandler = new HandlerRegistry.Handler() {
        @Override
        public final Object handle(String paramType, Object paramValue) {
            return DeviceQuery.queryInfo(SdkContext.Holder.context);
        }
    };

/**
 * 返回null
 */
    private static final HandlerRegistry.Handler nullHandler = new HandlerRegistry.Handler() {
        @Override
        public final Object handle(String tag, Object param) {
            return null;
        }
    };


    /**
     * 注册设备信息相关的handler
     */
    public static void registerDeviceInfoHandlers() {
        HandlerRegistry.register(268435457, screenSizeHandler);
        HandlerRegistry.register(268435458, emptyValueHandler);
        HandlerRegistry.register(268435459, emptyExtraHandler);
        HandlerRegistry.register(268435460, primaryTelephonyHandler);
        HandlerRegistry.register(268435461, secondaryTelephonyHandler);
        HandlerRegistry.register(268435462, systemPropsHandler);
        HandlerRegistry.register(268435463, wifiScanHandler);
        HandlerRegistry.register(268435464, wifiConnectionHandler);
        HandlerRegistry.register(268435465, deviceQueryHandler);
        HandlerRegistry.register(268435466, nullHandler);

        HandlerRegistry.register(268435467, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(String paramType, Object paramValue) {
                IdStore.getInstance(SdkContext.Holder.context);
                return null;
            }
        });

        HandlerRegistry.register(268435468, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(String paramType, Object paramValue) {
                IdStore idStore = IdStore.getInstance(SdkContext.Holder.context);
                Objects.requireNonNull(idStore);
                String str = IdStore.cachedId;
                return str == null ? idStore.id : str;
            }
        });

        HandlerRegistry.register(268435469, new HandlerRegistry.Handler() {
            @Override
            public final Object handle(String paramType, Object paramValue) {
                return DeviceQuery.queryDetail(SdkContext.Holder.context);
            }
        });
    }
}
