// Stand-in for the YouTube Android Player API's internal unchecked wrapper of a RemoteException (obfuscated name).
package e.g.c.f.a.g;

import android.os.RemoteException;

public final class l_2 extends IllegalStateException {
    public l_2(RemoteException cause) {
        super(cause);
    }
}
