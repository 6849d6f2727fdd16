/*
 * Lists aspect ratios, each pairing a text label with integer width and height terms; for example,
 * A16X9 gives getX 16, getY 9 and name "16x9".
 */
package pl.prinodex.flexigui.utils;

public enum ASPECT {
    A18X9("18x9", 18, 9),
    A16X9("16x9", 16, 9),
    A4X3("4x3", 4, 3);

    String mName;
    int mAspectX;
    int mAspectY;

    ASPECT(String name, int aX, int aY) {
        mName = name;
        mAspectX = aX;
        mAspectY = aY;
    }

    public int getX() {
        return mAspectX;
    }

    public int getY() {
        return mAspectY;
    }

    public String getName() {
        return mName;
    }
}
