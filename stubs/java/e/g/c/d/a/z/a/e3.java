// Stand-in for a Google Mobile Ads internal (obfuscated e.g.c.d.a.z.a.e3): the MediaContent of a native ad, with
// its media binder a and VideoController b. Never made here, as no native ad loads.
package e.g.c.d.a.z.a;

import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class e3 implements MediaContent {
    public IMediaContent a;
    public VideoController b;

    /** The media content binder. */
    public interface IMediaContent {
        /** getVideoController. */
        IVideoController e() throws RemoteException;

        /** hasVideoContent. */
        boolean j() throws RemoteException;
    }

    /** The video controller binder. */
    public interface IVideoController {
    }
}
