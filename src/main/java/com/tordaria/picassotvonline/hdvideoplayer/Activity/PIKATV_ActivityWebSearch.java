/*
 * Lets the user search web series by name and open one. Each keystroke rebuilds webseriesList from
 * every series under every Movie in Constant's favoriteMovies, keeping the names that contain the
 * typed text (ignoring case), and refreshes the two-column grid. Tapping a series stores its
 * episode list in the Constant singleton and shows an ad through AdManager. The video list screen
 * opens only from the ad's close callback, with the series title as an extra.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelMovie;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Webseries;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import app.movies.adapter.WebseriesAdapter;
import app.ads.AdManager;
import ads.BannerAdHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class PIKATV_ActivityWebSearch extends BannerAdHelper {

    public RecyclerView recyclerView;
    public Activity activity;
    public WebseriesAdapter.WebseriesClickListener clickListener;
    /**
     * Static, so each new instance of this screen replaces it; the span lookup and the text
     * watcher read it through the class rather than the instance.
     */
    public static WebseriesAdapter adapter;
    /**
     * The text watcher empties and refills this same list, so it must stay the instance handed to
     * the adapter or the grid would stop reflecting results.
     */
    public List<Webseries> webseriesList = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search);
        showNativeAd(this, (LinearLayout) findViewById(R.id.banner));
        this.activity = this;
        this.recyclerView = (RecyclerView) findViewById(R.id.RvVideoList);
        this.clickListener = new WebseriesAdapter.WebseriesClickListener() {
            @Override
            public void onWebseriesClick(List<ModelMovie> movieList, String seriesTitle) {
                // The intent carries only the title, so the episode list goes through the
                // singleton; the video list screen copies modelMovies in its own onCreate.
                Constant.getInstance().modelMovies = movieList;
                AdManager.getInstance().showAd(PIKATV_ActivityWebSearch.this, new AdManager.AdListener() {
                    @Override
                    public void onAdClosed() {
                        Activity searchActivity = activity;
                        // Runs only inside onAdClosed, so navigation waits for the ad to finish;
                        // the title extra becomes the next screen's header text.
                        searchActivity.startActivity(new Intent(searchActivity, PIKATV_ActivityWebseriesVideoList.class).putExtra("title", seriesTitle));
                    }
                });
            }
        };

        adapter = new WebseriesAdapter(this, this.clickListener, this.webseriesList);
        // Every item gets span 1 of 2 below, so each row holds two series.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                Objects.requireNonNull(PIKATV_ActivityWebSearch.adapter);
                return 1;
            }
        });
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(adapter);
        ((EditText) findViewById(R.id.edtsearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                PIKATV_ActivityWebSearch videoSearchActivity = PIKATV_ActivityWebSearch.this;
                // An empty query is contained in every name, so clearing the box lists every
                // series again; typing "ab" keeps "Absolute" and "Kabul".
                String query = charSequence.toString().toLowerCase();
                // Cleared first so each change rebuilds the results from scratch instead of piling
                // up matches from earlier keystrokes.
                videoSearchActivity.webseriesList.clear();
                Iterator<Movie> it = Constant.getInstance().favoriteMovies.iterator();
                while (it.hasNext()) {
                    for (Webseries webseries : it.next().getWebseries()) {
                        // Both sides are lower-cased, so the match ignores case; a series found
                        // under several Movie entries is added once per entry.
                        if (webseries.getName().toLowerCase().contains(query) || webseries.getName().toLowerCase().contains(query)) {
                            videoSearchActivity.webseriesList.add(webseries);
                        }
                    }
                }
                // The whole list is replaced, so a full refresh is used rather than item-level
                // updates.
                PIKATV_ActivityWebSearch.adapter.notifyDataSetChanged();
            }
        });
    }
}
