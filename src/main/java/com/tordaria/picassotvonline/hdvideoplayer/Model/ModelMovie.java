package com.tordaria.picassotvonline.hdvideoplayer.Model;

/**
 * One video entry of MovieDB.json (trailer, short film, featured movie or episode); video is the
 * YouTube video id.
 */
public class ModelMovie {
    public String name;
    public String description;
    public String video;
    public String image;
    public String landscape_image;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVideo() {
        return video;
    }

    public String getImage() {
        return image;
    }

    public String getlandscape_image() {
        return landscape_image;
    }
}
