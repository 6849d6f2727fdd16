package pl.prinodex.polsatsport.data.article;

import java.util.List;

/**
 * Gson model of an article's photo gallery (JSON key "photoservice").
 */
public class PhotoService {
    private String title;
    private List<Media> photos;

    public List<Media> getPhotos() {
        return photos;
    }

    public String getTitle() {
        return title;
    }

    public void setPhotos(List<Media> photos) {
        this.photos = photos;
    }
}
