/*
 * Supplies device details from android.os.Build, with all whitespace stripped from hardware, model
 * and vendor, and maps CPID content types to report codes.
 */
package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

import pl.prinodex.polsatsport.player.Utilities.Constants;

public class RedEventsUtils {
	public static String getHardware() {
		return android.os.Build.HARDWARE.replaceAll("\\s", "");
	}

	public static String getModel() {
		return android.os.Build.MODEL.replaceAll("\\s", "");
	}

	public static String getVendor() {
		return android.os.Build.MANUFACTURER.replaceAll("\\s", "");
	}

	public static String getOSVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	public static String getDeviceType() {
		return "phone;";
	}

	/**
	 * CPID_LIVE gives 0, CPID_CATEGORY gives 2, and any other value, such as CPID_VOD or
	 * CPID_PACKAGE, gives 1.
	 */
	public static int getContentType(int aContentType) {
		if (aContentType == Constants.CPID_LIVE) {
			return 0;
		} else if(aContentType == Constants.CPID_CATEGORY) {
			return 2;
		} else {
			return 1;
		}
	}
}
