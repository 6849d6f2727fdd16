/*
 * One newsfeed entry made of optional parts. Each is* method reports whether its part is non-null,
 * and getSpaceSize turns the first kind it matches into a space size.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import pl.prinodex.polsatsport.data.survey.Survey;

public class News
{
	private Slider[] sliders;

	private BreakingNews[] breaking_news;

	private Commentary commentary;

	/**
	 * This field is public and has no setter here, and it only affects getSpaceSize for plain news
	 * entries.
	 */
	public boolean isBig;

	/**
	 * The getter and setter expose this field as small_news, even though the field itself is named
	 * news.
	 */
	private SmallNews news;

	private Survey survey;

	private ThematicBox thematic_box;

	public BreakingNews[] getBreaking_news()
	{
		return breaking_news;
	}

	public Commentary getCommentary()
	{
		return commentary;
	}

	public Slider[] getSliders()
	{
		return sliders;
	}

	public SmallNews getSmall_news()
	{
		return news;
	}

	/**
	 * Because && binds tighter than ||, isBig matters only for news. A slider or thematic box
	 * takes 3 per row, so rows 2 gives 6. Commentary, survey or big news takes 3. Anything else,
	 * breaking news included, takes 1.
	 */
	public int getSpaceSize( int rows )
	{
		if( isSlider() || isThematicBox() )
		{
			return 3 * rows;
		}
		else if( isCommentary() || isSurvey() || isNews() && isBig )
		{
			return 3;
		}

		return 1;
	}

	public Survey getSurvey()
	{
		return survey;
	}

	public ThematicBox getThematic_box()
	{
		return thematic_box;
	}

	public boolean isBreakingNews()
	{
		return breaking_news != null;
	}

	public boolean isCommentary()
	{
		return commentary != null;
	}

	public boolean isNews()
	{
		return news != null;
	}

	public boolean isSlider()
	{
		return sliders != null;
	}

	public boolean isSurvey()
	{
		return survey != null;
	}

	public boolean isThematicBox()
	{
		return thematic_box != null;
	}

	public void setBreaking_news( BreakingNews[] breaking_news )
	{
		this.breaking_news = breaking_news;
	}

	public void setCommentary( Commentary commentary )
	{
		this.commentary = commentary;
	}

	public void setSliders( Slider[] sliders )
	{
		this.sliders = sliders;
	}

	public void setSmall_news( SmallNews news )
	{
		this.news = news;
	}

	public void setSurvey( Survey survey )
	{
		this.survey = survey;
	}

	public void setThematic_box( ThematicBox thematic_box )
	{
		this.thematic_box = thematic_box;
	}
}
