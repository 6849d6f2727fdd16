/*
 * Holds one broadcast in a TV schedule, keeping raw millisecond times plus formatted strings that
 * are filled only on demand. generateEmissionDateTime splits emissionDate into date and time text,
 * and generateFinishTime formats finishTime as hours and minutes.
 */
package pl.prinodex.polsatsport.data.tvprogram;

import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.utils.DateTimeUtils;

public class ProgramItem extends BaseData {
	public long id;
	public String title ;
	public String miniImageUrl;
	public String preview;
	public long emissionDate;
	private String emmissionTime;
	private String emmissionDate;
	public String description;
	public String progDescription;
	public long finishTime;
	private String finishTimeStr;
	public boolean live;
	public int duration;
	public long attachedDate;
	public TVStation channel;
	public int channelId;
	public String[] vods;
	public int type;
	public boolean hd;
	public boolean audioDescription;
	public boolean signLang;
	public boolean subtitles;
	public boolean teletext;
	
	/**
	 * Must run before getEmmissionDate or getEmmissionTime, which return null until then.
	 * TVStation calls it for each program it groups by day.
	 */
	public void generateEmissionDateTime(){
		String [] date_time = DateTimeUtils.convertTo_date_time(emissionDate);
		emmissionDate = date_time[0];
		emmissionTime = date_time[1];
	}
	/**
	 * Must run before getFinishTimeStr, which otherwise returns null.
	 */
	public void generateFinishTime() {
		finishTimeStr = DateTimeUtils.convertTo_HHmm(finishTime);
	}
	public String getEmmissionDate() {
		return emmissionDate;
	}
	public String getEmmissionTime() {
		return emmissionTime;
	}
	public String getFinishTimeStr() {
		return finishTimeStr;
	}
	
}
