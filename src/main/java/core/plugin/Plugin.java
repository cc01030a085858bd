/*
 * Describes a plugin through its target class, its dependencies and a fallback plugin.
 */
package core.plugin;

import dependency.Dependency;

public interface Plugin {
    Class<?> getTargetClass();

    Dependency[] getDependencies();

    Plugin getFallback();
}
