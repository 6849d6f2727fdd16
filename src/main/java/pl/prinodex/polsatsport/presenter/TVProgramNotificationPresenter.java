/*
 * Feeds the notification view fixed sample content. Each call builds two lists of empty BaseData
 * entries and hands them to the view as two titled sections, the first with three entries and the
 * second with four.
 */
package pl.prinodex.polsatsport.presenter;

import java.util.ArrayList;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.mvpview.TVProgramNotificationMVPView;

public class TVProgramNotificationPresenter extends BasePresenter<TVProgramNotificationMVPView> {

    public void retrieveData(){
        checkViewAttached();
        ArrayList<BaseData> datas = new ArrayList<>();
        datas.add(new BaseData());
        datas.add(new BaseData());
        datas.add(new BaseData());
        ArrayList<BaseData> datas2 = new ArrayList<>();
        datas2.add(new BaseData());
        datas2.add(new BaseData());
        datas2.add(new BaseData());
        datas2.add(new BaseData());
        // Sections are added in call order, so the three-entry section comes before the four-entry
        // one.
        getMvpView().addSectionData("Dzisiaj, 25.02.2016",datas);
        getMvpView().addSectionData("Jutro, 26.02.2016",datas2);
    }

}
