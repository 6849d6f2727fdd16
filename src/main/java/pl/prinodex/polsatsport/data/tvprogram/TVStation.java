/*
 * Holds one channel with its programme list and derives day-grouped views of it.
 * generateProgramDays and generateProgramDaysLive walk programs in list order, skip items that
 * have already finished, and group consecutive items that share an emission date string into
 * ProgramDay objects. The day getters return null until the matching generator has run.
 * generateEndTime links each program back to this station.
 */
package pl.prinodex.polsatsport.data.tvprogram;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.utils.DateTimeUtils;

public class TVStation extends BaseData {
	public long id;
	public boolean selected;
	public List<ProgramItem> programs;
	public String title;
	
	private List<ProgramDay> programDays;
	private List<ProgramDay> programDaysLive;

	/**
	 * Sets channel and channelId on each program; programs must be non-null. The long id is cast
	 * to int, so only its low 32 bits are kept.
	 */
	public void generateEndTime() {
		for (ProgramItem program : programs) {
			program.channelId = (int) this.id;
			program.channel = this;
		}
	}



	/**
	 * Grouping assumes programs are sorted by time, because a date that reappears after a
	 * different one starts a new day. Example: dates A, A, B, A yield three days holding 2, 1 and
	 * 1 items.
	 */
	public void generateProgramDays(){
		if(programs==null||programs.size()==0){
			programDays = new ArrayList<ProgramDay>();
			return;
		}
		programDays = new ArrayList<ProgramDay>();

		ProgramDay newPD = null;
		ArrayList<ProgramItem> progItems =new ArrayList<ProgramItem>();
		for(int i = 0;i<programs.size();i++){
			// The current time is read again on each pass, and any item that ended before that
			// moment is left out.
			if(programs.get(i).finishTime<DateTimeUtils.getCalendarInstance().getTimeInMillis()){
				continue;
			}
			if(newPD==null){
				newPD = new ProgramDay();
				programs.get(i).generateEmissionDateTime();
				newPD.date = programs.get(i).getEmmissionDate();
				progItems.add(programs.get(i));
				
				
			}else{
				programs.get(i).generateEmissionDateTime();
				if(newPD.date.equals(programs.get(i).getEmmissionDate())){
					progItems.add(programs.get(i));
				}else{
					newPD.program_items = progItems;
					programDays.add(newPD);
					newPD = new ProgramDay();
					newPD.date = programs.get(i).getEmmissionDate();
					progItems = new ArrayList<ProgramItem>();
					progItems.add(programs.get(i));
				}
			}
		}
		// Adds the last open group, which the loop never closes. If every program has finished,
		// newPD stays null and the list stays empty.
		if(newPD!=null){
			newPD.program_items = progItems;
			programDays.add(newPD);
		}
	}
	/**
	 * Uses the same grouping as generateProgramDays, but only items with live set are considered.
	 */
	public void generateProgramDaysLive(){
		if(programs==null||programs.size()==0){
			programDaysLive = new ArrayList<ProgramDay>();
			return;
		}
		programDaysLive = new ArrayList<ProgramDay>();

		ProgramDay newPD = null;
		ArrayList<ProgramItem> progItems =new ArrayList<ProgramItem>();
		for(int i = 0;i<programs.size();i++){
			if(!programs.get(i).live) continue;
			if(programs.get(i).finishTime<DateTimeUtils.getCalendarInstance().getTimeInMillis()){
				continue;
			}
			if(newPD==null){
				newPD = new ProgramDay();
				programs.get(i).generateEmissionDateTime();
				newPD.date = programs.get(i).getEmmissionDate();
				progItems.add(programs.get(i));
			}else{
				programs.get(i).generateEmissionDateTime();
				if(newPD.date.equals(programs.get(i).getEmmissionDate())){
					progItems.add(programs.get(i));
				}else{
					newPD.program_items = progItems;
					programDaysLive.add(newPD);
					newPD = new ProgramDay();
					newPD.date = programs.get(i).getEmmissionDate();
					progItems = new ArrayList<ProgramItem>();
					progItems.add(programs.get(i));
				}
			}
		}
		if(newPD!=null){
			newPD.program_items = progItems;
			programDaysLive.add(newPD);
		}
	}

	public List<ProgramDay> getProgramDays() {
		return programDays;
	}

	public List<ProgramDay> getProgramDaysLive() {
		return programDaysLive;
	}

	public void setProgramDays(List<ProgramDay> programDays) {
		this.programDays = programDays;
	}
	
	@Override
	public TVStation clone(){
		TVStation station = new TVStation();
		station.id = id;
		station.selected =  selected;
		station.programs = programs;
		station.title = title;
		station.programDays = new ArrayList<ProgramDay>();
		station.programDaysLive = new ArrayList<ProgramDay>();
		return station;
	}
}
