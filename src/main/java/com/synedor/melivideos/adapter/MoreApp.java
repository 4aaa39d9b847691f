/*
 * Immutable value of three strings (title, pkg and image) that the constructor fixes and the
 * getters read back; none of them is checked for null.
 */
package com.synedor.melivideos.adapter;

public class MoreApp {

    private final String title;
    private final String pkg;
    private final String image;

    public MoreApp(String title, String pkg, String image) {
        this.title = title;
        this.pkg = pkg;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getPkg() {
        return pkg;
    }

    public String getImage() {
        return image;
    }

}
