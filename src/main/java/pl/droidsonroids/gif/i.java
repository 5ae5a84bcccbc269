/*
 * Pairs two int arrays of attribute ids with constants giving each named attribute's position in
 * its array.
 */
package pl.droidsonroids.gif;

/**
 * Styleable attribute arrays and their indices for the GIF views.
 */
public final class i {
    public static final int[] GifView;
    public static final int GifView_freezesAnimation;
    public static final int GifView_loopCount;
    public static final int[] GifTextureView;
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;


    static {
        GifTextureView = new int[]{
                2130903352, 2130903389
        };
        // These indices select slots of the GifView array below: freezesAnimation reads slot 0,
        // loopCount slot 1.
        GifView_freezesAnimation = 0;
        GifView_loopCount = 1;
        GifView = new int[]{
                2130903350, 2130903450
        };
    }
}
