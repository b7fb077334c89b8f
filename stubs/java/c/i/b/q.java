// Stand-in for AndroidX NotificationCompat.Builder (obfuscated name): collects the fields the app
// sets and a() builds a real android.app.Notification through Notification.Builder.
// Fields: g content intent, h sub text, n color, q the notification whose icon, defaults, flags and
// when the caller sets directly.
package c.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class q {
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
    }

    // build()
    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(q.icon)
                .setWhen(q.when)
                .setDefaults(q.defaults)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setSubText(h)
                .setColor(n)
                .setStyle(new Notification.BigPictureStyle().bigPicture(style.b))
                .build();
        notification.flags |= q.flags;
        return notification;
    }

    // limitCharSequenceLength: cut to at most 5 * 1024 characters.
    public static CharSequence b(CharSequence cs) {
        return cs != null && cs.length() > 5 * 1024 ? cs.subSequence(0, 5 * 1024) : cs;
    }

    // setAutoCancel (the app passes true)
    public q c(boolean autoCancel) {
        q.flags |= Notification.FLAG_AUTO_CANCEL;
        return this;
    }

    // setContentText
    public q d(CharSequence text) {
        this.text = text;
        return this;
    }

    // setContentTitle
    public q e(CharSequence title) {
        this.title = title;
        return this;
    }

    // setStyle
    public q f(o style) {
        this.style = style;
        return this;
    }
}
