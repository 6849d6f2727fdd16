/*
 * Callbacks that add BaseData lists under a named section, plus empty and error states.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.ArrayList;

import pl.prinodex.polsatsport.data.BaseData;

public interface TVProgramNotificationMVPView {

    void addSectionData(String section, ArrayList<BaseData> dataList);

    void showNavEmpty();

    void showError();
}
