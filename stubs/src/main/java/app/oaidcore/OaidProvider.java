/*
 * Stand-in for the OAID library's provider interface: one vendor's device-id service. The one
 * interface behind both names the app uses (app/oaid's providers, and WelcomeActivity's, which
 * called requestOaid fetchOaid). isSupported says whether the vendor's service is there;
 * requestOaid asks it for the OAID.
 */
package app.oaidcore;

public interface OaidProvider {
    boolean isSupported();

    void requestOaid(OaidCallback callback);
}
