/*
 * Binds the view fields of CommentFragment from the inflated root by resource id in the
 * constructor, and clears them all in unbind. Required views are looked up with Utils.findRequired
 * methods, which name the field in their failure message. Only ll_bg is looked up as optional.
 * unbind works once: a second call finds target null and throws IllegalStateException.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class CommentFragment_ViewBinding implements Unbinder {

    private CommentFragment target;

    /**
     * Holds the target so unbind can clear the same fragment's fields later.
     */
    @UiThread
    public CommentFragment_ViewBinding(CommentFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", InfiniteRecyclerView.class);
        target.mSelectionGridLayout = Utils.findRequiredViewAsType(source, R.id.selection_grid, "field 'mSelectionGridLayout'", SelectionGridLayout.class);
        target.llPerson = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson'");
        // This is an optional lookup, so a layout without ll_bg leaves llBackground null instead
        // of failing.
        target.llBackground = Utils.findOptionalViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
        target.tvCurrentName = Utils.findRequiredViewAsType(source, R.id.current_name, "field 'tvCurrentName'", TextView.class);
        target.imgCurrentAvatar = Utils.findRequiredViewAsType(source, R.id.current_avatar, "field 'imgCurrentAvatar'", ImageView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentFragment target = this.target;
        // The target is nulled before the fields, so a repeated unbind is detected on the next
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSelectionGridLayout = null;
        target.llPerson = null;
        target.llBackground = null;
        target.tvCurrentName = null;
        target.imgCurrentAvatar = null;
        target.swipeContainer = null;
    }
}
