package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.softnet.standings.Standings;

public interface TableMVPView {

    /**
     * tabNames holds one title per entry of list, in the same order.
     */
    void showStandings(List<Standings> list, CharSequence[] tabNames);

    void showListEmpty();

    void showRefreshingControl();

    void hideRefreshingControl();

    void showError();
}
