/*
 * Callback returning a map of custom parameters, which may be null.
 */
package app.monitor;

import androidx.annotation.Nullable;

import java.util.Map;

public interface ParamsProvider {
    @Nullable
    Map getCustomParams();
}
