/*
 * A compact news item that Android components can pass between them as a Parcelable. It holds the
 * title, short description, image, category and badge texts, a timestamp, links and two flags.
 * writeToParcel and the Parcel constructor store the fields by position, so both must keep the
 * same order and types. CREATOR is the entry point Android uses to rebuild instances.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

public class SmallNews implements Parcelable
{
	/**
	 * Android looks up this public static field by name to unparcel the class. It simply delegates
	 * to the Parcel constructor.
	 */
	public static final Parcelable.Creator<SmallNews> CREATOR = new Parcelable.Creator<SmallNews>()
	{
		@Override
		public SmallNews createFromParcel( Parcel p )
		{
			return new SmallNews( p );
		}

		@Override
		public SmallNews[] newArray( int size )
		{
			return new SmallNews[ size ];
		}
	};


	private String badge_text;

	private String category_text;

	private String desc_short;

	private String image_url;

	private boolean primary_gallery;

	private boolean primary_video;

	private String news_id;

	private String title;

	private long ts;

	private String url;

	private String json_url;

	public String getBadge_text()
	{
		return badge_text;
	}

	public String getCategory_text()
	{
		return category_text;
	}

	public String getDesc_short()
	{
		return desc_short;
	}

	public String getImage_url()
	{
		return image_url;
	}

	public String getJson_url()
	{
		return json_url;
	}

	public String getNews_id()
	{
		return news_id;
	}

	public boolean getPrimary_gallery()
	{
		return primary_gallery;
	}

	public boolean getPrimary_video()
	{
		return primary_video;
	}

	public String getTitle()
	{
		return title;
	}

	public long getTs()
	{
		return ts;
	}

	public String getUrl()
	{
		return url;
	}

	public void setBadge_text( String badge_text )
	{
		this.badge_text = badge_text;
	}

	public void setCategory_text( String category_text )
	{
		this.category_text = category_text;
	}

	public void setDesc_short( String desc_short )
	{
		this.desc_short = desc_short;
	}

	public void setImage_url( String image_url )
	{
		this.image_url = image_url;
	}

	public void setJson_url( String json_url )
	{
		this.json_url = json_url;
	}

	public void setNews_id( String news_id )
	{
		this.news_id = news_id;
	}

	public void setPrimary_gallery( boolean primary_gallery )
	{
		this.primary_gallery = primary_gallery;
	}

	public void setPrimary_video( boolean primary_video )
	{
		this.primary_video = primary_video;
	}

	public void setTitle( String title )
	{
		this.title = title;
	}

	public void setTs( long ts )
	{
		this.ts = ts;
	}

	public void setUrl( String url )
	{
		this.url = url;
	}

	@Override
	public String toString()
	{
		// Omits desc_short, ts, both flags and both URLs.
		return "ClassPojo [badge_text = " + badge_text + ", news_id = " + news_id + ", title = " + title + ", image_url = " + image_url + ", category_text = " + category_text + "]";
	}

	@Override
	public int describeContents()
	{
		// Zero means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// The write order is the parcel format: ts, five strings, two flag bytes, then url and
		// json_url. Reordering or inserting a field here without the same change in the Parcel
		// constructor shifts every later value into the wrong field.
		dest.writeLong( ts );
		dest.writeString( badge_text );
		dest.writeString( news_id );
		dest.writeString( title );
		dest.writeString( desc_short );
		dest.writeString( image_url );
		dest.writeString( category_text );
		// Each boolean goes out as one byte, 1 or 0, and any nonzero byte reads back as true.
		dest.writeByte( ( byte ) ( primary_video ? 1 : 0 ) );
		dest.writeByte( ( byte ) ( primary_gallery ? 1 : 0 ) );
		dest.writeString( url );
		dest.writeString( json_url );
	}

	public SmallNews( Parcel p )
	{
		ts = p.readLong();
		badge_text = p.readString();
		news_id = p.readString();
		title = p.readString();
		desc_short = p.readString();
		image_url = p.readString();
		category_text = p.readString();
		primary_video = p.readByte() != 0;
		primary_gallery = p.readByte() != 0;
		url = p.readString();
		json_url = p.readString();
	}

	/**
	 * Leaves strings null, flags false and ts 0 until setters run.
	 */
	public SmallNews()
	{
	}
}
