/*
 * Holds listener lists, a crash handler and two maps, shared through AppState.eventRegistry.
 */
package app.monitor;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventRegistry {
    /**
     * Copy-on-write lists let listeners be added while others iterate over a snapshot.
     */
    public final CopyOnWriteArrayList initListeners;
    public final CopyOnWriteArrayList crashListeners;
    public CrashHandler crashHandler;
    
    public HashMap handlerMap = new HashMap<>();
    public HashMap paramsMap = new HashMap<>();

    public EventRegistry() {
        new CopyOnWriteArrayList<>();
        this.initListeners = new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        this.crashListeners = new CopyOnWriteArrayList<>();
        this.crashHandler = null;
    }
}
