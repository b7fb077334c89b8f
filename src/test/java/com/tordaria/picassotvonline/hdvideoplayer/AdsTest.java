/*
 * Robolectric tests of the ad flow on PIKATV_ActivityCategory and of NativeAdAdapter. They cover
 * how taps count against clicksBeforeAd, how the back control waits for the ad chain, how empty ad
 * slots fall back to a promo that opens the ad link in a custom tab, how ad rows are placed every
 * four items, and how a loaded ad picks its template by kind. The singletons are cleared around
 * each test so that counters and settings do not carry over.
 */
package com.tordaria.picassotvonline.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityCategory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdController;
import ads.AdSettings;
import ads.NativeAdLoader;
import app.nativead.NativeAdAdapter;
import app.nativead.NativeAdLoadedListener;

/** Job 15 on the ad stand-ins: loads fail as no fill, Unity is never ready. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    @After
    public void freshAds() {
        AdController.instance = null;
        AdSettings.instance = null;
        AdSettings.loadingDialog = null;
        NativeAdLoader.instance = null;
    }

    /**
     * Starts a new category screen through TestSupport.launch. Within one test, the counter on
     * AdController is shared by every screen launched.
     */
    private static PIKATV_ActivityCategory screen() {
        return TestSupport.launch(PIKATV_ActivityCategory.class);
    }

    /** clicksBeforeAd 3: every tap opens its list once; taps 2 and 5 first run the whole fallback chain. */
    @Test
    public void everyThirdTapRunsTheAdChainThenContinuesOnce() {
        AdSettings.getInstance().clicksBeforeAd = 3;
        PIKATV_ActivityCategory screen = screen();
        View tile = screen.findViewById(R.id.LlAction);
        StringBuilder loads = new StringBuilder();
        for (int tap = 0; tap < 6; tap++) {
            // A tap that starts an ad load builds a new AdRequest, so a changed reference is how
            // the loop detects a load.
            AdRequest before = AdController.getInstance().lastRequest;
            tile.performClick();
            boolean load = AdController.getInstance().lastRequest != before;
            loads.append(load ? 'L' : '-');
            // The loading dialog is showing exactly while an ad load is pending.
            assertEquals(load, AdSettings.loadingDialog != null && AdSettings.loadingDialog.isShowing());
            // On a load tap the list screen is held back; on other taps it starts at once.
            assertEquals(load, TestSupport.nextStarted() == null);
            // Lets the pending load and its fallbacks finish so that the deferred navigation runs.
            TestSupport.settle(1);
            if (load) {
                assertFalse(AdSettings.loadingDialog.isShowing());
                // After the chain, the dialog is closed and the held-back start carries the tile's
                // title.
                assertEquals("Action Game", TestSupport.nextStarted().getStringExtra("title"));
            }
            // Checks that each tap started exactly one screen.
            assertNull(TestSupport.nextStarted());
        }
        assertEquals("-L--L-", loads.toString());
        // nativeEnabled off: taps 7 and 8 (8 would load) continue at once.
        AdSettings.getInstance().nativeEnabled = false;
        // Saved so the test can show that the next two taps build no new request.
        AdRequest last = AdController.getInstance().lastRequest;
        for (int tap = 0; tap < 2; tap++) {
            tile.performClick();
            assertNotNull(TestSupport.nextStarted());
        }
        assertEquals(last, AdController.getInstance().lastRequest);
    }

    @Test
    public void backPressCountsThenNavigates() {
        AdSettings.getInstance().interstitialEnabled = true;
        // With interstitialEnabled on and clicksBeforeAd at 2, the back control also counts toward
        // an ad.
        AdSettings.getInstance().clicksBeforeAd = 2;
        // Counter 1 -> 2: back unit fails, Unity not ready, then back runs; then 0 -> 1 runs at once.
        PIKATV_ActivityCategory first = screen();
        first.findViewById(R.id.imgback).performClick();
        // The screen is not finishing yet because the back action waits behind the loading dialog.
        assertFalse(first.isFinishing());
        assertTrue(AdSettings.loadingDialog.isShowing());
        TestSupport.settle(1);
        assertTrue(first.isFinishing());
        assertFalse(AdSettings.loadingDialog.isShowing());
        // freshAds does not run between these two launches, so the counter carries over to the
        // second screen.
        PIKATV_ActivityCategory second = screen();
        // Calling onBackPressed directly goes through the same gate, and this time it finishes at
        // once.
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void emptySlotsShowPromoThatOpensTheAdLink() {
        // Setting this address gives the promo a link that the test can compare against.
        AdSettings.getInstance().baseUrl = "http://127.0.0.1/ad";
        PIKATV_ActivityCategory screen = screen();
        // Lets the native and banner loads fail so that both slots fall back to promo views.
        TestSupport.settle(1);
        ViewGroup nativeSlot = screen.findViewById(R.id.Llnative);
        assertNotNull(((ImageView) nativeSlot.findViewById(R.id.imgbanner)).getDrawable());
        View banner = screen.findViewById(R.id.banner);
        assertNotNull(banner.findViewById(R.id.tvtitle));
        // A tap on either slot must open the same link.
        for (View slot : new View[] {nativeSlot, banner}) {
            slot.performClick();
            Intent tab = TestSupport.nextStarted();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(Uri.parse("http://127.0.0.1/ad"), tab.getData());
            assertEquals("com.android.chrome", tab.getPackage());
            // Shifting right by 24 leaves the colour's alpha byte, and 0xff means the toolbar
            // colour is fully opaque.
            assertEquals(0xff, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0) >>> 24);
        }
    }

    @Test
    public void adRowAfterEveryFourItemsAndFailedRowCollapses() {
        final List<Integer> bound = new ArrayList<>();
        // Ten wrapped items whose view type equals their position, so the recorded types show
        // which item each row maps to.
        RecyclerView.Adapter items = new RecyclerView.Adapter() {
            public int getItemCount() {
                return 10;
            }

            public int getItemViewType(int position) {
                return position;
            }

            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(parent) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bound.add(position);
            }
        };
        NativeAdAdapter adapter = NativeAdAdapter.AdAdapterBuilder.create("unit", items, "Movie").build();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // 10 items plus one ad row after items 0–3 and one after items 4–7 gives 12. No ad row
        // follows 8–9 because only two items come after.
        assertEquals(12, adapter.getItemCount());
        NativeAdAdapter.AdViewHolder adRow = null;
        for (int p = 0; p < 12; p++) {
            // Records each row's view type, and onBindViewHolder then appends the wrapped position
            // for item rows. Ad rows add nothing, so 900 stands alone in the list.
            bound.add(adapter.getItemViewType(p));
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(p));
            adapter.onBindViewHolder(holder, p);
            // Adapter positions 4 and 9 are ad rows, and position 9 is the second one.
            if (p == 9) {
                adRow = (NativeAdAdapter.AdViewHolder) holder;
            }
        }
        // Row view types, each followed by the wrapped position it binds.
        assertEquals("[0, 0, 1, 1, 2, 2, 3, 3, 900, 4, 4, 5, 5, 6, 6, 7, 7, 900, 8, 8, 9, 9]", bound.toString());
        // The container stays visible while the row's ad load is pending.
        assertEquals(View.VISIBLE, adRow.adContainer.getVisibility());
        TestSupport.settle(1);
        // Once the load fails, the row's container is hidden so the ad row takes no space.
        assertEquals(View.GONE, adRow.adContainer.getVisibility());
        // A later load that succeeds for the same row shows it again.
        new NativeAdLoadedListener(adapter, adRow).onNativeAdLoaded(null);
        assertEquals(View.VISIBLE, adRow.adContainer.getVisibility());
    }

    @Test
    public void loadedAdGoesToTheTemplateOfItsType() {
        // Each kind is paired by index with the template id expected in shown. "webSeries" and
        // "webseries" map to different templates, so the lookup is case-sensitive.
        String[] kinds = {"webSeries", "localVideo", "movie", "VideoTheme", "localVideolist", "webseries"};
        int[] shown = {R.id.my_templatesmall, R.id.my_templatesmall, R.id.my_templatemedium, R.id.my_VideoTheme,
                R.id.my_VideoStatus, R.id.my_templatecustom};
        RecyclerView.Adapter noItems = new RecyclerView.Adapter() {
            public int getItemCount() {
                return 0;
            }

            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };
        for (int k = 0; k < kinds.length; k++) {
            NativeAdAdapter adapter = NativeAdAdapter.AdAdapterBuilder.create("unit", noItems, kinds[k]).build();
            // View type 900 yields an ad row even though the wrapped adapter has no items.
            NativeAdAdapter.AdViewHolder row = (NativeAdAdapter.AdViewHolder) adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 900);
            // Simulates a successful load with a null ad to drive template selection.
            new NativeAdLoadedListener(adapter, row).onNativeAdLoaded(null);
            for (View t : new View[] {row.smallTemplate, row.customTemplate, row.mediumTemplate,
                    row.videoThemeTemplate, row.videoStatusTemplate}) {
                // Only the template chosen for this kind may be visible; all the others must not
                // be.
                assertEquals(kinds[k], t.getId() == shown[k], t.getVisibility() == View.VISIBLE);
            }
            // The row records that an ad has arrived.
            assertTrue(row.loaded);
        }
    }
}
