/*
 * Completion callback for the channel list screen: when loading finishes it hides the progress
 * layout and tells the list adapter to rebind every row from its data.
 */
package app.screen.listener;

import android.view.View;
import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityChannelList;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

public class ChannelListRefresher implements Constant.CompletionListener {
    public final PIKATV_ActivityChannelList activity;

    public ChannelListRefresher(final PIKATV_ActivityChannelList activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The progress layout takes no space once loading completes.
        this.activity.progressLayout.setVisibility(View.GONE);
        this.activity.adapter.notifyDataSetChanged();
    }
}
