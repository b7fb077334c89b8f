package app.parcel.descriptor;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

/**
 * A file descriptor with its flags and expiry, parcelled in the safe-parcel layout that
 * DescriptorInfoCreator reads: an object header (id 0x4F45), then fields 2 (descriptor),
 * 3 (autoClose), 4 (fileStream), 5 (expiry) and 6 (byteStream).
 */
public class DescriptorInfo implements Parcelable {
    public static final Parcelable.Creator<DescriptorInfo> CREATOR = new DescriptorInfoCreator();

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

    @Override
    public int describeContents() {
        return descriptor == null ? 0 : CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int object = beginBlock(dest, 0x4F45);
        // A null descriptor is left out, so it reads back as null.
        if (descriptor != null) {
            int field = beginBlock(dest, 2);
            descriptor.writeToParcel(dest, flags);
            endBlock(dest, field);
        }
        writeBoolean(dest, 3, autoClose);
        writeBoolean(dest, 4, fileStream);
        // Header: size 8 in the high 16 bits, id 5 in the low 16 bits.
        dest.writeInt(8 << 16 | 5);
        dest.writeLong(expiry);
        writeBoolean(dest, 6, byteStream);
        endBlock(dest, object);
    }

    /** A header with size 0xFFFF, so the real size follows as an int, filled in by endBlock. */
    private static int beginBlock(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static void endBlock(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    private static void writeBoolean(Parcel dest, int id, boolean value) {
        dest.writeInt(4 << 16 | id);
        dest.writeInt(value ? 1 : 0);
    }
}
