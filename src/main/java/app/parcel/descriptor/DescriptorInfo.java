package app.parcel.descriptor;

import android.os.ParcelFileDescriptor;

/**
 * A file descriptor with its flags and expiry, as DescriptorInfoCreator reads it from a parcel.
 */
public class DescriptorInfo {
    public final ParcelFileDescriptor descriptor;
    public final boolean autoClose;
    public final boolean fileStream;
    public final long expiry;
    public final boolean byteStream;

    public DescriptorInfo(ParcelFileDescriptor descriptor, boolean autoClose, boolean fileStream, long expiry,
                          boolean byteStream) {
        this.descriptor = descriptor;
        this.autoClose = autoClose;
        this.fileStream = fileStream;
        this.expiry = expiry;
        this.byteStream = byteStream;
    }
}
