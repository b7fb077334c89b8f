/*
 * Click handler for the game board's exit dialog that only dismisses the dialog, so the game board
 * activity stays open.
 */
package app.screen.listener;

import android.view.View;

import com.tordaria.picassotvonline.hdvideoplayer.Activity.PIKATV_ActivityGameBoard;

public class GameBoardDismissListener implements View.OnClickListener {
    public final PIKATV_ActivityGameBoard activity;

    public GameBoardDismissListener(final PIKATV_ActivityGameBoard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.exitDialog.dismiss();
    }
}
