/*
 * Mutable holder for one video from the media store. Some fields (title, dateAdded, resolution,
 * sizeReadable and mime) have setters only, so code outside this class reads them through the
 * public fields.
 */
package com.tordaria.picassotvonline.hdvideoplayer.Model;

/**
 * A video file from the media store.
 */
public class Video {
    /**
     * The media-store row id, held as a long.
     */
    public long _ID;
    public String path;
    public String name;
    public String title;
    public String dateAdded;
    /**
     * Duration, date added and resolution are held as strings, so they must already be formatted
     * when they are stored.
     */
    public String duration;
    public String resolution;
    /**
     * size is numeric and sizeReadable is its separate text form; this class does not keep the two
     * in step.
     */
    public long size;
    public String sizeReadable;
    /**
     * data and path are set independently, and nothing here keeps them equal.
     */
    public String data;
    public String mime;

    public long get_ID() {
        return _ID;
    }

    public void set_ID(long _ID) {
        this._ID = _ID;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSizeReadable(String sizeReadable) {
        this.sizeReadable = sizeReadable;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }
}
