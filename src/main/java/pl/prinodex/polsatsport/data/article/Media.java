package pl.prinodex.polsatsport.data.article;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One photo or video of an article, from the article JSON ("videos", "photos",
 * "photoservice.photos") or built in code. Article.updateType sets type to "photo" or "video".
 * A video plays from preplayData when it is set, otherwise from mediaId/cpId, otherwise from the
 * pre-play data at url.
 */
public class Media implements Parcelable {
    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel p) {
            return new Media(p);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    private String id;
    /**
     * The image itself for a photo, the pre-play data URL for a video.
     */
    private String url;
    @SerializedName(value = "mediaId", alternate = {"media_id"})
    private String mediaId;
    @SerializedName(value = "cpId", alternate = {"cpid", "cp_id"})
    private int cpId;
    private String title;
    private String description;
    private String copyright;
    @SerializedName(value = "thumbnail", alternate = {"image_url"})
    private String thumbnail;
    private String type;
    /**
     * Pre-play JSON as a string, when it is already known.
     */
    private String preplayData;
    /**
     * Gallery selection state, not from the JSON.
     */
    public transient boolean isSelected;

    public Media() {
    }

    public String getCopyright() {
        return copyright;
    }

    public int getCpId() {
        return cpId;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * The thumbnail, or for a photo without one the photo itself.
     */
    public String getImageThumbnail() {
        if (TextUtils.isEmpty(thumbnail) && isPhoto()) {
            return url;
        }
        return thumbnail;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPreplayData() {
        return preplayData;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPhoto() {
        return "photo".equals(type);
    }

    public boolean isVideo() {
        return "video".equals(type);
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(mediaId);
        dest.writeInt(cpId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(copyright);
        dest.writeString(thumbnail);
        dest.writeString(type);
        dest.writeString(preplayData);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public Media(Parcel p) {
        id = p.readString();
        url = p.readString();
        mediaId = p.readString();
        cpId = p.readInt();
        title = p.readString();
        description = p.readString();
        copyright = p.readString();
        thumbnail = p.readString();
        type = p.readString();
        preplayData = p.readString();
        isSelected = p.readByte() != 0;
    }
}
