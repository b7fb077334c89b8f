// Stand-in for AndroidX core NotificationCompat: its Builder collects the fields the app sets and
// build() makes a real android.app.Notification through Notification.Builder; mNotification is the
// notification whose icon, defaults, flags and when the caller sets directly. BigPictureStyle holds
// the picture.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {

    public static class BigPictureStyle {
        private Bitmap mPicture;

        public BigPictureStyle bigPicture(Bitmap b) {
            mPicture = b;
            return this;
        }
    }

    public static class Builder {
        private final Context context;
        private final String channelId;
        private CharSequence title;
        private CharSequence text;
        private BigPictureStyle style;
        private PendingIntent mContentIntent;
        private CharSequence mSubText;
        private int mColor;

        public final Notification mNotification = new Notification();

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Notification build() {
            // Unlike the library, which builds without a style when setStyle was never called,
            // this stub always sets a BigPictureStyle and so throws a NullPointerException when
            // style is null.
            Notification notification = new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setDefaults(mNotification.defaults)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(mContentIntent)
                    .setSubText(mSubText)
                    .setColor(mColor)
                    .setStyle(new Notification.BigPictureStyle().bigPicture(style.mPicture))
                    .build();
            notification.flags |= mNotification.flags;
            return notification;
        }

        // Cut to at most 5 * 1024 characters.
        protected static CharSequence limitCharSequenceLength(CharSequence cs) {
            return cs != null && cs.length() > 5 * 1024 ? cs.subSequence(0, 5 * 1024) : cs;
        }

        // The app passes true.
        public Builder setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
            return this;
        }

        /**
         * Title and text are kept whole here; the library cuts them with limitCharSequenceLength
         * as setSubText does.
         */
        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setStyle(BigPictureStyle style) {
            this.style = style;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mContentIntent = intent;
            return this;
        }

        public Builder setSubText(CharSequence text) {
            mSubText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setColor(int argb) {
            mColor = argb;
            return this;
        }
    }
}
