/*
 * Always returns an empty string, whatever the game state is.
 */
package net.talbelor.stupid_dbc.procedures;

public class Display13Procedure {
	public static String execute() {
		String tmp = "";
		return tmp;
	}
}
