/*
 * Holds the realm/authorization pairs and looks entries up by realm name. The first entry whose
 * realm matches wins, and a realm that is not found yields empty strings rather than null.
 */
package pl.prinodex.polsatsport.data.config;

public class Auth
{
	private HttpBasicAuth[] http_basic_auth;

	public HttpBasicAuth[] getHttp_basic_auth()
	{
		return http_basic_auth;
	}

	/**
	 * Returns the second space-separated token, so "Basic abc" gives "abc". The value must contain
	 * a space, or the index throws.
	 */
	public String getPrivateAuthToken()
	{
		for( HttpBasicAuth authObj : http_basic_auth )
		{
			if( "PolsatSport_Services".equals( authObj.getRealm() ) )
			{
				return authObj.getAuthorization().split( " " )[ 1 ];
			}
		}

		return "";
	}

	/**
	 * Returns every token, so "Basic abc" gives ["Basic", "abc"]. The fallback has two elements,
	 * so callers that read indexes 0 and 1 still work.
	 */
	public String[] getStaticAuthInfo()
	{
		for( HttpBasicAuth authObj : http_basic_auth )
		{
			if( "PolsatSport_Statics".equals( authObj.getRealm() ) )
			{
				return authObj.getAuthorization().split( " " );
			}
		}

		return new String[]{ "", "" };
	}

	public void setHttp_basic_auth( HttpBasicAuth[] http_basic_auth )
	{
		this.http_basic_auth = http_basic_auth;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [http_basic_auth = " + http_basic_auth + "]";
	}
}
