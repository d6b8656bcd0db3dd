/*
 * Stand-in for the showcase-bubble library com.nmssalman.bubbleshowcasenew, which no registry serves.
 * Only the members the app calls.
 */
package com.nmssalman.bubbleshowcasenew;

/** Hears taps on a shown bubble. */
public interface BubbleShowCaseListener {
    void onTargetClick(BubbleShowCase bubbleShowCase);

    void onCloseActionImageClick(BubbleShowCase bubbleShowCase);

    void onBubbleClick(BubbleShowCase bubbleShowCase);

    void onBackgroundDimClick(BubbleShowCase bubbleShowCase);
}
