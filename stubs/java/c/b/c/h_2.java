// Stand-in for AndroidX appcompat AlertDialog (obfuscated name) and its Builder (a): the same
// family as androidx.appcompat.app.AlertDialog; create() returns h_2.
package c.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class h_2 extends AlertDialog {

    protected h_2(Context context) {
        super(context);
    }

    public static class a extends AlertDialog.Builder {

        public a(Context context) {
            super(context);
        }

        @Override
        public h_2 create() {
            return a.apply(new h_2(a.context));
        }
    }
}
