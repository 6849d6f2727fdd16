/*
 * Marks a feed position as an ad slot of one of five placement types. The type is given at
 * construction and can be changed later through the setter.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import pl.prinodex.polsatsport.data.BaseData;

public class AdViewObject extends BaseData
{
	// Ad types
	public enum PolsatAdType
	{
		S1,
		S2,
		S3,
		S4,
		BTF
	}

	PolsatAdType adType;

	public AdViewObject( PolsatAdType adType )
	{
		this.adType = adType;
	}

	public PolsatAdType getAdType()
	{
		return adType;
	}

	public void setAdType( PolsatAdType adType )
	{
		this.adType = adType;
	}
}
