// Stand-in for AndroidX appcompat AlertDialog (obfuscated name) and its Builder (a): the same
// family as androidx.appcompat.app.AlertDialog; create() returns h_2.
package c.b.c;

import android.content.Context;
import android.view.View;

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
        public a setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public a setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public h_2 create() {
            h_2 dialog = new h_2(a.context);
            a.apply(dialog);
            return dialog;
        }
    }
}
