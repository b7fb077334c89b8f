// Stand-in for AndroidX NotificationCompat.Builder (obfuscated name): collects the fields the app
// sets and a() builds a real android.app.Notification through Notification.Builder.
// Fields: g content intent, h sub text, n color, q the notification whose icon, defaults, flags and
// when the caller sets directly.
package c.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class q {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private o style;

    public PendingIntent g;
    public CharSequence h;
    public int n;
    public final Notification q = new Notification();

    public q(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        q.when = System.currentTimeMillis();
    }

    // build()
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(q.icon)
                .setWhen(q.when)
                .setDefaults(q.defaults)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setSubText(h)
                .setColor(n);
        if (style != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.b));
        }
        Notification notification = builder.build();
        notification.flags |= q.flags;
        return notification;
    }

    // limitCharSequenceLength
    public static CharSequence b(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    // setAutoCancel
    public q c(boolean autoCancel) {
        if (autoCancel) {
            q.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            q.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    // setContentText
    public q d(CharSequence text) {
        this.text = b(text);
        return this;
    }

    // setContentTitle
    public q e(CharSequence title) {
        this.title = b(title);
        return this;
    }

    // setStyle
    public q f(o style) {
        this.style = style;
        return this;
    }
}
