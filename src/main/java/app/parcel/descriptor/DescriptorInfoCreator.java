/*
 * Rebuilds a DescriptorInfo from a parcel by reading tagged fields until the object's end offset.
 * Fields may come in any order, and absent ones keep their defaults: null descriptor, false flags,
 * zero expiry.
 */
package app.parcel.descriptor;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DescriptorInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads the object header and returns the absolute position where this object's data ends,
      // which bounds the loop.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ParcelFileDescriptor descriptor = null;
      boolean autoClose = false;
      boolean fileStream = false;
      boolean byteStream = false;
      long expiry = 0L;

      while(parcel.dataPosition() < end) {
         int field = parcel.readInt();
         // The low 16 bits of the field header hold the field id
         switch ((char)field) {
            default:
               // An unrecognised id is skipped using its encoded size, so the remaining fields
               // still parse.
               SafeParcelReader.skipUnknownField(parcel, field);
               continue;
            case 2:
               descriptor = SafeParcelReader.createParcelable(parcel, field, ParcelFileDescriptor.CREATOR);
               break;
            case 3:
               autoClose = SafeParcelReader.readBoolean(parcel, field);
               break;
            case 4:
               fileStream = SafeParcelReader.readBoolean(parcel, field);
               break;
            case 5:
               expiry = SafeParcelReader.readLong(parcel, field);
               break;
            case 6:
               byteStream = SafeParcelReader.readBoolean(parcel, field);
         }
      }

      // Fails if reading did not stop exactly at end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The constructor takes the field 5 expiry before the field 6 flag.
      return new DescriptorInfo(descriptor, autoClose, fileStream, expiry, byteStream);
   }

   @Override
   public final Object[] newArray(int size) {
      return new DescriptorInfo[size];
   }
}
