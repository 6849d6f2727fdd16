package pl.prinodex.polsatsport.data.newsfeed;

/**
 * Gson model of one slider entry: {"news": SmallNews}.
 */
public class Slider
{
	private SmallNews news;

	public SmallNews getNews()
	{
		return news;
	}
}
