/*
 * Supplies app identity strings, parameter maps and blocked keys; AppMonitor.init wraps it in a
 * ConfigHolder.
 */
package app.monitor;

import java.util.List;
import java.util.Map;

public interface MonitorConfig {
    String getAppId();

    String getChannel();

    String getAppName();

    Map<String, Integer> getIntParams();

    Map<String, Object> getExtraParams();

    List<String> getBlockedKeys();

    Map<String, Object> getCustomParams();
}
