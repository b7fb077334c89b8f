package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.os.Bundle;

/**
 * Pro movies of the dashboard: the trailer rows of PIKATV_ActivityShortMovieList.
 */
public class PIKATV_ActivityProMovie extends PIKATV_ActivityShortMovieList {

    @Override
    public void onCreate(Bundle bundle) {
        // Read by PIKATV_ActivityShortMovieList.onCreate.
        getIntent().putExtra("title", "Pro Movies").putExtra("shortmovie", false);
        super.onCreate(bundle);
    }
}
