// Stand-in for the unserved font-scaling library (com.vn.fa.font): FontManager holds the app-wide
// text scale (1.0 by default) and applies it. Each TextView's original size (px) is remembered the
// first time it is seen, and scaling always starts from it, so the scale can be changed back and
// forth. bind(target) scales the @FontAutoScale fields of target (and its superclasses).
package com.vn.fa.font;

import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class FontManager {

    private static final FontManager DEFAULT = new FontManager();

    /** Original text size in px per TextView; weak keys so views can be collected. */
    private static final Map<TextView, Float> ORIGIN_SIZES =
            Collections.synchronizedMap(new WeakHashMap<TextView, Float>());

    /** @FontAutoScale fields per class, its superclasses included. */
    private static final Map<Class<?>, List<Field>> SCALED_FIELDS = new ConcurrentHashMap<>();

    private volatile float scale = 1f;

    private FontManager() {
    }

    public static FontManager getDefault() {
        return DEFAULT;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        if (scale > 0f) {
            this.scale = scale;
        }
    }

    /** Scales the text of every @FontAutoScale field of target that holds a view. */
    public static void bind(Object target) {
        if (target == null) {
            return;
        }
        for (Field field : scaledFields(target.getClass())) {
            Object value;
            try {
                value = field.get(target);
            } catch (IllegalAccessException e) {
                continue;
            }
            if (value instanceof View) {
                applyScaleFont((View) value);
            }
        }
    }

    /** The text size (px) the view had before any scaling; remembered on first use. */
    public static float getOriginSize(TextView textView) {
        if (textView == null) {
            return 0f;
        }
        synchronized (ORIGIN_SIZES) {
            Float origin = ORIGIN_SIZES.get(textView);
            if (origin == null) {
                origin = textView.getTextSize();
                ORIGIN_SIZES.put(textView, origin);
            }
            return origin;
        }
    }

    /** Scales one TextView, or every TextView inside a view group, by the current scale. */
    public static void applyScaleFont(View view) {
        ViewGroupUtil.scaleUp(view, DEFAULT.scale);
    }

    /** A view is scaled as above; any other object has its @FontAutoScale fields scaled. */
    public static void applyScaleFont(Object target) {
        if (target instanceof View) {
            applyScaleFont((View) target);
        } else {
            bind(target);
        }
    }

    private static List<Field> scaledFields(Class<?> type) {
        List<Field> fields = SCALED_FIELDS.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(FontAutoScale.class)) {
                        try {
                            field.setAccessible(true);
                            fields.add(field);
                        } catch (RuntimeException ignored) {
                            // inaccessible field: skipped
                        }
                    }
                }
            }
            fields = Collections.unmodifiableList(fields);
            SCALED_FIELDS.put(type, fields);
        }
        return fields;
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }
}
