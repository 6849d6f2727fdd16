/*
 * A relative-layout container that inflates the end-of-live-stream layout as its single child and
 * asks its parent for wrap-content sizing. It also holds a FlexiObject that the caller supplies.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;

public class LiveEndView extends RelativeLayout {

    public FlexiObject flexiObject;

  public LiveEndView(Context context) {
    super(context);
    init();
  }

  public LiveEndView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LiveEndView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Inflating with this as parent but attachToRoot false gives the child layout parameters
    // generated from its XML for a RelativeLayout, and addView then attaches it with them.
    View endLiveLayout = LayoutInflater.from(this.getContext()).inflate(R.layout.player_end_live_layout, this, false);
    addView(endLiveLayout);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
    layoutParams.addRule(17, -1);
    // These parameters apply to this view inside its own parent; a parent that adds this view with
    // its own parameters replaces them.
    setLayoutParams(layoutParams);
  }

  public void setFlexiObject(FlexiObject flexiObject) {
    this.flexiObject = flexiObject;
  }
}
