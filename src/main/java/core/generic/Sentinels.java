/*
 * Provides a shared Sentinels instance, which is Keyed, and a shared raw Placeholder instance,
 * which is a Marker.
 */
package core.generic;

public final class Sentinels<R> implements Keyed<R> {
    public static final Sentinels<?> INSTANCE = new Sentinels<>();
    public static final Placeholder PLACEHOLDER = new Placeholder<>();

    public static final class Placeholder<R> implements Marker<R> {}
}
