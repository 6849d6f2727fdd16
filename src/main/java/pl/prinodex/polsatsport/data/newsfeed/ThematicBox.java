package pl.prinodex.polsatsport.data.newsfeed;

/**
 * Gson model of a titled group of feed items: {"title": ..., "items": [News, ...]}.
 */
public class ThematicBox
{
	private String title;

	private News[] items;

	public News[] getItems()
	{
		return items;
	}

	public String getTitle()
	{
		return title;
	}
}
