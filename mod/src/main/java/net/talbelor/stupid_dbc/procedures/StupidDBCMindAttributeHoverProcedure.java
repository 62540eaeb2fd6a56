/*
 * Returns fixed tooltip text for the mind attribute without reading any entity state.
 */
package net.talbelor.stupid_dbc.procedures;

public class StupidDBCMindAttributeHoverProcedure {
    public static String execute() {
        return "Mind Increases How Much TP You Gain (MORE SOON)";
    }
}
