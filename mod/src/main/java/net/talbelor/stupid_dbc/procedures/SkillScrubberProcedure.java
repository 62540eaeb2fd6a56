/*
 * Fills an entity's ten skill display slots from its comma-separated skill list, using only the
 * entries that belong to the current menu page. The method reads SkillsList and skills_menu_page
 * from the entity's attached player variables, splits the list, and walks the entries while
 * counting their positions. Each entry whose position falls within the page's range of ten is
 * written into slot ((position − 1) mod 10) + 1, and markSyncDirty is called after every write.
 * The page is read again for each entry, but the loop writes only display slots, so the same page
 * applies to the whole pass.
 */
package net.talbelor.stupid_dbc.procedures;

import java.util.regex.Pattern;

import net.talbelor.stupid_dbc.network.StupidDbcModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Only menu pages 1 to 3 are handled, so at most the first thirty list entries are ever shown; any
 * other page value leaves all ten slots unchanged.
 */
public class SkillScrubberProcedure {
	// Copies the skills of the current menu page (ten per page) into the ten display slots
	public static void execute(Entity entity) {
		// A null entity returns before anything is read or written, so no slot changes.
		if (entity == null)
			return;
		// Running 1-based position of the current entry in the list; it is a double but only ever
		// holds small whole numbers, so the == checks below are exact.
		double counting = 0;
		counting = 0;
		// Pattern.quote keeps the delimiter literal, because split takes a regular expression.
		String delimiter = Pattern.quote(",");
		String skillsList = "";
		// The list is read only once. Strings are immutable, so the slot writes below cannot
		// change what gets split. An empty list still yields one empty entry, so on page 1 slot 1
		// becomes the empty string.
		skillsList = (entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).SkillsList;
		// split drops trailing empty strings: "a,b," gives two entries and "" gives one empty
		// entry. Empty entries in the middle are kept, so "a,,b" gives three entries with an empty
		// second one.
		String[] skillEntries = skillsList.split(delimiter);
		// The array is empty only when the list is made of commas alone, e.g. ",,", since every
		// piece is then a trailing empty string.
		if (skillEntries.length != 0) {
			// Slots are only written, never cleared. If the page holds fewer than ten entries, the
			// remaining slots keep what an earlier call put there. For example, with 13 entries on
			// page 2, slots 1 to 3 get entries 11 to 13 and slots 4 to 10 stay as they were.
			for (String skillEntry : skillEntries) {
				// The count goes up before the page checks, so the first entry is position 1 and
				// not 0. For example, the third entry makes counting 3 and lands in slot 3 on page
				// 1.
				counting = counting + 1;
				// Page 1 maps entries 1 to 10 straight onto slots 1 to 10; later entries match no
				// branch and are skipped.
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skills_menu_page == 1) {
					if (counting == 1) {
						{
							// Each branch fetches the variables object again, writes exactly one
							// slot field, then calls markSyncDirty on that same object. Any new
							// slot branch must keep this write-then-mark pair.
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay1 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 2) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay2 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 3) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay3 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 4) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay4 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 5) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay5 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 6) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay6 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 7) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay7 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 8) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay8 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 9) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay9 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 10) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay10 = skillEntry;
							_vars.markSyncDirty();
						}
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skills_menu_page == 2) {
					// Page 2 shifts positions down by ten: position 11 goes to slot 1, 15 to slot
					// 5 and 20 to slot 10. Positions 1 to 10 and anything above 20 match no branch
					// and are skipped.
					if (counting == 11) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay1 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 12) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay2 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 13) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay3 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 14) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay4 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 15) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay5 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 16) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay6 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 17) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay7 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 18) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay8 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 19) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay9 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 20) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay10 = skillEntry;
							_vars.markSyncDirty();
						}
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skills_menu_page == 3) {
					// Page 3 shifts positions down by twenty: position 21 goes to slot 1, 27 to
					// slot 7 and 30 to slot 10. With a list of 35 entries, entries 31 to 35 appear
					// on no page.
					if (counting == 21) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay1 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 22) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay2 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 23) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay3 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 24) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay4 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 25) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay5 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 26) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay6 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 27) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay7 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 28) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay8 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 29) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay9 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 30) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay10 = skillEntry;
							_vars.markSyncDirty();
						}
					}
				}
			}
		} else {
			// For a comma-only list the whole raw string is used as the single entry.
			String skillEntry = skillsList;
			// Runs exactly once, so counting reaches 1 and only page 1 writes anything, putting
			// the raw string into slot 1. On pages 2 and 3 counting never reaches 11 or 21, so
			// nothing is written.
			for (int index0 = 0; index0 < (int) (1); index0++) {
				// counting is still 0 here because the first loop never ran, so this single pass
				// brings it to exactly 1.
				counting = counting + 1;
				if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skills_menu_page == 1) {
					if (counting == 1) {
						{
							// This is the only write the fallback branch can reach. For example, a
							// SkillsList of ",," on page 1 puts the raw text ",," into slot 1, and
							// slots 2 to 10 keep their earlier values.
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay1 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 2) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay2 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 3) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay3 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 4) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay4 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 5) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay5 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 6) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay6 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 7) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay7 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 8) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay8 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 9) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay9 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 10) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay10 = skillEntry;
							_vars.markSyncDirty();
						}
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skills_menu_page == 2) {
					if (counting == 11) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay1 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 12) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay2 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 13) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay3 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 14) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay4 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 15) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay5 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 16) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay6 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 17) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay7 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 18) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay8 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 19) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay9 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 20) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay10 = skillEntry;
							_vars.markSyncDirty();
						}
					}
				} else if ((entity.getData(StupidDbcModVariables.PLAYER_VARIABLES)).skills_menu_page == 3) {
					if (counting == 21) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay1 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 22) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay2 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 23) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay3 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 24) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay4 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 25) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay5 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 26) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay6 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 27) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay7 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 28) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay8 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 29) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay9 = skillEntry;
							_vars.markSyncDirty();
						}
					} else if (counting == 30) {
						{
							StupidDbcModVariables.PlayerVariables _vars = entity.getData(StupidDbcModVariables.PLAYER_VARIABLES);
							_vars.SkillDisplay10 = skillEntry;
							_vars.markSyncDirty();
						}
					}
				}
			}
		}
	}
}
