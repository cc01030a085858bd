/*
 * Declares an empty generic interface with an unused type parameter R.
 */
package core.generic;

public interface Marker<R> {
}
