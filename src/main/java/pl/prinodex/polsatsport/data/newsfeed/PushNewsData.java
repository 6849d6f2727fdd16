package pl.prinodex.polsatsport.data.newsfeed;

/**
 * Gson model of the JSON a news push carries: the category name and the pushed news.
 */
public class PushNewsData
{
	public String category_name;

	public PushNewsItem[] newsfeed_change;
}
