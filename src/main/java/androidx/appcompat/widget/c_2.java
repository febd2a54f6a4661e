package androidx.appcompat.widget;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import app.billing.AdLog;
import app.quiz.QuizCategory;
import app.ui.AbbreviationsFragment;
import app.ui.CategoryAdapter;
import app.ui.CurrenciesFragment;
import app.ui.TopTenFragment;

import com.galrifen.generalknowledge.R;

/**
 * The app's click handlers that the shrinker gathered under one name. Role 2, a tap on a category
 * card (first the CategoryAdapter, second the QuizCategory), opens the category's screen in the
 * activity's container, on the back stack.
 */
public final class c_2 implements View.OnClickListener {
    public final int role;
    public final Object first;
    public final Object second;

    public c_2(int role, Object first, Object second) {
        this.role = role;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
        CategoryAdapter adapter = (CategoryAdapter) first;
        QuizCategory category = (QuizCategory) second;
        Fragment fragment;
        Bundle arguments = new Bundle();
        if (category.name.equals("Common Abbreviations")) {
            fragment = new AbbreviationsFragment();
            arguments.putString("CommonAbbreviationsFragment", category.name);
        } else if (category.name.equals("Largest, Longest, Biggest")) {
            fragment = new TopTenFragment();
            arguments.putString("TopTenInTheWorldFragment", category.name);
        } else {
            fragment = new CurrenciesFragment();
            arguments.putString("CurrenciesFragment", category.name);
        }
        fragment.setArguments(arguments);
        adapter.activity.getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(category.name)
                .commit();
        AdLog.logEvent("Home_Category_Clicked", "Category", category.name);
    }
}
