package pl.prinodex.polsatsport.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told by an adapter each time it has bound a row, so the screen can pick guide targets (for
 * example the calendar or the reminder bell) out of views that really exist.
 */
public interface GenerateViewAdapterListener {
    void generateViewsSuccessfully(RecyclerView.Adapter adapter, int position, View view);
}
