package pl.prinodex.polsatsport.data.tvprogram;

import java.util.ArrayList;

/**
 * The programs of one channel on one day, in time order. date is the day text of the programs'
 * emission date.
 */
public class ProgramDay {
	public String date;
	public ArrayList<ProgramItem> program_items;
}
