package pl.prinodex.polsatsport.player.PseudoDrm;

import java.util.Date;

import pl.prinodex.polsatsport.player.Media.Reporting;

/**
 * A pseudo-DRM licence: the address the material may be played from, valid until validTo.
 */
public class PseudoDrmLicense {
    public String id;
    /**
     * The playable address the licence grants.
     */
    public String url;
    public Date validTo;
    public Reporting reporting;
}
