// Stand-in for AndroidX NotificationCompat.BigPictureStyle (obfuscated name): b is the picture.
package c.i.b;

import android.graphics.Bitmap;

public class o {
    public Bitmap b;
}
