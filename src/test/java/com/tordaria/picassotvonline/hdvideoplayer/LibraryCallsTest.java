/*
 * Calls helper methods on their own, outside any screen: sRGB colour blending, Lottie value
 * parsing scaled by density, reading a parcelled descriptor record, reading a text file, and the
 * folder list's size, duration and date formatters. The xhdpi qualifier gives a density of 2,
 * which the dp-based Lottie loaders multiply by. Each test passes hand-built input to static
 * methods and checks the exact output.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.PIKATV_ActivityLocalFolderList;
import com.tordaria.picassotvonline.hdvideoplayer.Admanager.NetworkChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import ads.ColorUtils;
import app.parcel.descriptor.DescriptorInfo;
import app.parcel.descriptor.DescriptorInfoCreator;

/** Job 16: calls nothing in the app makes yet, used as a caller would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LibraryCallsTest {

    @Test
    public void blendColorsInLinearLight() {
        assertEquals(0x12345678, ColorUtils.blendColors(0.3f, 0x12345678, 0x12345678));
        // Blending happens in linear light. Black and white are 0 and 1 there, and their mean of
        // 0.5 converts back to about 0.735 in sRGB; 0.735 × 255 rounds to 188, which is 0xBC per
        // channel.
        assertEquals(0xFFBCBCBC, ColorUtils.blendColors(0.5f, 0xFF000000, 0xFFFFFFFF));
        // Alpha is blended directly, not in linear light: 0x00 and 0xFF at 0.5 give 0x80, while
        // the equal red channels stay 0xFF.
        assertEquals(0x80FF0000, ColorUtils.blendColors(0.5f, 0x00FF0000, 0xFFFF0000));
        // Converting to linear light and back must return every value from 0 to 1, in steps of
        // 0.01, within 1e-5.
        for (float c = 0f; c <= 1f; c += 0.01f) {
            assertEquals(c, ColorUtils.linearToSrgb(ColorUtils.srgbToLinear(c)), 1e-5f);
        }
        // The sRGB curve gives ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214.
        assertEquals(0.214f, ColorUtils.srgbToLinear(0.5f), 1e-3f);
    }

    private static JsonReader json(String text) {
        return new JsonReader(new StringReader(text));
    }

    @Test
    public void lottieValuesFromStaticValueAndKeyframes() throws Exception {
        // An array of plain numbers is read as a static value: its first number, 2.5, becomes a
        // single keyframe with no end frame. loadFloatAnimation does not scale it.
        List<Keyframe<Float>> f = ColorUtils.loadFloatAnimation(json("{\"a\":1,\"k\":[2.5,9]}"), null).keyframes;
        assertEquals(2.5f, f.get(0).startValue, 0f);
        assertNull(f.get(0).endFrame);
        // The dp loader multiplies by the xhdpi density of 2, so 2 becomes 4.
        assertEquals(4f, ColorUtils.loadDpFloatAnimation(json("{\"k\":2}"), null).keyframes.get(0).startValue, 0f);
        // With keyframe objects, s 1 and e 3 scale to 2 and 6. The first keyframe's end frame
        // comes from the next keyframe's t of 12, and the second keyframe starts at 4 × 2 = 8.
        f = ColorUtils.loadDpFloatAnimation(json("{\"k\":[{\"t\":0,\"s\":[1],\"e\":[3]},{\"t\":12,\"s\":[4]}]}"), null).keyframes;
        assertEquals(2f, f.get(0).startValue, 0f);
        assertEquals(6f, f.get(0).endValue, 0f);
        assertEquals(12f, f.get(0).endFrame, 0f);
        assertEquals(8f, f.get(1).startValue, 0f);
        // Points are also scaled by density, so [3,4] becomes (6,8). Scale values are percentages,
        // so [50,200] becomes (0.5, 2).
        List<Keyframe<PointF>> p = ColorUtils.loadPointAnimation(json("{\"k\":[3,4]}"), null).keyframes;
        assertEquals(new PointF(6, 8), p.get(0).startValue);
        assertEquals(new PointF(0.5f, 2f), ColorUtils.loadScaleAnimation(json("{\"k\":[50,200]}"), null).keyframes.get(0).startValue);
    }

    /**
     * Writes a field header with the size in the top 16 bits and the id in the low 16 bits. The
     * value follows as a long when size is 8 and as an int otherwise; with size 0xFFFF that int is
     * a length placeholder that the caller patches later.
     */
    private static void field(Parcel parcel, int id, int size, long value) {
        parcel.writeInt(size << 16 | id);
        if (size == 8) {
            parcel.writeLong(value);
        } else {
            parcel.writeInt((int) value);
        }
    }

    @Test
    public void descriptorInfoReadsFieldsAndSkipsUnknownOnes() throws Exception {
        File file = File.createTempFile("info", ".bin");
        Files.write(file.toPath(), new byte[3]);
        ParcelFileDescriptor written = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        Parcel parcel = Parcel.obtain();
        // The outer header and the nested field 2 both use the 0xFFFF form, so each real length
        // sits in the int after its header and is filled in once the content has been written.
        field(parcel, 0x4F45, 0xFFFF, 0);
        field(parcel, 2, 0xFFFF, 0);
        written.writeToParcel(parcel, 0);
        written.close();
        int fdEnd = parcel.dataPosition();
        // The creator does not read field 9; the test expects it to be skipped using its size of 8
        // bytes.
        field(parcel, 9, 8, -1);
        field(parcel, 3, 4, 1);
        field(parcel, 4, 4, 0);
        field(parcel, 5, 8, 1234567890123L);
        field(parcel, 6, 4, 1);
        int end = parcel.dataPosition();
        // The outer header is at 0, its length at 4 and its content from 8, so that length is end
        // - 8. Field 2's header is at 8, its length at 12 and its content from 16, so that length
        // is fdEnd - 16.
        parcel.setDataPosition(4);
        parcel.writeInt(end - 8);
        parcel.setDataPosition(12);
        parcel.writeInt(fdEnd - 16);
        parcel.setDataPosition(0);
        DescriptorInfo info = (DescriptorInfo) new DescriptorInfoCreator().createFromParcel(parcel);
        // The temp file's size of three bytes shows that the descriptor came through the parcel
        // intact.
        assertEquals(3, info.descriptor.getStatSize());
        info.descriptor.close();
        assertTrue(info.autoClose);
        assertFalse(info.fileStream);
        assertEquals(1234567890123L, info.expiry);
        assertTrue(info.byteStream);

        // Size 12 ends inside the second field.
        Parcel cut = Parcel.obtain();
        // A length of 12 from the content start at 8 ends at 20. Field 3 fills bytes 8 to 16 and
        // field 4 fills bytes 16 to 24, so the end falls inside field 4 and reading must throw.
        field(cut, 0x4F45, 0xFFFF, 12);
        field(cut, 3, 4, 1);
        field(cut, 4, 4, 1);
        cut.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new DescriptorInfoCreator().createFromParcel(cut));
    }

    @Test
    public void readFileTextJoinsLines() throws Exception {
        File file = File.createTempFile("lines", ".txt");
        Files.write(file.toPath(), "a\nb\r\nc\n".getBytes(UTF_8));
        String sep = System.lineSeparator();
        // Lines are split on both \n and \r\n and joined with the platform separator, and the
        // trailing newline is dropped, so "a\nb\r\nc\n" gives three lines with two separators.
        assertEquals("a" + sep + "b" + sep + "c", NetworkChecker.readFileText(file.getPath(), UTF_8));
        Files.write(file.toPath(), new byte[0]);
        assertEquals("", NetworkChecker.readFileText(file.getPath(), UTF_8));
        assertThrows(FileNotFoundException.class,
                () -> NetworkChecker.readFileText(file.getPath() + ".none", UTF_8));
    }

    @Test
    public void folderListFormatters() {
        // The flag picks the unit base: true uses 1000 and "kB", false uses 1024 and "KB". So 1000
        // stays "1000 B" under base 1024, while 1500 gives "1.5 kB" and 1536 gives "1.5 KB".
        assertEquals("999 B", PIKATV_ActivityLocalFolderList.formatSize(999, true));
        assertEquals("1000 B", PIKATV_ActivityLocalFolderList.formatSize(1000, false));
        assertEquals("1.5 kB", PIKATV_ActivityLocalFolderList.formatSize(1500, true));
        assertEquals("1.5 KB", PIKATV_ActivityLocalFolderList.formatSize(1536, false));
        assertEquals("", PIKATV_ActivityLocalFolderList.formatDuration(null));
        // Durations are millisecond strings, trimmed and cut to whole seconds. 5999 is 5 s, shown
        // as "05s"; 755000 is 755 s, shown as 12:35; 3725000 is 3725 s, which passes an hour and
        // becomes 01:02:05.
        assertEquals("05s", PIKATV_ActivityLocalFolderList.formatDuration("5999"));
        assertEquals("12:35", PIKATV_ActivityLocalFolderList.formatDuration(" 755000 "));
        assertEquals("01:02:05", PIKATV_ActivityLocalFolderList.formatDuration("3725000"));
        assertEquals("07", PIKATV_ActivityLocalFolderList.twoDigits(7));
        Calendar at = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, so the expected text is the same
        // wall-clock time in the dd/MM/yyyy HH:mm:ss pattern.
        at.set(2024, Calendar.MARCH, 5, 14, 7, 9);
        assertEquals("05/03/2024 14:07:09", PIKATV_ActivityLocalFolderList.formatDate(at.getTimeInMillis()));
    }
}
