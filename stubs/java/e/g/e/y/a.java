// Stand-in for Firebase's setConfigSettingsAsync step (obfuscated e.g.e.y.a): with nothing ever fetched, the
// settings change nothing.
package e.g.e.y;

import java.util.concurrent.Callable;

public class a implements Callable<Void> {

    public a(j_2 remoteConfig, o settings) {
    }

    @Override
    public Void call() {
        return null;
    }
}
