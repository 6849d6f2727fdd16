package pl.prinodex.polsatsport.data.config;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.data.softnet.standings.ItemStandings;

/**
 * Gson model of the app configuration. Keys absent from the JSON keep the defaults below: reload
 * periods of one day (in seconds), default reporting, no standings and no TV icons.
 */
public class Configuration
{
	private long periodConfigTimeOut = 24 * 60 * 60;

	private long periodAuthTimeOut = 24 * 60 * 60;

	private Reporting reporting = new Reporting();

	private List<ItemStandings> standings = new ArrayList<>();

	/**
	 * Channel logo URL with "{id}" where the channel id goes, for example
	 * "https://host/tv/logo/{id}.png".
	 */
	private String tvIconUrl;

	public long getPeriodAuthTimeOut()
	{
		return periodAuthTimeOut;
	}

	public long getPeriodConfigTimeOut()
	{
		return periodConfigTimeOut;
	}

	public Reporting getReporting()
	{
		return reporting;
	}

	public List<ItemStandings> getStandings()
	{
		return standings;
	}

	/**
	 * The logo URL of a TV channel, or null when the configuration has no logo URL.
	 */
	public String getTvIconUrl( int channelId )
	{
		if( tvIconUrl == null )
		{
			return null;
		}
		return tvIconUrl.replace( "{id}", String.valueOf( channelId ) );
	}
}
