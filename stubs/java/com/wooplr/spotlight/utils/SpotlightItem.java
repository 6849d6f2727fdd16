// Stand-in for the unserved spotlight (guided tour) library fork: SpotlightItem, one step of a
// guide (target view, heading text, highlight shape, look), built with SpotlightItem.Builder.
// An item is "ready" once its step has been shown and passed; SpotlightView starts at the first
// item that is not ready, and runs the item's finish runnable when the user moves past it.
package com.wooplr.spotlight.utils;

import android.content.Context;
import android.view.View;

public class SpotlightItem {

    public enum ShapeType {
        Circle,
        Rectangle
    }

    private final TargetView targetView;
    private final String headingText;
    private final ShapeType shapeType;
    private final SpotlightConfig configuration;
    private Runnable runnableFinish;
    private boolean ready;

    private SpotlightItem(Builder builder) {
        this.targetView = new TargetView(builder.target);
        this.headingText = builder.headingText;
        this.shapeType = builder.shapeType;
        this.configuration = builder.configuration != null ? builder.configuration : new SpotlightConfig();
    }

    public TargetView getTargetView() {
        return targetView;
    }

    public void setRunnableFinish(Runnable runnableFinish) {
        this.runnableFinish = runnableFinish;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    // Read by SpotlightView.

    public boolean isReady() {
        return ready;
    }

    public String getHeadingText() {
        return headingText;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    public SpotlightConfig getConfiguration() {
        return configuration;
    }

    public Runnable getRunnableFinish() {
        return runnableFinish;
    }

    /** The view a guide step points at. */
    public static class TargetView {

        private final View view;

        TargetView(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    public static class Builder {

        private final Context context;
        private SpotlightConfig configuration;
        private String headingText = "";
        private View target;
        private ShapeType shapeType = ShapeType.Circle;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfiguration(SpotlightConfig configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder headingTvText(String text) {
            this.headingText = text == null ? "" : text;
            return this;
        }

        public Builder target(View view) {
            this.target = view;
            return this;
        }

        public Builder setShapeType(ShapeType shapeType) {
            if (shapeType != null) {
                this.shapeType = shapeType;
            }
            return this;
        }

        public SpotlightItem build() {
            return new SpotlightItem(this);
        }
    }
}
