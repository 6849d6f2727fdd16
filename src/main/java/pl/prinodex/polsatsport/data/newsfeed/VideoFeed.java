package pl.prinodex.polsatsport.data.newsfeed;

/**
 * Gson model of one video feed page: the videos and the URLs of the following pages.
 */
public class VideoFeed
{
	private VideoFeedItem[] videos;

	private String[] pages;

	public String[] getPages()
	{
		return pages;
	}

	public VideoFeedItem[] getVideos()
	{
		return videos;
	}
}
