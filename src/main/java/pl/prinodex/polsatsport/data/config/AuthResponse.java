package pl.prinodex.polsatsport.data.config;

/**
 * Gson model of the token reply: {"auth": {"http_basic_auth": [{"realm": ..., "authorization":
 * ...}]}}.
 */
public class AuthResponse
{
	private Auth auth;

	public Auth getAuth()
	{
		return auth;
	}
}
