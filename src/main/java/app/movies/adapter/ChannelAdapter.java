/*
 * Binds a list of videoinfo channels into card rows, each showing a Glide-loaded thumbnail and the
 * user field as its name. Card colour depends only on position. Each bound card gets a
 * ChannelClickListener holding this adapter and the position. That listener reads the channel list
 * and the callback field from here when tapped, so both must still be in place at tap time.
 */
package app.movies.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordaria.picassotvonline.hdvideoplayer.Model.videoinfo;
import com.tordaria.picassotvonline.hdvideoplayer.R;

import java.util.ArrayList;

public class ChannelAdapter extends RecyclerView.Adapter {
	/**
	 * Replaced by the constructor's list, which is kept by reference, so later changes to the
	 * caller's list show up here after the next notify.
	 */
	public ArrayList<videoinfo> channels = new ArrayList<>();
	/**
	 * Overwritten on every bind, so it holds whichever row was bound most recently, not a tapped
	 * or playing one.
	 */
	public videoinfo currentVideo;
	/**
	 * ChannelClickListener casts this to ChannelListAdapter, so it must be that type for taps to
	 * work.
	 */
	public ChannelCallback callback;
	public Activity activity;


	public ChannelAdapter(Activity activity, ChannelCallback channelCallback, ArrayList<videoinfo> channelsInfo) {
		this.activity = activity;
		callback = channelCallback;
		channels = channelsInfo;
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty rather than failing.
		return channels != null ? channels.size() : 0;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
		ChannelViewHolder channelViewHolder = (ChannelViewHolder) viewHolder;
		currentVideo = channels.get(i);

		Glide.with(activity).load(currentVideo.thumbnail).into(channelViewHolder.channelImage);

		channelViewHolder.channelName.setText(currentVideo.user);

		// Ten fixed colours repeat by position modulo ten; position 23 gives 3 and takes the
		// fourth colour.
		int i_home_row = i % 10;
		if (i_home_row == 0) {
			channelViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
		} else if (i_home_row == 1) {
			channelViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
		} else if (i_home_row == 2) {
			channelViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
		} else if (i_home_row == 3) {
			channelViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
		} else if (i_home_row == 4) {
			channelViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
		} else if (i_home_row == 5) {
			channelViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
		} else if (i_home_row == 6) {
			channelViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
		} else if (i_home_row == 7) {
			channelViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
		} else if (i_home_row == 8) {
			channelViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
		} else if (i_home_row == 9) {
			channelViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
		}

		// A new listener is attached on each bind so a recycled card always carries its current
		// position.
		channelViewHolder.cardView.setOnClickListener(new ChannelClickListener(this, i));

	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_channel, null);
		return new ChannelViewHolder(view);
	}

	/**
	 * Has no methods; it only carries the callback object that ChannelClickListener casts and
	 * uses.
	 */
	public interface ChannelCallback {

	}

	public class ChannelViewHolder extends RecyclerView.ViewHolder {
		public ImageView channelImage;

		public CardView cardView;

		public TextView channelName;


		/**
		 * Looks up the three child views once per holder so later binds reuse them.
		 */
		public ChannelViewHolder(View convertView) {
			super(convertView);
			channelImage = (ImageView) convertView.findViewById(R.id.imgchannel);
			cardView = (CardView) convertView.findViewById(R.id.cvchannel);
			channelName = (TextView) convertView.findViewById(R.id.tvchannelname);
		}
	}
}
