/*
 * Package-private callback with a single no-argument method, touched().
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

interface GuiTouched {

    void touched();
}
