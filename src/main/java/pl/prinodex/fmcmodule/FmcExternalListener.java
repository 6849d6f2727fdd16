package pl.prinodex.fmcmodule;

import pl.prinodex.flexidataadapter.media.uiobjects.GuiDef;

/**
 * Tells the application what the user chose from the module's proposals.
 */
public interface FmcExternalListener {

    /**
     * The user asked for the next material.
     */
    void onNext(GuiDef data);

    /**
     * The user asked for a recommended material.
     */
    void onReco(GuiDef data);
}
