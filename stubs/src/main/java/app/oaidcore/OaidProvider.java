/*
 * Stand-in for the OAID library's provider interface: one vendor's device-id service, as app/oaid's
 * providers and WelcomeActivity use it. isSupported says whether the vendor's service is there;
 * requestOaid asks it for the OAID.
 */
package app.oaidcore;

public interface OaidProvider {
    boolean isSupported();

    void requestOaid(OaidCallback callback);
}
