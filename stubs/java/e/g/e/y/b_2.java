// Stand-in for Firebase's fetch() step that drops the fetch response (obfuscated e.g.e.y.b_2, singleton a_4).
package e.g.e.y;

import e.g.c.d.k.i_2;

public class b_2 implements i_2.SuccessContinuation {
    public static final b_2 a_4 = new b_2();

    @Override
    public i_2 a(Object fetchResponse) {
        return new i_2(null);
    }
}
