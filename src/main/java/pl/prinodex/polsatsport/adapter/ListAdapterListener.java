package pl.prinodex.polsatsport.adapter;

/**
 * Asked by a list adapter to bring a row to the top, for example after a day or league was picked
 * in a dialog. On tablets the position is the column of the outer list.
 */
public interface ListAdapterListener {
    void needScrollToPosition(int position);
}
