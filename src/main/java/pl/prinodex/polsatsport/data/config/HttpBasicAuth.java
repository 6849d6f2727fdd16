/*
 * Pairs one realm name with its authorization string, and Auth scans an array of these by realm.
 * Both are plain strings set through setters, and toString prints both.
 */
package pl.prinodex.polsatsport.data.config;

public class HttpBasicAuth
{
	private String authorization;

	private String realm;

	public String getAuthorization()
	{
		return authorization;
	}

	public String getRealm()
	{
		return realm;
	}

	public void setAuthorization( String authorization )
	{
		this.authorization = authorization;
	}

	public void setRealm( String realm )
	{
		this.realm = realm;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [realm = " + realm + ", authorization = " + authorization + "]";
	}
}
