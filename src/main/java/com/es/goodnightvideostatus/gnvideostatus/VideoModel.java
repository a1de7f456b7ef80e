/*
 * Holds one video's title, video url and thumbnail url, all fixed at construction, plus a
 * highlight flag that is the only field that can change.
 */
package com.es.goodnightvideostatus.gnvideostatus;

/**
 * One video of the data file: its title, video url and thumbnail url, and whether it is the one
 * playing in VideoPlayActivity.
 */
public class VideoModel {
    private String title;
    private String url;
    private String image;
    /**
     * Starts false, so a freshly loaded list has no highlighted row.
     */
    private boolean iscurrentclick = false;

    public VideoModel(String title, String url, String image) {
        this.title = title;
        this.url = url;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public boolean isIscurrentclick() {
        return iscurrentclick;
    }

    public void setIscurrentclick(boolean iscurrentclick) {
        this.iscurrentclick = iscurrentclick;
    }
}
