/*
 * Shows one game's detail screen from the extras it was started with. The name goes into the
 * title, and the logo URL is loaded by Glide twice: once sharp and once as a blurred backdrop. A
 * banner ad is placed in the Llnative container. Tapping play first shows an ad through AdManager.
 * Only after that ad is closed does it start the game board screen, passing the url and islan
 * extras through.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.AdSettings;
import app.ads.AdManager;
import ads.BannerAdHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaria.picassotvonline.hdvideoplayer.R;

public class PIKATV_ActivityGameDetails extends BannerAdHelper {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        ImageView imgbanner=(ImageView)findViewById(R.id.imgbanner);
        ImageView imgplay=(ImageView)findViewById(R.id.imgplay);
        ImageView imggamelogo=(ImageView)findViewById(R.id.imggamelogo);
        TextView tvtitle=(TextView)findViewById(R.id.tvtitle);
        LinearLayout Llnative=(LinearLayout)findViewById(R.id.Llnative);
        AdSettings.getInstance().showBanner(this, Llnative);
        tvtitle.setText(getIntent().getStringExtra("name"));
        Glide.with(PIKATV_ActivityGameDetails.this).load(getIntent().getStringExtra("logo")).into(imggamelogo);
        // Overriding the size to 5x5 pixels loads a tiny copy of the logo, which the ImageView
        // then scales up into a coarse, blurred background.
        Glide.with(PIKATV_ActivityGameDetails.this).load(getIntent().getStringExtra("logo")).apply(new RequestOptions().override(5, 5)).into(imgbanner);

        imgplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showAd(PIKATV_ActivityGameDetails.this, new AdManager.AdListener() {
                    @Override
                    public void onAdClosed() {
                        // islan falls back to 0 when the caller did not set it, and url is
                        // forwarded as is, so a missing url arrives as null on the board screen.
                        startActivity(new Intent(PIKATV_ActivityGameDetails.this,PIKATV_ActivityGameBoard.class).putExtra("url",getIntent().getStringExtra("url")).putExtra("islan",getIntent().getIntExtra("islan",0)));

                    }
                });
            }
        });
    }
}
