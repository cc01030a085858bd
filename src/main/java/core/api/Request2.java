/*
 * Declares an empty interface, which adds a type but no methods.
 */
package core.api;

public interface Request2 {
}
