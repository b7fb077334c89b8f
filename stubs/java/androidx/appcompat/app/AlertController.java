// Stand-in for AndroidX appcompat AlertController: only its AlertParams (b_2), the builder's settings.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    // AlertParams: what AlertDialog.Builder collects; applied to the dialog on create().
    public static class b_2 {
        public final Context context;
        public CharSequence title;
        public View view;
        public CharSequence f;                      // message
        public CharSequence g;                      // positive button text
        public DialogInterface.OnClickListener h;   // positive button listener

        public b_2(Context context) {
            this.context = context;
        }

        public <D extends android.app.AlertDialog> D apply(D dialog) {
            dialog.setTitle(title);
            dialog.setMessage(f);
            dialog.setView(view);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, g, h);
            return dialog;
        }
    }
}
