/*
 * Static helpers that control what accessibility services such as TalkBack hear about views:
 * posted announcements, focus moves with or without a spoken notice, and delegates that report
 * list sizes, item positions, heading or button roles. Most helpers work by replacing the view's
 * single accessibility delegate, so when two are applied to one view only the last one takes
 * effect; requestFocusButUnAnnounce relies on this when it later hands off to setButtonRole.
 */
package pl.prinodex.polsatsport.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

public class TalkBackUtils {

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException. The
     * announcement is posted to the content view's queue, so it is spoken after the current UI
     * work; if the content view is not found nothing is announced.
     */
    public static void announceScreenTitle(String title, Context context) {
        Activity activity = (Activity) context;
        final View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            view.post(() -> view.announceForAccessibility(title));
        }
    }

    /**
     * The focused event is sent whether or not requestFocus succeeded, so services are told of the
     * move even for a view that cannot take input focus.
     */
    public static void requestFocus(View view) {
        view.requestFocus();
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * The tag "mute_focus" marks the muted window and overwrites any tag the view already had. It
     * is cleared after 500 ms, after which the delegate passes every event through. If buttonRole
     * is true, setButtonRole replaces this delegate 1000 ms later, which is 1.5 s after the call.
     */
    public static void requestFocusButUnAnnounce(View view,final boolean buttonRole) {
        view.setTag("mute_focus");
        // Swallows focus events while the view is tagged, so the focus change is not announced
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                public void sendAccessibilityEvent(View host, int eventType) {
                    if ("mute_focus".equals(host.getTag())) {
                        // Only the focused event and the second event type given by number are
                        // dropped; other events go to the default handling below.
                        if (eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED
                                || eventType == 32768) {
                            return;
                        }
                    }
                    super.sendAccessibilityEvent(host, eventType);
                }
        });
        // Focus is requested only after the delegate is installed, so the events it triggers are
        // already filtered.
        view.requestFocus();
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setTag(null);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(buttonRole) {
                            setButtonRole(view);
                        }
                    }
                }, 1000);
            }
        }, 500);
    }

    /**
     * Reports rowCount rows in one column, not hierarchical, whatever the grid draws; the count is
     * captured here and goes stale if the content later changes size.
     */
    public static void setAccessibilityDelegate(GridView gridView, int rowCount) {
        gridView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, 1, false));
            }
        });
    }

    public static void setAccessibilityDelegate(ListView listView, int rowCount) {
        listView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, 1, false));
            }
        });
    }

    public static void setAccessibilityDelegate(View view, int rowCount) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, 1, false));
            }
        });
    }

    /**
     * Reports the view as the item at row rowIndex, column 0, each spanning one cell, not a
     * heading; with buttonRole it is also reported as a Button.
     */
    public static void setAccessibilityDelegate(View view, int rowIndex, boolean buttonRole) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if(buttonRole) {
                    info.setClassName(Button.class.getName());
                }
                info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(rowIndex, 1, 0, 1, false));
            }
        });
    }

    /**
     * Extends RecyclerView's own delegate and calls super to keep its behaviour, then clears the
     * collection info so no item count is announced.
     */
    public static void setAccessibilityDelegateNull(RecyclerView recycler) {
        recycler.setAccessibilityDelegateCompat(new RecyclerViewAccessibilityDelegate(recycler) {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(null);
            }
        });

    }

    public static void setAccessibilityDelegateNull(final View view) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCollectionInfo(null);
            }
        });
    }

    public static void setHeadingRole(final View view) {
        // Below API 28 the view is left unchanged, including its focusability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setAccessibilityHeading(true);
            view.setFocusable(true);
        }
    }

    /**
     * A null view is ignored and any exception is swallowed. The new delegate replaces any
     * existing one, including a collection-item delegate.
     */
    public static void setButtonRole(final View view) {
        if (view != null) {
            try {
                ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setClassName(Button.class.getName());
                    }
                });
            } catch (Exception e) {
                //do nothing
            }
        }
    }

    public static void setRecyclerViewCollectionInfo(final RecyclerView recyclerView) {
        ViewCompat.setAccessibilityDelegate(recyclerView, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The adapter's item count is read each time node info is built, so it follows
                // adapter changes; with no adapter no collection info is set.
                final int numberOfSpans = 1;
                final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat
                            .obtain(adapter.getItemCount(), numberOfSpans, false));
                }
            }
        });
    }

    public static void setRecyclerViewItemInfo(View view, final String description, final int position, final int count) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                final int start = position;
                final int span = 1;
                final boolean horizontal = false;
                info.setClassName(Button.class.getName());
                info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat
                        .obtain(start, span, 0, span, horizontal));
                // position is zero based: description "Match", position 2 and count 5 give "Match,
                // element 3 of 5", which overrides the view's own description.
                info.setContentDescription(description + ", element " + (position + 1) + " of " + count);
            }
        });
    }

    /**
     * A null view announces nothing, and no Activity cast is needed.
     */
    public static void announceScreenTitle(String title, final View activityView) {
        if (activityView != null) {
            activityView.post(() -> activityView.announceForAccessibility(title));
        }
    }
}
