// Stand-in for AndroidX appcompat AlertDialog (+ Builder): a real android.app.AlertDialog of the SDK.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        // AlertParams (P); read directly by callers of the obfuscated builder.
        public final AlertController.b_2 a;

        public Builder(Context context) {
            a = new AlertController.b_2(context);
        }

        public Builder setTitle(CharSequence title) {
            a.title = title;
            return this;
        }

        public Builder setView(View view) {
            a.view = view;
            return this;
        }

        public AlertDialog create() {
            return a.apply(new AlertDialog(a.context));
        }
    }
}
