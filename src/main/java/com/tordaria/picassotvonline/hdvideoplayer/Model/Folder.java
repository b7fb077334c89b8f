package com.tordaria.picassotvonline.hdvideoplayer.Model;

/**
 * A folder holding local videos, with its video count and total size. Two folders are equal when
 * their paths are, which is how the folder list merges videos of one directory.
 */
public class Folder {
    public String name;
    public String path;
    public int totalVideos;
    public long size;
    public boolean selected;
    public boolean showallChck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void videosPP() {
        totalVideos++;
    }

    public void sizePP(long size) {
        this.size += size;
    }

    public int getTotalVideos() {
        return totalVideos;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowallChck() {
        return showallChck;
    }

    public void setShowallChck(boolean showallChck) {
        this.showallChck = showallChck;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Folder && java.util.Objects.equals(path, ((Folder) o).path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(path);
    }
}
