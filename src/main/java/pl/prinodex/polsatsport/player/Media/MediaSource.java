package pl.prinodex.polsatsport.player.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * One stream of a material in one quality. granted tells whether the user may play it; a source
 * whose data lacks "granted": true is not granted. A source with authorizationServices.pseudo.url
 * and an accessMethod other than "direct" needs a pseudo-DRM licence before it is played.
 */
public class MediaSource {
    public String url;
    public String quality;
    public String fileFormat;
    public long size;
    public String modificationDate;
    public String accessMethod;
    public AuthorizationServices authorizationServices;
    public List<String> drmTypes = new ArrayList<>();
    public boolean allowDownload;
    public boolean granted;
    public String id;

    public static class AuthorizationServices {
        public Pseudo pseudo;

        public static class Pseudo {
            /**
             * Address of the licence server for this source.
             */
            public String url;
        }
    }
}
