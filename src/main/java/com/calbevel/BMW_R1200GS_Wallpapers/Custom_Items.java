package com.calbevel.BMW_R1200GS_Wallpapers;

/**
 * One wallpaper of the gallery, known by the URL of its image.
 */
public class Custom_Items {
    private final String image;

    /**
     * The URL is passed to Glide as it is, and null is not checked here.
     */
    public Custom_Items(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
