/*
 * Stand-in for the OAID library's result callback, handed to OaidProvider.requestOaid. The app's providers cache the OAID themselves and
 * the vendor stand-ins get none, so nothing calls it and it has no members.
 */
package app.oaidcore;

public class OaidCallback {
}
