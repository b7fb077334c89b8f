package app.hd.video.player.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.screen.listener.GameDetailsOpener;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.Model.ModelSlider;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;

/**
 * Game list of one category; a tap opens the game's details after the ad flow.
 */
public class GameListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<ModelSlider> games;

    public GameListAdapter(Activity activity, ArrayList<ModelSlider> games) {
        this.activity = activity;
        this.games = games;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_game, viewGroup, false);
        return new GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GameViewHolder holder = (GameViewHolder) viewHolder;
        ModelSlider game = games.get(i);
        holder.name.setText(game.getName());
        Glide.with(activity).load(game.getLogo()).into(holder.logo);
        holder.itemView.setOnClickListener(new GameDetailsOpener(activity, game.getName(), game.getLogo(), game.getLink(), game.getOrientation()));
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView name;

        public GameViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.imgGameLogo);
            name = view.findViewById(R.id.tvGameName);
        }
    }
}
