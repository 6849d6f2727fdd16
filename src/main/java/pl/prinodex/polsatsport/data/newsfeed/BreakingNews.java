package pl.prinodex.polsatsport.data.newsfeed;

/**
 * Gson model of a breaking news bar entry: its text and the page it opens.
 */
public class BreakingNews
{
	private String title;

	private String url;

	public String getTitle()
	{
		return title;
	}

	public String getUrl()
	{
		return url;
	}
}
