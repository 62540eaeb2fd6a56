/*
 * Takes no arguments and changes no state when it is called.
 */
package net.talbelor.stupid_dbc.procedures;

public class Button3Procedure {
	public static void execute() {
	}
}
