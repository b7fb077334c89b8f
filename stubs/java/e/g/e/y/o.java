// Stand-in for Firebase FirebaseRemoteConfigSettings (obfuscated e.g.e.y.o) and its Builder o.b_2.
package e.g.e.y;

public class o {

    public o(b_2 builder, Object unused) {
    }

    public static class b_2 {
        public long a;
    }
}
