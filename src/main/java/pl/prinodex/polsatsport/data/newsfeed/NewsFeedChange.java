package pl.prinodex.polsatsport.data.newsfeed;

/**
 * Gson model of the socket notice that a feed changed. category_id 0 is the main feed;
 * newsfeed_change is the number of new items.
 */
public class NewsFeedChange
{
	private int category_id;

	private int newsfeed_change;

	public int getCategory_id()
	{
		return category_id;
	}

	public int getNewsfeed_change()
	{
		return newsfeed_change;
	}
}
