/*
 * One quiz category: its name, a level, an icon resolved from the name, optional column titles and
 * a highlighted flag. getLevelResource reads the stored int keyed by name plus "_level", such as
 * "Physics_level".
 */
package app.quiz;

import com.galrifen.generalknowledge.R;

import app.billing.BillingApplication;
import app.billing.PreferenceStore;

public final class QuizCategory {
    public boolean highlighted = false;
    public final String name;
    public final int level;
    public final int iconResId;
    public String firstColumnName, secondColumnName, thirdColumnName, fourthColumnName;
    
    public QuizCategory(String name, int level) {
        this.name = name;
        this.level = level;
        // Spaces become underscores before commas are dropped, so "Largest, Longest, Biggest" maps
        // to card_largest_longest_biggest; getIdentifier returns 0 for an unknown name, which
        // selects category_9.
        String drawableName = "card_" + name.replace(" ", "_").replace(",", "");
        drawableName = drawableName.toLowerCase();
        int id  = BillingApplication.appContext.getResources().getIdentifier(drawableName, "drawable", BillingApplication.appContext.getPackageName());
        if(id == 0) id = R.drawable.category_9;
        this.iconResId = id;
    }
    
    public final int getLevelResource() {
        return PreferenceStore.getInstance().getInt(name+"_level");
    }
}
