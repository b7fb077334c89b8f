package app.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tordaria.picassotvonline.hdvideoplayer.R;

/**
 * Page 3 of the app guide: its picture only; AppGuideActivity shows the page's title and text.
 */
public class GuideThreeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_three, container, false);
    }
}
