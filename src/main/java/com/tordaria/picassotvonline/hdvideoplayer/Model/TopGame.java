/*
 * Mutable holder for one web game: its name, logo image, link and orientation flag, each with a
 * getter and setter. ModelSlider extends it with a banner image, so both lists share these fields.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Model;

/**
 * A web game of the games hub; orientation 1 means landscape.
 */
public class TopGame {
    public String name;
    public String logo;
    public String link;
    /**
     * An int field defaults to 0 when the source does not set it, so such a game counts as not
     * landscape.
     */
    public int orientation;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
