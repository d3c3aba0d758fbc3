/*
 * Maps numeric ids to drawable resources for logos, giving a default icon for any id not listed. A
 * second entry point accepts the id as a decimal string.
 */
package app.util;

import com.alnovel.R;

public class TeamLogoMapper {

    /**
     * Ids are matched exactly, so gaps such as 2, 10 or 46, and any negative id, get default_icon.
     */
    public static int getLogoResource(int id) {
        int res;

        // Case order has no effect: each case assigns once and breaks, so no id falls through to
        // another logo.
        switch (id) {
            case 1:
                res = R.drawable.logo_1;
                break;
            case 3:
                res = R.drawable.logo_3;
                break;
            case 4:
                res = R.drawable.logo_4;
                break;
            case 5:
                res = R.drawable.logo_5;
                break;
            case 11:
                res = R.drawable.logo_11;
                break;
            case 6:
                res = R.drawable.logo_6;
                break;
            case 7:
                res = R.drawable.logo_7;
                break;
            case 15:
                res = R.drawable.logo_15;
                break;
            case 8:
                res = R.drawable.logo_8;
                break;
            case 12:
                res = R.drawable.logo_12;
                break;
            case 9:
                res = R.drawable.logo_9;
                break;
            case 16:
                res = R.drawable.logo_16;
                break;
            case 41:
                res = R.drawable.logo_41;
                break;
            case 42:
                res = R.drawable.logo_42;
                break;
            case 43:
                res = R.drawable.logo_43;
                break;
            case 44:
                res = R.drawable.logo_44;
                break;
            case 45:
                res = R.drawable.logo_45;
                break;
            case 47:
                res = R.drawable.logo_47;
                break;
            case 48:
                res = R.drawable.logo_48;
                break;
            case 50:
                res = R.drawable.logo_50;
                break;
            case 52:
                res = R.drawable.logo_52;
                break;
            case 54:
                res = R.drawable.logo_54;
                break;
            case 132:
                res = R.drawable.logo_132;
                break;
            case 133:
                res = R.drawable.logo_133;
                break;
            case 135:
                res = R.drawable.logo_135;
                break;
            case 154:
                res = R.drawable.logo_154;
                break;
            case 163:
                res = R.drawable.logo_163;
                break;
            case 164:
                res = R.drawable.logo_164;
                break;
            case 165:
                res = R.drawable.logo_165;
                break;
            case 166:
                res = R.drawable.logo_166;
                break;
            case 167:
                res = R.drawable.logo_167;
                break;
            case 181:
                res = R.drawable.logo_181;
                break;
            case 182:
                res = R.drawable.logo_182;
                break;
            // Also covers 0, which getLogoResourceFromName uses when parsing fails.
            default:
                res = R.drawable.default_icon;
        }
        return res;
    }

    /**
     * Parses name with Integer.parseInt: "41" gives logo_41, while "abc", " 41" with a leading
     * space, or null all throw, leave id at 0 and so give default_icon.
     */
    public static int getLogoResourceFromName(String name) {

        int id = 0;

        try {
            id = Integer.parseInt(name);

        } catch (Exception e) {
            // The catch takes any exception and only logs it, so bad input never makes this method
            // throw.
            AppLogger.logError(e);
        }
        return getLogoResource(id);
    }
}
