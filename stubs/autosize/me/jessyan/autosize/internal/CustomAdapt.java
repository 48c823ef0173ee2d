// Stand-in for AndroidAutoSize's CustomAdapt (no registry serves it): the interface a screen
// implements to choose its own design size. Nothing here rescales the screen; it only carries the
// two values the implementing activity reports.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** true: adapt on the design width; false: adapt on the design height. */
    boolean isBaseOnWidth();

    /** The design size in dp along the chosen side. */
    float getSizeInDp();
}
