package com.tordaria.picassotvonline.hdvideoplayer.Model;

/**
 * An app of the more-apps list: its name, logo image and store link.
 */
public class MoreAppModel {
    public String name;
    public String logo;
    public String link;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLink() {
        return link;
    }
}
