/*
 * Category picker for games: each category view, handled by onclick, leads through an ad to
 * PIKATV_ActivityGameList with "type" and "title" extras. onCreate fills two ad slots and wires
 * the back image. onclick first stores an ad listener on the AdManager singleton. It then asks
 * AdController to show an ad with an AdManagerCallback wrapping that manager. The game list is
 * started from the listener's onAdClosed.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;
import app.ads.AdManager.AdManagerCallback;
import ads.BannerAdHelper;
import app.ads.CustomTabLauncher;

import ads.AdController;

import com.tordaria.picassotvonline.hdvideoplayer.R;

public class PIKATV_ActivityCategory extends BannerAdHelper {
      @Override
      public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_gamecategory);
          showNativeAd(this, (LinearLayout) findViewById(R.id.banner));
          LinearLayout linearLayout=findViewById(R.id.Llnative);
          CustomTabLauncher.getInstance().showBanner(this,linearLayout);
          findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  onBackPressed();
              }
          });
      }

      /**
       * Public with a single View argument, the signature an XML onClick attribute expects.
       */
      public void onclick(final View view) {
          AdManager adManager=AdManager.getInstance();
          // The listener is set on the shared manager before the ad is requested. A later tap
          // replaces it, so only the newest listener is held.
          adManager.adListener=new AdManager.AdListener() {
              @Override
              public void onAdClosed() {
                  Intent intent = new Intent(PIKATV_ActivityCategory.this, PIKATV_ActivityGameList.class);
                  // The branch is chosen from the captured view's id when the ad closes, not at
                  // tap time.
                  if (view.getId() == R.id.LlAction) {
                      intent.putExtra("type", "Action");
                      intent.putExtra("title", "Action Game");
                  } else if (view.getId() == R.id.LlArcade) {
                      intent.putExtra("type", "Arcade");
                      intent.putExtra("title", "Arcade Game");
                  } else if (view.getId() == R.id.Llboard) {
                      intent.putExtra("type", "Board");
                      intent.putExtra("title", "Board Game");
                  } else if (view.getId() == R.id.LlCasino) {
                      intent.putExtra("type", "Casino");
                      intent.putExtra("title", "Casino Game");
                  } else if (view.getId() == R.id.LlPuzzle) {
                      intent.putExtra("type", "Puzzle");
                      intent.putExtra("title", "Puzzle Game");
                  } else if (view.getId() == R.id.LlRacing) {
                      intent.putExtra("type", "Racing");
                      intent.putExtra("title", "Racing Game");
                  } else if (view.getId() == R.id.LlCard) {
                      intent.putExtra("type", "Card");
                      intent.putExtra("title", "Card Game");
                  } else if (view.getId() == R.id.Llslot) {
                      intent.putExtra("type", "Slots");
                      intent.putExtra("title", "Slots Game");
                  }  else if (view.getId() == R.id.LlGirl) {
                      intent.putExtra("type", "Girl");
                      intent.putExtra("title", "Girls Special Game");
                  }
                  else {

                      // Any id not listed above lands here. For example, a view with an unlisted
                      // id still opens type "Sports" with title "Sports Game".
                      intent.putExtra("type", "Sports");
                      intent.putExtra("title", "Sports Game");
                  }
                  startActivity(intent);
              }
          };
          AdController.getInstance().showAdWithCallback(this,new AdManagerCallback(adManager));


      }
  }
