/*
 * Plain mutable bean with no constructor logic. Title, thumb and video start null and change only
 * through their setters, and ListFeat reuses the class unchanged.
 */
package com.synedor.melivideos.adapter;

/**
 * One video row: its title, and the video id that serves as both thumbnail and video.
 */
public class ListFire {

    private String title;
    private String thumb;
    private String video;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
