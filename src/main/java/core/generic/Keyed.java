/*
 * Declares an empty generic interface whose parameter R has no members.
 */
package core.generic;

public interface Keyed<R> {

}
