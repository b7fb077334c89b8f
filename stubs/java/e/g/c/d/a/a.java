// Stand-in for Google Mobile Ads AdError (obfuscated e.g.c.d.a.a): code, message (field b) and domain.
package e.g.c.d.a;

public class a {
    public final int a;
    public final String b;
    public final String c;

    public a(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    @Override
    public String toString() {
        return "Code: " + a + ", Message: " + b + ", Domain: " + c;
    }
}
