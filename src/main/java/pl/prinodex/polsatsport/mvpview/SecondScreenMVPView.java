/*
 * A single callback asking the second-screen view to open the about screen.
 */
package pl.prinodex.polsatsport.mvpview;

public interface SecondScreenMVPView {

    void openAboutScreen();
}
