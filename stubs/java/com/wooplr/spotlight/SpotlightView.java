// Stand-in for the unserved spotlight (guided tour) library fork: SpotlightView shows a guide over
// each target view in turn. It is a full-screen translucent overlay added to the Activity's decor
// view, with a hole around the target and the heading text next to it. A tap moves to the next
// step (running the passed item's finish runnable); after the last step the overlay is removed and
// the dismiss runnable runs. Two HUD buttons (at the top or bottom) skip all guides for this run
// (skipAll) or store "don't show again" through PreferencesManager; in both cases show() and
// canShowView() then answer false.
package com.wooplr.spotlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wooplr.spotlight.prefs.PreferencesManager;
import com.wooplr.spotlight.utils.SpotlightConfig;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a guide overlay step by step over target views, drawing a translucent mask with a hole and
 * a plain outline around each target, and placing the heading beside it at once. The stub has no
 * reveal animation and draws no line or arc, unlike the wooplr Spotlight library, which animates
 * the reveal and draws a line with an arc from the target to the heading.
 */
public class SpotlightView extends FrameLayout {

    /** True while a guide is on screen. */
    public static boolean isShowingGuide;
    /** Set when the user skips all guides; no guide is shown until it is cleared. */
    public static boolean skipAll;

    public enum HUD_Gravity {
        Top,
        Bottom
    }

    private static final String SKIP_ALL_TEXT = "Pomiń wszystkie";
    private static final String DONT_SHOW_AGAIN_TEXT = "Nie pokazuj ponownie";

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF highlight = new RectF();
    private final int[] location = new int[2];
    private final float density;
    private final TextView headingView;
    private final LinearLayout hudView;
    private final PreferencesManager preferencesManager;
    private final ViewTreeObserver.OnPreDrawListener targetTracker = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            updatePositions();
            return true;
        }
    };

    private final List<SpotlightItem> items = new ArrayList<>();
    private String usageId = "";
    private Runnable runnableDismiss;
    private int current = -1;
    private boolean dismissed = true;

    public SpotlightView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        preferencesManager = new PreferencesManager(context);
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });

        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2 * density);

        headingView = new TextView(context);
        headingView.setGravity(Gravity.CENTER);
        headingView.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.8f));
        addView(headingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        hudView = new LinearLayout(context);
        hudView.setOrientation(LinearLayout.HORIZONTAL);
        hudView.setGravity(Gravity.CENTER);
        int pad = (int) (8 * density);
        hudView.setPadding(pad, pad, pad, pad);
        hudView.addView(hudButton(context, SKIP_ALL_TEXT, new OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAll = true;
                dismiss();
            }
        }));
        hudView.addView(hudButton(context, DONT_SHOW_AGAIN_TEXT, new OnClickListener() {
            @Override
            public void onClick(View v) {
                preferencesManager.dontShowAgain(true);
                dismiss();
            }
        }));
        addView(hudView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Whether guides may be shown: not skipped and not switched off with "don't show again". */
    public static boolean canShowView(PreferencesManager preferencesManager) {
        return !skipAll && (preferencesManager == null || !preferencesManager.isDontShowAgain());
    }

    public void setupWithListSpotlightItem(String usageId, List<SpotlightItem> items) {
        this.usageId = usageId == null ? "" : usageId;
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setHudGravity(HUD_Gravity gravity) {
        LayoutParams params = (LayoutParams) hudView.getLayoutParams();
        params.gravity = gravity == HUD_Gravity.Top ? Gravity.TOP : Gravity.BOTTOM;
        hudView.setLayoutParams(params);
    }

    public void setRunnableDismiss(Runnable runnable) {
        this.runnableDismiss = runnable;
    }

    public String getUsageId() {
        return usageId;
    }

    public boolean isDismiss() {
        return dismissed;
    }

    /**
     * Shows the guide over the activity, starting at the first item not yet passed. Returns false
     * (and shows nothing) when guides are skipped or switched off, another guide is on screen,
     * this one already is, or no item has a target.
     */
    public boolean show(Activity activity) {
        if (activity == null || activity.isFinishing() || !dismissed || isShowingGuide
                || !canShowView(preferencesManager)) {
            return false;
        }
        int first = nextStep(-1);
        if (first < 0) {
            return false;
        }
        View decor = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        if (!(decor instanceof ViewGroup)) {
            return false;
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        ((ViewGroup) decor).addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dismissed = false;
        isShowingGuide = true;
        showStep(first);
        return true;
    }

    /** Removes the guide and runs the dismiss runnable (once). */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        isShowingGuide = false;
        current = -1;
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        Runnable runnable = runnableDismiss;
        if (runnable != null) {
            runnable.run();
        }
    }

    private void next() {
        if (dismissed || current < 0) {
            return;
        }
        SpotlightItem passed = items.get(current);
        passed.setReady(true);
        int following = nextStep(current);
        Runnable finish = passed.getRunnableFinish();
        if (finish != null) {
            finish.run();
        }
        if (dismissed) {
            return;
        }
        if (following < 0) {
            dismiss();
        } else {
            showStep(following);
        }
    }

    private int nextStep(int from) {
        for (int i = from + 1; i < items.size(); i++) {
            SpotlightItem item = items.get(i);
            if (item != null && !item.isReady() && item.getTargetView().getView() != null) {
                return i;
            }
        }
        return -1;
    }

    private void showStep(int index) {
        current = index;
        SpotlightItem item = items.get(index);
        SpotlightConfig config = item.getConfiguration();
        maskPaint.setColor(config.getMaskColor());
        outlinePaint.setColor(config.getLineAndArcColor());
        headingView.setTextColor(config.getHeadingTvColor());
        headingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getHeadingTvSize());
        headingView.setText(item.getHeadingText());
        setContentDescription(item.getHeadingText());
        requestLayout();
        invalidate();
        post(new Runnable() {
            @Override
            public void run() {
                updatePositions();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(targetTracker);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(targetTracker);
        super.onDetachedFromWindow();
        if (!dismissed) {
            // The activity went away with the guide on screen.
            dismissed = true;
            isShowingGuide = false;
            current = -1;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updatePositions();
    }

    /** Recomputes the highlight around the current target and places the heading next to it. */
    private void updatePositions() {
        if (current < 0 || current >= items.size()) {
            return;
        }
        SpotlightItem item = items.get(current);
        View target = item.getTargetView().getView();
        if (target == null) {
            return;
        }
        getLocationInWindow(location);
        int originX = location[0];
        int originY = location[1];
        target.getLocationInWindow(location);
        float left = location[0] - originX;
        float top = location[1] - originY;
        float right = left + target.getWidth();
        float bottom = top + target.getHeight();
        float pad = 6 * density;
        float l;
        float t;
        float r;
        float b;
        if (item.getShapeType() == SpotlightItem.ShapeType.Circle) {
            float radius = Math.max(right - left, bottom - top) / 2f + pad;
            float cx = (left + right) / 2f;
            float cy = (top + bottom) / 2f;
            l = cx - radius;
            t = cy - radius;
            r = cx + radius;
            b = cy + radius;
        } else {
            l = left - pad;
            t = top - pad;
            r = right + pad;
            b = bottom + pad;
        }
        if (l != highlight.left || t != highlight.top || r != highlight.right || b != highlight.bottom) {
            highlight.set(l, t, r, b);
            invalidate();
        }

        float margin = 16 * density;
        float headingWidth = headingView.getWidth();
        float headingHeight = headingView.getHeight();
        float x = highlight.centerX() - headingWidth / 2f;
        x = Math.max(margin, Math.min(x, getWidth() - headingWidth - margin));
        float y = highlight.centerY() < getHeight() / 2f
                ? highlight.bottom + margin
                : highlight.top - margin - headingHeight;
        if (headingView.getX() != x) {
            headingView.setX(x);
        }
        if (headingView.getY() != y) {
            headingView.setY(y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (current < 0) {
            return;
        }
        boolean circle = items.get(current).getShapeType() == SpotlightItem.ShapeType.Circle;
        float corner = 8 * density;
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            maskPath.addCircle(highlight.centerX(), highlight.centerY(), highlight.width() / 2f, Path.Direction.CW);
        } else {
            maskPath.addRoundRect(highlight, corner, corner, Path.Direction.CW);
        }
        canvas.drawPath(maskPath, maskPaint);
        if (circle) {
            canvas.drawCircle(highlight.centerX(), highlight.centerY(), highlight.width() / 2f, outlinePaint);
        } else {
            canvas.drawRoundRect(highlight, corner, corner, outlinePaint);
        }
    }

    private TextView hudButton(Context context, String text, OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(0xFFFFFFFF);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (12 * density);
        button.setPadding(pad, pad, pad, pad);
        button.setClickable(true);
        button.setOnClickListener(listener);
        return button;
    }
}
