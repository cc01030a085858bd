/*
 * Interface with no methods, implemented by PersistentCookieStore.
 */
package net.garvevia;

public interface CookieStore {
}
