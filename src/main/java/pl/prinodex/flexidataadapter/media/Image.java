/*
 * Holds where a picture is found and, in a nested object, how large it is; all fields are plain
 * mutable properties set and read without checks.
 */
package pl.prinodex.flexidataadapter.media;

/**
 * A picture of a material (thumbnail, poster) with its size in pixels.
 */
public class Image {
    private String src;
    private Size size;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    /**
     * getSize stays null until setSize is called; an unset width or height reads 0.
     */
    public static class Size {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
