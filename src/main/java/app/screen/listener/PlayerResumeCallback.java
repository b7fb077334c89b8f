/*
 * Ad callback that, when the ad closes, has the controller's player activity set up its video
 * view.
 */
package app.screen.listener;

import app.ads.AdManager;

public class PlayerResumeCallback implements AdManager.AdListener {

    public final PlayerViewController host;

    public PlayerResumeCallback(PlayerViewController host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        host.player.initVideoView();
    }
}
