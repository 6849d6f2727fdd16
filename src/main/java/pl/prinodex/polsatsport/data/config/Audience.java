/*
 * Holds three audience strings: an Android account id and a service address, both preset by their
 * initializers and replaceable through setters, and an iOS accounts value that stays null until
 * set.
 */
package pl.prinodex.polsatsport.data.config;

public class Audience
{
	private String androidAccount = "YOUR_GEMIUS_ACCOUNT_ID";
	private String service = "https://gapl.hit.gemius.pl";

	private String iosAccounts;

	public String getAndroidAccount()
	{
		return androidAccount;
	}

	public String getIosAccounts()
	{
		return iosAccounts;
	}

	public String getService()
	{
		return service;
	}

	public void setAndroidAccount( String androidAccount )
	{
		this.androidAccount = androidAccount;
	}

	public void setIosAccounts( String iosAccounts )
	{
		this.iosAccounts = iosAccounts;
	}

	public void setService( String service )
	{
		this.service = service;
	}
}
