/*
 * Shows a plain list of the names of the rows in Constant.getInstance().movies, leaving out rows
 * whose name is null, with a native ad in the banner container and a back control. Any row tap
 * opens PIKATV_ActivityHome, and the tapped row is not passed on.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity.AppTour;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import ads.BannerAdHelper;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityHome;
import com.tordaria.picassotvonline.hdvideoplayer.Model.Movie;
import com.tordaria.picassotvonline.hdvideoplayer.R;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import java.util.ArrayList;

/**
 * Language screen of the movies part: lists the names of Constant.movies; a tap opens Home.
 */
public class PIKATV_ActivityLanguage extends BannerAdHelper {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_language);
        showNativeAd(this, (LinearLayout) findViewById(R.id.banner));
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Positions in names stop matching indices in movies once a row is skipped. For example,
        // movies [A, no name, B] gives names [A, B], and tapping position 1 shows B, which is
        // index 2 in movies.
        ArrayList<String> names = new ArrayList<>();
        // Rows without a name are ad slots.
        for (Movie movie : Constant.getInstance().movies) {
            if (movie.getName() != null) {
                names.add(movie.getName());
            }
        }
        ListView listView = (ListView) findViewById(R.id.lvLanguage);
        // simple_list_item_1 is the platform one-line row, which shows each string as it is.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row starts the same screen with no extras, so the choice of language does
                // not reach Home.
                startActivity(new Intent(PIKATV_ActivityLanguage.this, PIKATV_ActivityHome.class));
            }
        });
    }
}
