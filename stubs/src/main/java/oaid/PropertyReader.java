/*
 * Stand-in for the OAID library's system-property reader: android.os.SystemProperties.get by
 * reflection (it is hidden API), the default when the property is unset or cannot be read.
 */
package oaid;

public final class PropertyReader {
    private PropertyReader() {
    }

    public static String get(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
