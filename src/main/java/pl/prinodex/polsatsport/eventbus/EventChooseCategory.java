package pl.prinodex.polsatsport.eventbus;

/**
 * Posted when a category is chosen in a SelectionGridLayout; index is the chosen position.
 */
public class EventChooseCategory {

    private int index;

    public EventChooseCategory(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
