/*
 * Carries a comment teaser between Android components through a Parcel. Gson builds it through the
 * no-argument constructor. writeToParcel and the Parcel constructor move the same six fields in
 * the same order, and Android rebuilds instances through CREATOR.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gson model of a comment teaser, in the news feed and in the comment list. json_url loads the
 * full comment. ts is in seconds.
 */
public class Commentary implements Parcelable
{
	/**
	 * Android finds this factory by the exact name CREATOR, so the field must stay public, static
	 * and named this way.
	 */
	public static final Parcelable.Creator<Commentary> CREATOR = new Parcelable.Creator<Commentary>()
	{
		@Override
		public Commentary createFromParcel( Parcel p )
		{
			return new Commentary( p );
		}

		@Override
		public Commentary[] newArray( int size )
		{
			return new Commentary[ size ];
		}
	};

	private String title;

	private String desc_short;

	private String author_name;

	private String author_photo_url;

	private long ts;

	private String json_url;

	public String getAuthor_name()
	{
		return author_name;
	}

	public String getAuthor_photo_url()
	{
		return author_photo_url;
	}

	public String getDesc_short()
	{
		return desc_short;
	}

	public String getJson_url()
	{
		return json_url;
	}

	public String getTitle()
	{
		return title;
	}

	public long getTs()
	{
		return ts;
	}

	@Override
	public int describeContents()
	{
		// Zero because no field holds a file descriptor.
		return 0;
	}

	/**
	 * Write order must match the Parcel constructor.
	 */
	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		dest.writeLong( ts );
		dest.writeString( title );
		dest.writeString( desc_short );
		dest.writeString( author_name );
		dest.writeString( author_photo_url );
		dest.writeString( json_url );
	}

	public Commentary( Parcel p )
	{
		// Reads the long first, then the five strings in write order. A swapped line would put
		// each value into the wrong field without any error.
		ts = p.readLong();
		title = p.readString();
		desc_short = p.readString();
		author_name = p.readString();
		author_photo_url = p.readString();
		json_url = p.readString();
	}

	/**
	 * Needed because declaring the Parcel constructor removes Java's implicit no-argument
	 * constructor, which Gson uses when parsing the feed.
	 */
	public Commentary()
	{
	}
}
