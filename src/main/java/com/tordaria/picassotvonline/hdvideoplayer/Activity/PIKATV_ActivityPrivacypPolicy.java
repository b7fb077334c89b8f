package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.os.Bundle;
import android.view.View;

import ads.BannerAdHelper;

import com.tordaria.picassotvonline.hdvideoplayer.R;

/**
 * Privacy policy: the text of R.string.privacy_policy (set in the layout) and a back control.
 */
public class PIKATV_ActivityPrivacypPolicy extends BannerAdHelper {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
