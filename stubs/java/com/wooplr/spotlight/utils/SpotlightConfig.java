// Stand-in for the unserved spotlight (guided tour) library fork: SpotlightConfig, a plain holder
// of the overlay's look (mask colour, heading text colour and size in sp, outline colour), passed
// to SpotlightItem.Builder.setConfiguration. Unset values keep the defaults below.
package com.wooplr.spotlight.utils;

public class SpotlightConfig {

    private int maskColor = 0xCC000000;
    private int headingTvColor = 0xFFFFFFFF;
    private int headingTvSize = 20;
    private int lineAndArcColor = 0xFFFFFFFF;

    public int getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public int getHeadingTvColor() {
        return headingTvColor;
    }

    public void setHeadingTvColor(int headingTvColor) {
        this.headingTvColor = headingTvColor;
    }

    public int getHeadingTvSize() {
        return headingTvSize;
    }

    public void setHeadingTvSize(int headingTvSizeSp) {
        this.headingTvSize = headingTvSizeSp;
    }

    public int getLineAndArcColor() {
        return lineAndArcColor;
    }

    public void setLineAndArcColor(int lineAndArcColor) {
        this.lineAndArcColor = lineAndArcColor;
    }
}
