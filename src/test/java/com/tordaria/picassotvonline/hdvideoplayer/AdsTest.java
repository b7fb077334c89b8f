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

/** Job 15 on the plain ad stand-ins: every load fails as no fill and Unity is never ready. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void freshAdState() {
        AdController.instance = null;
        AdSettings.instance = null;
        AdSettings.loadingDialog = null;
        NativeAdLoader.instance = null;
    }

    /** clicksBeforeAd 3: every tap opens its list; taps 2 and 5 first run the whole fallback chain. */
    @Test
    public void everyThirdTapRunsTheAdChainThenContinuesOnce() {
        AdSettings.getInstance().clicksBeforeAd = 3;
        PIKATV_ActivityCategory screen = TestSupport.launch(PIKATV_ActivityCategory.class);
        View tile = screen.findViewById(R.id.LlAction);
        StringBuilder loads = new StringBuilder();
        for (int tap = 0; tap < 6; tap++) {
            AdRequest before = AdController.getInstance().lastRequest;
            tile.performClick();
            boolean load = AdController.getInstance().lastRequest != before;
            loads.append(load ? 'L' : '-');
            // While the chain runs (primary, back unit, Unity) the list waits behind the dialog.
            assertEquals(load, AdSettings.loadingDialog != null && AdSettings.loadingDialog.isShowing());
            assertEquals(load, TestSupport.nextStarted() == null);
            TestSupport.settle(500);
            if (load) {
                assertFalse(AdSettings.loadingDialog.isShowing());
                assertEquals("Action Game", TestSupport.nextStarted().getStringExtra("title"));
            }
            assertNull(TestSupport.nextStarted());
        }
        assertEquals("-L--L-", loads.toString());
    }

    @Test
    public void nativeOffRunsTheListenerAtOnceAndHidesTheBanner() {
        AdSettings.getInstance().nativeEnabled = false;
        PIKATV_ActivityCategory screen = TestSupport.launch(PIKATV_ActivityCategory.class);
        assertEquals(View.GONE, screen.findViewById(R.id.banner).getVisibility());
        for (int tap = 0; tap < 3; tap++) {
            screen.findViewById(R.id.LlGirl).performClick();
            assertEquals("Girl", TestSupport.nextStarted().getStringExtra("type"));
        }
        assertNull(AdController.getInstance().lastRequest);
    }

    @Test
    public void backPressCountsThenNavigates() {
        AdSettings.getInstance().interstitialEnabled = true;
        AdSettings.getInstance().clicksBeforeAd = 2;
        // Counter 1 -> 2: the back interstitial loads, fails, Unity is not ready, then back runs.
        PIKATV_ActivityCategory first = TestSupport.launch(PIKATV_ActivityCategory.class);
        first.findViewById(R.id.imgback).performClick();
        assertFalse(first.isFinishing());
        assertTrue(AdSettings.loadingDialog.isShowing());
        TestSupport.settle(500);
        assertTrue(first.isFinishing());
        assertFalse(AdSettings.loadingDialog.isShowing());
        // Counter 0 -> 1: below the threshold, back runs at once.
        PIKATV_ActivityCategory second = TestSupport.launch(PIKATV_ActivityCategory.class);
        second.onBackPressed();
        assertTrue(second.isFinishing());
        AdSettings.getInstance().interstitialEnabled = false;
        PIKATV_ActivityCategory third = TestSupport.launch(PIKATV_ActivityCategory.class);
        third.onBackPressed();
        assertTrue(third.isFinishing());
        assertEquals(1, AdController.getInstance().interstitialCounter);
    }

    /** Both empty slots show a promo; a tap opens AdSettings.baseUrl in a Chrome custom tab. */
    @Test
    public void emptySlotsShowPromoThatOpensTheAdLink() {
        AdSettings.getInstance().baseUrl = "http://127.0.0.1/promo";
        PIKATV_ActivityCategory screen = TestSupport.launch(PIKATV_ActivityCategory.class);
        TestSupport.settle(500);
        ViewGroup nativeSlot = screen.findViewById(R.id.Llnative);
        assertNotNull(((ImageView) nativeSlot.findViewById(R.id.imgbanner)).getDrawable());
        ViewGroup banner = screen.findViewById(R.id.banner);
        assertNotNull(banner.findViewById(R.id.tvtitle));
        for (View slot : new View[] {nativeSlot, banner}) {
            slot.performClick();
            Intent tab = TestSupport.nextStarted();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(Uri.parse("http://127.0.0.1/promo"), tab.getData());
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(0xff, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0) >>> 24);
        }
        // The failed load left no ad, so the next fill is a promo again.
        assertNull(AdController.getInstance().nativeAd);
    }

    @Test
    public void adRowAfterEveryFourItemsAndFailedRowCollapses() {
        final List<Integer> bound = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> items = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public int getItemCount() {
                return 10;
            }

            public int getItemViewType(int position) {
                return position;
            }

            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bound.add(position);
            }
        };
        NativeAdAdapter adapter = NativeAdAdapter.AdAdapterBuilder.create("unit", items, "Movie").build();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(12, adapter.a());
        List<Integer> types = new ArrayList<>();
        NativeAdAdapter.AdViewHolder adRow = null;
        for (int p = 0; p < 12; p++) {
            types.add(adapter.c(p));
            RecyclerView.b0 holder = adapter.h(parent, adapter.c(p));
            adapter.g(holder, p);
            if (p == 9) {
                adRow = (NativeAdAdapter.AdViewHolder) holder;
            }
        }
        assertEquals("[0, 1, 2, 3, 900, 4, 5, 6, 7, 900, 8, 9]", types.toString());
        assertEquals("[0, 1, 2, 3, 4, 5, 6, 7, 8, 9]", bound.toString());
        assertEquals(View.VISIBLE, adRow.adContainer.getVisibility());
        TestSupport.settle(250);
        assertEquals(View.GONE, adRow.adContainer.getVisibility());
    }

    @Test
    public void loadedAdGoesToTheTemplateOfItsType() {
        String[] kinds = {"webSeries", "localVideo", "movie", "VideoTheme", "localVideolist", "webseries", "game"};
        int[] shown = {R.id.my_templatesmall, R.id.my_templatesmall, R.id.my_templatemedium, R.id.my_VideoTheme,
                R.id.my_VideoStatus, R.id.my_templatecustom, R.id.my_templatecustom};
        int[] all = {R.id.my_templatesmall, R.id.my_templatecustom, R.id.my_templatemedium, R.id.my_VideoTheme,
                R.id.my_VideoStatus};
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int k = 0; k < kinds.length; k++) {
            NativeAdAdapter adapter = NativeAdAdapter.AdAdapterBuilder.create("unit", new RecyclerView.e_2() { }, kinds[k]).build();
            NativeAdAdapter.AdViewHolder row = (NativeAdAdapter.AdViewHolder) adapter.h(parent, NativeAdAdapter.AD_VIEW_TYPE);
            new NativeAdLoadedListener(adapter, row).a(null);
            for (int id : all) {
                assertEquals(kinds[k], id == shown[k], row.itemView.findViewById(id).getVisibility() == View.VISIBLE);
            }
            assertTrue(row.loaded);
        }
    }
}
