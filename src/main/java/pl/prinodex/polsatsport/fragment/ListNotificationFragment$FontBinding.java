/*
 * Passes the notification fragment's clear button, empty-state text, list and settings button to
 * FontManager.applyScaleFont, once, when constructed with that fragment.
 */
package pl.prinodex.polsatsport.fragment;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
public class ListNotificationFragment$FontBinding {

	public ListNotificationFragment$FontBinding(ListNotificationFragment bindedClass) {
		bindFonts(bindedClass);
	}

	private void bindFonts(ListNotificationFragment base) {
		FontManager.applyScaleFont(base.btnClear);
		FontManager.applyScaleFont(base.txtNoNotification);
		FontManager.applyScaleFont(base.listView);
		FontManager.applyScaleFont(base.btnSetting);
	}
}
