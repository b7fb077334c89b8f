package com.tordaria.picassotvonline.hdvideoplayer.Model;

/**
 * One video of the channel and reels API answers; field names are the JSON keys.
 */
public class videoinfo {
    public String videourl;
    public String thumbnail;
    public String user;
    public String thumbnail_original;
}
