package pl.prinodex.polsatsport.font;

/**
 * Posted after the font size setting changed. position is the chosen size: 0 normal, 1 big,
 * 2 huge.
 */
public class FontChangeEvent {

    public final int position;

    public FontChangeEvent(int position) {
        this.position = position;
    }
}
