/*
 * Pairs the seven-entry pickerview array with named index constants, so each attribute can be
 * found by position.
 */
package j.j.e;

public final class PickerStyleable {
    /**
     * Each index from 0 to 6 picks the entry at that position in pickerview, so reordering the
     * array means renumbering these.
     */
    public static final int pickerview_wheelview_dividerColor = 0;
    public static final int pickerview_wheelview_dividerWidth = 1;
    public static final int pickerview_wheelview_gravity = 2;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static final int pickerview_wheelview_textColorCenter = 4;
    public static final int pickerview_wheelview_textColorOut = 5;
    public static final int pickerview_wheelview_textSize = 6;
    /**
     * Exactly seven entries, one per index constant above.
     */
    public static final int[] pickerview = {2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708};
}
