/*
 * Lists the games of one category, chosen by the "type" extra, in a single-column grid. A
 * LoadGamesTask first shows a loading dialog that cannot be cancelled. In the background it reads
 * a JSON array from the native method matching the type and builds ModelSlider items into a
 * private list. On the main thread it appends them to sliders, which the adapter already holds,
 * then runs GameListShuffler and dismisses the dialog. The dialog lives in the static
 * AdManager.loadingDialog field, so it is shared with any other code that reads or replaces that
 * field.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.hd.video.player.adapter.GameListAdapter;
import app.ads.AdManager;
import ads.BannerAdHelper;
import app.screen.listener.GameListShuffler;

import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelSlider;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PIKATV_ActivityGameList extends BannerAdHelper {


    /**
     * The adapter keeps this exact list instance, so new games must be added into it; assigning a
     * new list would leave the adapter showing the old one.
     */
    public ArrayList<ModelSlider> sliders=new ArrayList<>();
    public GameListAdapter adapter;

    public RecyclerView recyclerView;
    @Override
      public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_gamelist);
          LinearLayout Llnative=(LinearLayout)findViewById(R.id.banner);
          showNativeAd(PIKATV_ActivityGameList.this,Llnative);
          recyclerView=findViewById(R.id.recyclerviewPopular);
          TextView title=findViewById(R.id.title);
          title.setText(getIntent().getStringExtra("title"));
          // A span count of 1 makes the grid lay out as a plain vertical list.
          recyclerView.setLayoutManager(new GridLayoutManager(this,1));
          findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  onBackPressed();
              }
          });
          adapter=new GameListAdapter(this, sliders);
          recyclerView.setAdapter(adapter);
          // Started last, once sliders and the adapter exist, because onPostExecute appends to
          // them.
          new LoadGamesTask().execute();

      }

    /**
     * Each of these returns the JSON text for one category from native-lib, which the static block
     * below loads when the class is initialised, before onCreate can call them.
     */
    public native String Popular();
    public native String Sports();
    public native String Board();
    public native String Casual();
    public native String Puzzle();
    public native String Action();
    public native String Racing();
    public native String New();
    public native String Simulation();
    public native String Slots();
    public native String Arcade();
    public native String GirlsGame();
    static {
        System.loadLibrary("native-lib");
    }
    /**
     * AsyncTask steps run in order: onPreExecute on the main thread, doInBackground on a worker
     * thread, then onPostExecute on the main thread. The background step only touches the private
     * loaded list.
     */
    public class LoadGamesTask extends AsyncTask<String, String, String> {
        // Filled off the main thread and handed to sliders in onPostExecute.
        private final ArrayList<ModelSlider> loaded = new ArrayList<>();

        @Override

        public String doInBackground(String... param) {
            try {

                JSONArray jsonArray = null;

                // Matching is exact and case-sensitive, and the type extra must be present.
                // "popular" is lowercase while the others are capitalised, so a caller sending
                // "Popular" falls through to the final else and gets the girls' games.
                if(getIntent().getStringExtra("type").equals("Action")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.Action());

                }else  if(getIntent().getStringExtra("type").equals("Arcade")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.Arcade());

                }else  if(getIntent().getStringExtra("type").equals("Board")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.Board());

                }else  if(getIntent().getStringExtra("type").equals("Casual")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.Casual());

                }else  if(getIntent().getStringExtra("type").equals("Puzzle")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.Puzzle());

                }else  if(getIntent().getStringExtra("type").equals("Racing")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.Racing());

                }   else  if(getIntent().getStringExtra("type").equals("Simulation")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.Simulation());

                }else  if(getIntent().getStringExtra("type").equals("popular")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.Popular());

                }else if(getIntent().getStringExtra("type").equals("New")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.New());


                }else  if(getIntent().getStringExtra("type").equals("Sports")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.Sports());

                }else  if(getIntent().getStringExtra("type").equals("Slots")) {
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.Slots());

                }else {
                    // any other type loads the girls' games, which use a different JSON layout
                    jsonArray = new JSONArray(PIKATV_ActivityGameList.this.GirlsGame());
                    // These entries use the keys url, image and name, and every item gets
                    // orientation 1 because this layout carries no landscape field.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        ModelSlider item = new ModelSlider();
                        item.setLink(obj.getString("url"));
                        item.setLogo(obj.getString("image"));
                        item.setName(obj.getString("name"));
                        item.setOrientation(1);
                        loaded.add(item);
                    }
                    // Returning here skips the generic loop below. The returned value is never
                    // read, since onPostExecute ignores its argument.
                    return null;
                }
                // Generic layout with keys link, icon, name and landscape. The games go to sliders
                // and the screen only in onPostExecute.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    ModelSlider item = new ModelSlider();
                    item.setLink(obj.getString("link"));
                    item.setLogo(obj.getString("icon"));
                    item.setName(obj.getString("name"));
                    // landscape arrives as a string and is parsed to an int. For example, "0"
                    // gives 0 and "1" gives 1.
                    item.setOrientation(Integer.parseInt(obj.getString("landscape")));
                    loaded.add(item);
                }

            } catch (JSONException e) {
                // A bad entry stops parsing there. Items already parsed are still shown.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Runs on the main thread, so the adapter's list is only ever changed there. With an
            // empty or failed parse, loaded is empty and nothing is added.
            sliders.addAll(loaded);
            // onPostExecute already runs on the UI thread, so runOnUiThread runs the shuffler at
            // once instead of queueing it.
            runOnUiThread(new GameListShuffler(PIKATV_ActivityGameList.this));

            try {

                // The null check covers a dialog that was never created. isShowing skips
                // dismissing one that is already closed.
                if(AdManager.loadingDialog!=null&&AdManager.loadingDialog.isShowing()){
                    AdManager.loadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            AlertDialog.Builder builder = new AlertDialog.Builder(PIKATV_ActivityGameList.this);

            LayoutInflater inflater = (LayoutInflater) PIKATV_ActivityGameList.this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptsView = inflater.inflate(R.layout.loader_dialog, null);
            builder.setView(promptsView);

            // Stored in the shared static field so that onPostExecute can dismiss it. A second
            // task started before this one finishes would overwrite the reference, and only the
            // newer dialog would then be dismissed.
            AdManager.loadingDialog = builder.create();
            AdManager.loadingDialog.setCanceledOnTouchOutside(false);
            // Back presses and outside touches cannot close it, so it stays up until onPostExecute
            // dismisses it.
            AdManager.loadingDialog.setCancelable(false);


            // A transparent ColorDrawable, so only the inflated loader layout is
            // visible.
            AdManager.loadingDialog.getWindow().

                    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            AdManager.loadingDialog.show();
        }
    }

}
