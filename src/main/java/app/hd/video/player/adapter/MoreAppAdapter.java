/*
 * Lists more-app entries in game-style cards, showing each app's name and logo, and hands the
 * app's link to the system on a tap.
 */
package app.hd.video.player.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.player.main.common.adapter.GameAdapter;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.Model.MoreAppModel;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;

/**
 * More-apps list in the game rows' cards; a tap opens the app's link.
 */
public class MoreAppAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<MoreAppModel> apps;

    public MoreAppAdapter(Activity activity, ArrayList<MoreAppModel> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_game, viewGroup, false);
        // Reuses GameAdapter's holder, so the row_game layout must keep the imgGameLogo and
        // tvGameName ids that both adapters look up.
        return new GameAdapter.GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GameAdapter.GameViewHolder holder = (GameAdapter.GameViewHolder) viewHolder;
        // Captured by the click listener below, so a tap uses the entry this row was bound with,
        // even if the list at that position changes later.
        final MoreAppModel app = apps.get(i);
        holder.name.setText(app.getName());
        Glide.with(activity).load(app.getLogo()).into(holder.logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any app that handles ACTION_VIEW for the link can open it; if no installed app
                // handles it, startActivity throws ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink())));
            }
        });
    }
}
