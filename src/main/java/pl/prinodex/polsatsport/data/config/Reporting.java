package pl.prinodex.polsatsport.data.config;

/**
 * The "reporting" part of the configuration. A configuration without it keeps the Audience
 * defaults.
 */
public class Reporting
{
	private Audience audience = new Audience();

	public Audience getAudience()
	{
		return audience;
	}
}
