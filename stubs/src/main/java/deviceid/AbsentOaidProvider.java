/*
 * Part of the stand-in for the OAID library's vendor providers (not itself API): what they share.
 * Each reads the OAID through its phone maker's own system service, which only that maker's
 * phones have; off such a phone the service is absent, so it is never supported and asks nothing.
 */
package deviceid;

import app.oaidcore.OaidCallback;
import app.oaidcore.OaidProvider;

public abstract class AbsentOaidProvider implements OaidProvider {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void requestOaid(OaidCallback callback) {
    }
}
