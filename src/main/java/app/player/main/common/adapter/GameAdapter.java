/*
 * Binds each game's name and logo into a row_game card and gives the card a GameDetailsOpener
 * carrying the game's name, logo, link and orientation. That opener runs the ad flow before
 * opening the details screen. The holder is public and static, so MoreAppAdapter builds its rows
 * with it too.
 */
package app.player.main.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.screen.listener.GameDetailsOpener;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.Model.TopGame;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;

/**
 * Games of the hub's new-games row (and, through GameListAdapter, of a category); a tap opens
 * the game's details after the ad flow.
 */
public class GameAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * The wildcard lets subclasses pass lists of TopGame subtypes, such as GameListAdapter's
     * ModelSlider list; this adapter only reads from it.
     */
    public ArrayList<? extends TopGame> games;

    public GameAdapter(Activity activity, ArrayList<? extends TopGame> games) {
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
        TopGame game = games.get(i);
        holder.name.setText(game.getName());
        // Glide is bound to the activity here, so loads follow that activity's lifecycle.
        Glide.with(activity).load(game.getLogo()).into(holder.logo);
        // The values are copied into the opener when the card is bound, so a later change to the
        // game's fields reaches the tap only after a rebind.
        holder.itemView.setOnClickListener(new GameDetailsOpener(activity, game.getName(), game.getLogo(), game.getLink(), game.getOrientation()));
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView name;

        public GameViewHolder(View view) {
            super(view);
            // Both ids must exist in row_game, which MoreAppAdapter inflates as well.
            logo = view.findViewById(R.id.imgGameLogo);
            name = view.findViewById(R.id.tvGameName);
        }
    }
}
