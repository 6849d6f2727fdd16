package pl.prinodex.polsatsport.data.newsfeed;

/**
 * Gson model of a video feed entry: {"video": VideoItem}. The title is the video's title.
 */
public class VideoFeedItem
{
	private VideoItem video;

	public String getTitle()
	{
		return video == null ? null : video.getTitle();
	}

	public VideoItem getVideo()
	{
		return video;
	}

	public void setVideo( VideoItem video )
	{
		this.video = video;
	}
}
