/*
 * Holds one pre-play JSON document as a text block, which the parser and advert tests use as their
 * common input. The document packs in the cases those tests check. The 320p source gives its
 * address under "stream" instead of "url", and the 1080p source is not granted. Subtitle formats
 * differ in letter case, and the third subtitle has no source. Ad tags and gstream categories mix
 * strings with numbers, and three placements cover the video, overlay and swirly positions. The
 * adserver address points at loopback port 1, so tests that fetch adverts replace it with their
 * own server's address; the head timeline spans 0 to 15 seconds and the tail runs from 580 to the
 * 600-second duration.
 */
package pl.prinodex.flexidataadapter.media;

/**
 * Pre-play JSON documents in the shape the backend sends (see PlaybackItemParser).
 */
public final class PrePlayFixtures {

    /**
     * Private, so the class can't be instantiated and only holds static constants.
     */
    private PrePlayFixtures() {
    }

    /**
     * A 600-second VOD in three qualities (one not granted), with subtitles, head/tail timelines,
     * cameras, adverts, reporting, watched-content data and a queue.
     */
    public static final String VOD = """
            {
              "mediaItem": {
                "id": "m-100", "cpid": 1,
                "mediaId": {"id": "m-100", "cpid": 1},
                "displayInfo": {
                  "title": "Match highlights", "ageGroup": 12,
                  "posters": [{"src": "http://img/p.jpg"}],
                  "subtitles": [
                    {"name": "English", "format": "SRT", "src": "http://subs/en.srt", "isDefault": false},
                    {"name": "Polski", "format": "vtt", "src": "http://subs/pl.vtt", "isDefault": true},
                    {"name": "Broken", "format": "vtt"}
                  ],
                  "camerasDisplay": {"cameras": [{"id": 2, "name": "Tribune", "default": true, "position": {"x": 10, "y": 20}}]}
                },
                "playback": {
                  "duration": 600, "mediaType": "vod",
                  "mediaId": {"id": "m-100", "cpid": 1},
                  "timeline": [{"type": "head", "start": 0, "stop": 15}, {"type": "tail", "start": 580, "stop": 600}],
                  "camerasInfo": {"cameras": [{"id": 2, "default": true, "mediaSources": [{"id": "c2", "url": "http://cdn/c2.mp4", "quality": "480p", "granted": true}]}]},
                  "mediaSources": [
                    {"id": "s720", "url": "http://cdn/v720.mp4", "quality": "720p", "size": 1000, "fileFormat": "mp4",
                     "accessMethod": "direct", "granted": true, "allowDownload": true, "drmTypes": []},
                    {"id": "s320", "stream": "http://cdn/v320.mp4", "quality": "320p", "size": 500, "fileFormat": "mp4",
                     "accessMethod": "direct", "granted": true, "allowDownload": false},
                    {"id": "s1080", "url": "http://cdn/v1080.mp4", "quality": "1080p", "fileFormat": "mp4",
                     "accessMethod": "direct", "granted": false, "allowDownload": true}
                  ]
                }
              },
              "reporting": {
                "gastream": {"title": "GA title", "duration": 600, "typology": "3", "accounts": ["acc1", "acc2"],
                             "mediaId": {"id": "m-100", "cpid": 1}, "service": "svc", "userAgent": "ua"},
                "gaviews": {"service": "views", "accounts": ["v1"]},
                "gprism": {"title": "P", "duration": 600, "extraData": [{"name": "k", "value": 5}], "accounts": ["p1"]},
                "gstream": {"title": "S", "categories": [1, "x", 3], "keyCategory": "kc", "mediaId": {"id": "m-100", "cpid": 1}},
                "redevents": {"mediaId": {"id": "m-100", "cpid": 1}, "sellModel": "AVOD", "algoId": 7, "interval": 60, "intervalType": "s"}
              },
              "ads": {
                "adserver": "http://127.0.0.1:1/ad.xml?id=",
                "tags": ["sport", 42],
                "extraData": [{"name": "age", "value": "30"}, {"name": "sex", "value": "m"}],
                "placements": [{"id": "PV", "position": "video"}, {"id": "PO", "position": "overlay"}, {"id": "PS", "position": "swirly"}]
              },
              "watchedContentData": {"mediaId": {"id": "m-100", "cpid": 1}, "seenPercent": 42, "lastPercent": 41.5,
                                     "seenDuration": 250, "lastDuration": 249, "lastWatchTime": "2020-01-01T10:00Z"},
              "playbackQueue": {"successors": [{"id": "m-101", "cpid": 1}, {"id": "m-102", "cpid": 1}]}
            }
            """;
}
