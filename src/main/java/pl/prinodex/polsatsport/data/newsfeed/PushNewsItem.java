package pl.prinodex.polsatsport.data.newsfeed;

/**
 * Gson model of one pushed news. ts is in seconds. news_id may come as a number or as a numeric
 * string.
 */
public class PushNewsItem
{
	public long news_id;

	public String title;

	public String url;

	public String json_url;

	public long ts;
}
