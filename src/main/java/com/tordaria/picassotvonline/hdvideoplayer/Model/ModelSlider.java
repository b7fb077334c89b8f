package com.tordaria.picassotvonline.hdvideoplayer.Model;

/**
 * A web game of the games hub slider and the game lists: a TopGame with a banner image.
 */
public class ModelSlider extends TopGame {
    public String banner;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }
}
