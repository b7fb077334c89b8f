// Stand-in for Google Mobile Ads LoadAdError (obfuscated e.g.c.d.a.m_2): the error every stand-in load reports.
package e.g.c.d.a;

public class m_2 extends a {

    public m_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** ERROR_CODE_NO_FILL (3), the answer to every load here. */
    public static m_2 noFill() {
        return new m_2(3, "No fill.", "com.google.android.gms.ads");
    }
}
