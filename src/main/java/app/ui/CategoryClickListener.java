/*
 * On a tap, picks a fragment by the category's exact name and passes the name as its argument. It
 * then swaps the fragment into the activity's container with the name as the back stack entry, and
 * logs the click with the category.
 */
package app.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import app.billing.AdLog;
import app.quiz.QuizCategory;

import com.galrifen.generalknowledge.R;

/**
 * A tap on a category card opens the category's screen in the activity's container, on the back
 * stack.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final QuizCategory category;

    public CategoryClickListener(CategoryAdapter adapter, QuizCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        Bundle arguments = new Bundle();
        // Only two names get screens of their own; any other name, including a misspelled one,
        // falls through to CurrenciesFragment.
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
        // replace removes the fragment now in the container, and addToBackStack lets back restore
        // it. MainActivity's back callback pops this entry.
        adapter.activity.getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(category.name)
                .commit();
        AdLog.logEvent("Home_Category_Clicked", "Category", category.name);
    }
}
