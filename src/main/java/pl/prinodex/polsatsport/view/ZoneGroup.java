package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.data.softnet.standings.Zones;
import pl.prinodex.polsatsport.utils.ThemeUtils;

/**
 * Legend under a standings table: one row per zone, each with the zone's colour swatch and name.
 * The swatch uses the same colour as the rank cells of that zone.
 */
public class ZoneGroup extends LinearLayout {

    public ZoneGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ZoneGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ZoneGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces all rows. A null list leaves the legend empty. The name colour is read from the
     * current theme on every call, so rebinding also follows a dark-mode switch.
     */
    public void setZones(List<Zones> zones) {
        removeAllViews();
        if (zones == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        int textColor = ThemeUtils.getColor(getContext(), R.color.comment_text, R.color.comment_text_dark_mode);
        for (Zones zone : zones) {
            View zoneView = inflater.inflate(R.layout.item_zone_view, this, false);
            View zoneColor = zoneView.findViewById(R.id.zone_color);
            TextView zoneName = zoneView.findViewById(R.id.zone_name);

            zoneColor.setBackgroundColor(zone.getColor());
            zoneName.setText(zone.getName());
            zoneName.setTextColor(textColor);
            addView(zoneView);
        }
    }
}
