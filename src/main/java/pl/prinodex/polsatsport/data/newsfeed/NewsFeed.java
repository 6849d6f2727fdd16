package pl.prinodex.polsatsport.data.newsfeed;

import java.util.List;

public class NewsFeed
{
	/**
	 * This is a List, unlike the array that News uses for the same kind of item.
	 */
	private List<BreakingNews> breaking_news;

	/**
	 * Kept as a string; no code here computes it or checks it against the content.
	 */
	private String checksum_md5;

	private String copyright;

	private String generation_date;

	private News[] newsfeed;

	private String oldest_available_page;

	private String page_id;

	private String[] pages;

	private Slider[] slider;

	public List<BreakingNews> getBreaking_news()
	{
		return breaking_news;
	}

	public String getChecksum_md5()
	{
		return checksum_md5;
	}

	public String getCopyright()
	{
		return copyright;
	}

	public String getGeneration_date()
	{
		return generation_date;
	}

	public News[] getNewsfeed()
	{
		return newsfeed;
	}

	public String getOldest_available_page()
	{
		return oldest_available_page;
	}

	public String getPage_id()
	{
		return page_id;
	}

	public String[] getPages()
	{
		return pages;
	}

	public Slider[] getSlider()
	{
		return slider;
	}

	public void setBreaking_news( List<BreakingNews> breaking_news )
	{
		this.breaking_news = breaking_news;
	}

	public void setChecksum_md5( String checksum_md5 )
	{
		this.checksum_md5 = checksum_md5;
	}

	public void setCopyright( String copyright )
	{
		this.copyright = copyright;
	}

	public void setGeneration_date( String generation_date )
	{
		this.generation_date = generation_date;
	}

	public void setNewsfeed( News[] newsfeed )
	{
		this.newsfeed = newsfeed;
	}

	public void setOldest_available_page( String oldest_available_page )
	{
		this.oldest_available_page = oldest_available_page;
	}

	public void setPage_id( String page_id )
	{
		this.page_id = page_id;
	}

	public void setSlider( Slider[] slider )
	{
		this.slider = slider;
	}

	/**
	 * Leaves out breaking_news and pages. The array fields print as Java's default array string,
	 * not as their contents.
	 */
	@Override
	public String toString()
	{
		return "ClassPojo [slider = " + slider + ", oldest_available_page = " + oldest_available_page +
				", generation_date = " + generation_date + ", page_id = " + page_id + ", newsfeed = " + newsfeed +
				", copyright = " + copyright + ", checksum_md5 = " + checksum_md5 + "]";
	}
}
