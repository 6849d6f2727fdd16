package pl.prinodex.polsatsport.data.tvprogram;

import java.util.List;

/**
 * Gson model of a TV guide page: {"channels": [TVStation, ...]}. The daily pages are merged into
 * one list before generateEndTime runs.
 */
public class TVProgramList {
	public List<TVStation> channels;

	/**
	 * Links every program to its channel, then sets each program's finish time to the start of the
	 * next program on the same channel, also across day boundaries. The last program of a channel
	 * keeps its finish time.
	 */
	public void generateEndTime() {
		if (channels == null) {
			return;
		}
		for (TVStation station : channels) {
			if (station == null || station.programs == null) {
				continue;
			}
			station.generateEndTime();
			ProgramItem prev = null;
			for (ProgramItem program : station.programs) {
				if (prev != null) {
					prev.finishTime = program.emissionDate;
				}
				prev = program;
			}
		}
	}
}
