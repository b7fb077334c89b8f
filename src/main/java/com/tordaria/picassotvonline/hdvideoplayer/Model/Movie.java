package com.tordaria.picassotvonline.hdvideoplayer.Model;

import java.util.List;

/**
 * One row of MovieDB.json (arrays "movie", "banner", "webseries"); field names are the JSON keys.
 * A row without a name stands for an ad slot.
 */
public class Movie {
    public String name;
    public List<ModelMovie> trailers;
    public List<ModelMovie> short_films;
    public List<ModelMovie> movie;
    public List<Webseries> webseries;

    public String getName() {
        return name;
    }

    public List<ModelMovie> getTrailers() {
        return trailers;
    }

    public List<ModelMovie> getShort_films() {
        return short_films;
    }

    public List<ModelMovie> getMovie() {
        return movie;
    }

    public List<Webseries> getWebseries() {
        return webseries;
    }
}
