/*
 * One-shot focus listener: on the first global focus change it unregisters itself, scrolls the
 * fragment's recycler view to the top, and after 300 ms re-applies the TalkBack delegate with the
 * current child count. The fragment field must be set before registration.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

import pl.prinodex.polsatsport.utils.TalkBackUtils;

class RecyclerFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener{
    public TVProgramFragment fragment;

    @Override
    public void onGlobalFocusChanged(View oldFocus, final View newFocus) {
        ViewTreeObserver vto = fragment.mRecyclerView.getViewTreeObserver();
        vto.removeOnGlobalFocusChangeListener(this);

        fragment.mRecyclerView.scrollToPosition(0);
        fragment.mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                TalkBackUtils.setAccessibilityDelegate(fragment.mRecyclerView, fragment.mRecyclerView.getChildCount());
            }
        }, 300);
    }
}
