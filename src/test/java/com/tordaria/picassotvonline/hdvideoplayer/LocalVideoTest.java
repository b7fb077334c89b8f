/*
 * Tests the local video screens against a fake media store. A ContentProvider registered under
 * "media" serves five fixed rows, filtered by path prefix and sorted by the order string the
 * activities pass. The folder list groups videos by parent directory, leaves out a folder named in
 * the "folder" preferences, and supports search, sorting, multi-select and opening a folder. The
 * video list and the player are then launched from the Intents that the taps queue; taps stay far
 * below the ad threshold, so they act at once.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.LocalVideo.*;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Folder;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Video;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.*;

import ads.AdSettings;
import app.nativead.NativeAdAdapter;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {
    /**
     * Column names in the order of each ROWS entry; the provider looks up its sort column here by
     * name.
     */
    static final String[] COLS = {"_id", "_display_name", "title", "date_added", "duration", "resolution", "_size",
            "_data", "mime_type"};
    /**
     * Dates and sizes are chosen so that each sort gives a different order. For example,
     * date_added descending gives dog 400, beach 300, clip 200, alps 100, eel 50, read as "dbcae".
     * Movies holds alps and beach; sub, Movies2 and Secret hold one video each.
     */
    static final Object[][] ROWS = {
            {1L, "alps.mp4", "a", 100L, "65000", "", 1000L, "/sdcard/Movies/alps.mp4", "video/mp4"},
            {2L, "beach.mp4", "b", 300L, "5000", "", 3000L, "/sdcard/Movies/beach.mp4", "video/mp4"},
            {3L, "clip.mp4", "c", 200L, "5000", "", 500L, "/sdcard/Movies/sub/clip.mp4", "video/mp4"},
            {4L, "dog.mp4", "d", 400L, "5000", "", 2000L, "/sdcard/Movies2/dog.mp4", "video/mp4"},
            {5L, "eel.mp4", "e", 50L, "5000", "", 4000L, "/sdcard/Secret/eel.mp4", "video/mp4"}};

    /** The media store over ROWS, with the "_data Like ?" selection and a "column ASC|DESC" order. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            List<Object[]> rows = new ArrayList<>();
            for (Object[] row : ROWS) {
                // A non-null selection is treated as "_data Like ?" with args[0] as the pattern.
                // Removing % turns it into a prefix test, so a folder's pattern also matches files
                // in its subfolders, which the video list has to drop itself.
                if (selection == null || ((String) row[7]).startsWith(args[0].replace("%", ""))) rows.add(row);
            }
            // The order must be "column ASC" or "column DESC"; a null order or a single word fails
            // here.
            String[] by = order.split(" ");
            int column = Arrays.asList(COLS).indexOf(by[0]);
            // Values compare by their own types: Long for dates and sizes, and String for names
            // and the duration strings.
            Comparator<Object[]> c = Comparator.comparing(r -> (Comparable) r[column]);
            rows.sort(by[1].equals("DESC") ? c.reversed() : c);
            MatrixCursor cursor = new MatrixCursor(COLS);
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Registers Media under the authority "media", so the activities' media queries reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        AdSettings.getInstance().nativeEnabled = true;
        // At 1000 clicks before an ad, no tap in these tests reaches an ad, so each tap acts
        // immediately.
        AdSettings.getInstance().clicksBeforeAd = 1000;
        // The stored hidden list names SECRET, and the folder test expects the Secret folder to be
        // absent.
        RuntimeEnvironment.getApplication().getSharedPreferences("folder", 0).edit()
                .putString("hildeFolder", "[{\"name\":\"SECRET\"}]").commit();
    }

    static String names(List<Video> videos) {
        String s = "";
        // Takes the first letter of each name in list order, so the string also checks ordering,
        // for example "dbcae".
        for (Video v : videos) s += v.getName().charAt(0);
        return s;
    }

    /**
     * Clicks the item with this id in the most recently shown popup menu.
     */
    static void pick(int item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    static View row(PIKATV_ActivityLocalFolderList a, int i) {
        return a.recyclerView.getChildAt(i).findViewById(R.id.llMainView);
    }

    static PIKATV_ActivityLocalFolderList folders() {
        PIKATV_ActivityLocalFolderList a = TestSupport.launch(PIKATV_ActivityLocalFolderList.class);
        // Waits until the adapter exists, then another 250 ms so the rows are laid out before
        // tests read child views.
        TestSupport.settleUntil(() -> a.folderAdapter != null);
        TestSupport.settle(250);
        return a;
    }

    @Test
    public void foldersGroupByParentLeaveOutHiddenAndSearchByName() {
        PIKATV_ActivityLocalFolderList a = folders();
        // Newest first (sort_type 3): dog, beach, clip, alps, eel.
        List<Folder> f = a.folderAdapter.folders;
        assertEquals(3, f.size());
        // Scanning newest first meets dog, then beach, then clip, so the folders appear as
        // Movies2, Movies, sub. Movies sums alps 1000 and beach 3000 to 4000 bytes.
        assertEquals("Movies2 Movies sub", f.get(0).getName() + " " + f.get(1).getName() + " " + f.get(2).getName());
        assertEquals(2, f.get(1).getTotalVideos());
        assertEquals(4000, f.get(1).size);
        assertEquals("2 Videos", ((TextView) a.recyclerView.getChildAt(1).findViewById(R.id.tvTotalVideo)).getText());
        // The text shows selected folders over the total.
        assertEquals("0/3", a.totalFolderText.getText().toString());
        // "MOV" matches Movies and Movies2 regardless of case. The filter changes the adapter's
        // own list, so f shrinks and then refills.
        a.searchEdit.setText("MOV");
        assertEquals(2, f.size());
        a.searchEdit.setText("");
        assertEquals(3, f.size());
    }

    @Test
    public void eachSortCodeOrdersTheAllVideosViewAndSearchFilters() {
        PIKATV_ActivityLocalFolderList a = TestSupport.launch(PIKATV_ActivityLocalFolderList.class);
        a.menuButton.performClick();
        pick(R.id.meVideo);
        TestSupport.settleUntil(() -> a.videoAdapter != null);
        assertEquals("dbcae", names(a.videoAdapter.videos));
        int[] items = {R.id.sort_name_asc, R.id.sort_name_dsc, R.id.sort_date_asc, R.id.sort_date_dsc,
                R.id.sort_size_asc, R.id.sort_size_dsc};
        // The expected first letters for each item. Size ascending is clip 500, alps 1000, dog
        // 2000, beach 3000, eel 4000, read as "cadbe"; date ascending starts with eel at 50.
        String[] orders = {"abcde", "edcba", "eacbd", "dbcae", "cadbe", "ebdac"};
        for (int i = 0; i < 6; i++) {
            // Each sort builds a new adapter, so a different instance marks the end of the reload.
            Object old = a.videoAdapter;
            a.sortButton.performClick();
            pick(items[i]);
            TestSupport.settleUntil(() -> a.videoAdapter != old);
            assertEquals(orders[i], names(a.videoAdapter.videos));
        }
        // "EE" matches only eel.mp4, regardless of case.
        a.searchEdit.setText("EE");
        assertEquals("e", names(a.videoAdapter.videos));
        a.searchEdit.setText("");
        assertEquals(5, a.videoAdapter.videos.size());
    }

    @Test
    public void longPressSelectsAndTapsToggleWithCount() {
        PIKATV_ActivityLocalFolderList a = folders();
        // A long press starts selection mode, with the header shown and a checkbox on every row.
        // It does not select the pressed row: one later tap on row 1 plus one on row 2 give 2/3.
        assertTrue(row(a, 1).performLongClick());
        TestSupport.settle(250);
        assertEquals(View.VISIBLE, a.headerLayout.getVisibility());
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, a.recyclerView.getChildAt(i).findViewById(R.id.chk).getVisibility());
        }
        row(a, 1).performClick();
        row(a, 2).performClick();
        assertEquals("2/3", a.totalFolderText.getText().toString());
        row(a, 1).performClick();
        assertEquals("1/3", a.totalFolderText.getText().toString());
        // In selection mode, taps only toggle selection and start no activity.
        assertNull(TestSupport.nextStarted());
        // Back leaves selection mode first instead of finishing the activity.
        a.onBackPressed();
        assertEquals(View.GONE, a.headerLayout.getVisibility());
        assertFalse(a.isFinishing());
    }

    @Test
    public void folderOpensItsDirectVideosAndAVideoOpensThePlayer() {
        PIKATV_ActivityLocalFolderList a = folders();
        // Row 1 is Movies, following the newest-first grouping.
        row(a, 1).performClick();
        Intent intent = TestSupport.nextStarted();
        PIKATV_ActivityLocalVideoList list = TestSupport.launch(PIKATV_ActivityLocalVideoList.class, intent);
        TestSupport.settleUntil(() -> list.localVideoAdapter != null);
        TestSupport.settle(250);
        assertEquals("Movies", ((TextView) list.findViewById(R.id.tvTitle)).getText());
        // Only the folder's own videos, newest first: not Movies/sub, not Movies2.
        assertEquals("ba", names(list.videos));
        // "alp" narrows both adapters in the same way.
        list.searchEdit.setText("alp");
        assertEquals("a", names(list.localVideoAdapter.videos));
        assertEquals("a", names(list.filterableAdapter.videos));
        list.searchEdit.setText("");
        assertEquals("ba", names(list.filterableAdapter.videos));

        list.menuButton.performClick();
        pick(R.id.meGrid);
        TestSupport.settle(250);
        // Grid mode wraps the same filterable adapter in the native-ad adapter.
        assertSame(list.filterableAdapter, ((NativeAdAdapter) list.recyclerView.getAdapter()).config.delegate);
        // With the search cleared, the grid holds beach then alps, so child 1 is alps and its path
        // goes to the player as "url".
        list.recyclerView.getChildAt(1).findViewById(R.id.llMainView).performClick();
        Intent play = TestSupport.nextStarted();
        assertEquals("/sdcard/Movies/alps.mp4", play.getStringExtra("url"));
        PIKATV_ActivityLocalVideoPlayer p = TestSupport.launch(PIKATV_ActivityLocalVideoPlayer.class, play);
        assertEquals("/sdcard/Movies/alps.mp4", p.playerView.player.player.mediaItems.get(0).uri);
    }
}
