package com.tordaria.picassotvonline.hdvideoplayer.Model;

import java.util.List;

/**
 * One web series of a MovieDB.json "webseries" row, with its episodes.
 */
public class Webseries {
    public String name;
    public List<ModelMovie> episode;

    public String getName() {
        return name;
    }

    public List<ModelMovie> getEpisode() {
        return episode;
    }
}
