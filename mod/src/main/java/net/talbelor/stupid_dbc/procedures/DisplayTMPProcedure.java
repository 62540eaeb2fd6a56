/*
 * Always returns the fixed text "TMP", ignoring all game state.
 */
package net.talbelor.stupid_dbc.procedures;

public class DisplayTMPProcedure {
	public static String execute() {
		String tmp = "";
		tmp = "TMP";
		return tmp;
	}
}
