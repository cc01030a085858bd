/*
 * Stand-in for the OAID library's default provider, for makers with no known service: never
 * supported (see AbsentOaidProvider).
 */
package deviceid;

public final class DefaultOaidProvider extends AbsentOaidProvider {
}
