/*
 * A video entry in the feed that can travel both as a Parcelable, field by field in a fixed order,
 * and as a Serializable object. Its parcel layout differs from SmallNews: both long values come
 * first and duration comes last as an int. The Parcel constructor must read in exactly that order.
 */
package pl.prinodex.polsatsport.data.newsfeed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Every instance field is a primitive or a String, so default Java serialization covers the whole
 * object. The static CREATOR is not serialized.
 */
public class VideoItem implements Parcelable, Serializable
{
	public static final Parcelable.Creator<VideoItem> CREATOR = new Parcelable.Creator<VideoItem>()
	{
		@Override
		public VideoItem createFromParcel( Parcel p )
		{
			return new VideoItem( p );
		}

		@Override
		public VideoItem[] newArray( int size )
		{
			return new VideoItem[ size ];
		}
	};


	private String category_text;

	private int duration;

	private String image_url;

	private boolean promoted;

	private String title;

	private String url;

	private long ts;

	/**
	 * Stored and parcelled as an opaque string; nothing here parses it.
	 */
	private String preplaydata;
	private String json_url;
	private long video_id;

	public String getCategory_text()
	{
		return category_text;
	}

	public int getDuration()
	{
		return duration;
	}

	public String getImage_url()
	{
		return image_url;
	}

	public String getJson_url()
	{
		return json_url;
	}

	public String getPreplaydata()
	{
		return preplaydata;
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

	public long getVideo_id()
	{
		return video_id;
	}

	public boolean isPromoted()
	{
		return promoted;
	}

	public void setCategory_text( String category_text )
	{
		this.category_text = category_text;
	}

	public void setDuration( int duration )
	{
		this.duration = duration;
	}

	public void setImage_url( String image_url )
	{
		this.image_url = image_url;
	}

	public void setJson_url( String json_url )
	{
		this.json_url = json_url;
	}

	public void setPreplaydata( String preplaydata )
	{
		this.preplaydata = preplaydata;
	}

	public void setPromoted( boolean promoted )
	{
		this.promoted = promoted;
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

	public void setVideo_id( long video_id )
	{
		this.video_id = video_id;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// The sequence is ts, video_id, title, category_text, the promoted byte, image_url, url,
		// json_url, preplaydata, then duration. Any mismatch with the constructor below corrupts
		// every field after it.
		dest.writeLong( ts );
		dest.writeLong( video_id );
		dest.writeString( title );
		dest.writeString( category_text );
		dest.writeByte( ( byte ) ( promoted ? 1 : 0 ) );
		dest.writeString( image_url );
		dest.writeString( url );
		dest.writeString( json_url );
		dest.writeString( preplaydata );
		dest.writeInt( duration );
	}

	public VideoItem( Parcel p )
	{
		ts = p.readLong();
		video_id = p.readLong();
		title = p.readString();
		category_text = p.readString();
		// Any nonzero byte reads as promoted.
		promoted = p.readByte() != 0;
		image_url = p.readString();
		url = p.readString();
		json_url = p.readString();
		preplaydata = p.readString();
		duration = p.readInt();
	}

	/**
	 * Used when fields are filled through setters. Until then strings are null, numbers are 0 and
	 * promoted is false.
	 */
	public VideoItem()
	{
	}
}
