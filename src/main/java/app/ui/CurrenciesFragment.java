/*
 * Shows one quiz category as a list screen. onCreate reads the category key from the fragment
 * arguments. onCreateView looks up the category and its entries in the QuizRepository singleton,
 * fills the four header captions, and turns each entry into a map of strings in the shared rows
 * list. The category's level picks the row layout, the map keys the SimpleAdapter binds, and the
 * mode number handed to the long-click ShareRowListener. Levels outside 0 to 4 show the
 * CountryCurrencies table instead. The back button returns through the host activity.
 */
package app.ui;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import app.billing.AdLog;
import app.billing.BillingApplication;
import app.quiz.QuizCategory;
import app.quiz.QuizEntry;
import app.quiz.QuizRepository;
import currency.CountryCurrencies;
import currency.CountryCurrency;

import com.galrifen.generalknowledge.MainActivity;
import com.galrifen.generalknowledge.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CurrenciesFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    public TextView column1;
    public TextView column2;
    public TextView column3;
    public TextView column4;
    public LinearLayout header;
    public ListView currenciesList;
    public TextView title;

    /**
     * Category key, set once in onCreate and used as the lookup key for both the category and its
     * entry list in onCreateView.
     */
    public String argument;
    /**
     * Backing list handed to the SimpleAdapter. Each element is a map from a row key to its
     * display text.
     */
    public final ArrayList rows = new ArrayList();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // With no arguments the key becomes the empty string. Bundle.getString returns null when
        // the key is absent, so argument can also be null.
        argument = args != null ? args.getString("CurrenciesFragment") : "";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_currencies, container, false);

        rootView.findViewById(R.id.back).setOnClickListener(this);

        title = (TextView) rootView.findViewById(R.id.title);
        // The same typeface is loaded again for each of the four column captions below.
        title.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));

        column1 = (TextView) rootView.findViewById(R.id.column1);
        column2 = (TextView) rootView.findViewById(R.id.column2);
        column3 = (TextView) rootView.findViewById(R.id.column3);
        column4 = (TextView) rootView.findViewById(R.id.column4);

        column1.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        column2.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        column3.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        column4.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));

        // Both lookups use the same key.
        final QuizCategory category = QuizRepository.getInstance().findCategory(argument);
        final List<QuizEntry> quizList = QuizRepository.getInstance().entriesByCategory.get(argument);

        // If either lookup finds nothing, the rest is skipped: the list gets no adapter and the
        // header keeps its layout defaults.
        if (category != null && quizList != null) {
            column1.setText(category.firstColumnName);
            // A null caption is set as empty text and its column is hidden, so only named columns
            // take up header space.
            if (category.firstColumnName == null) {
                column1.setVisibility(View.GONE);
            }

            column2.setText(category.secondColumnName);
            if (category.secondColumnName == null) {
                column2.setVisibility(View.GONE);
            }

            column3.setText(category.thirdColumnName);
            if (category.thirdColumnName == null) {
                column3.setVisibility(View.GONE);
            }

            column4.setText(category.fourthColumnName);
            if (category.fourthColumnName == null) {
                column4.setVisibility(View.GONE);
            }

            header = (LinearLayout) rootView.findViewById(R.id.header);
            // The header disappears only when all four captions are null. One named column is
            // enough to keep it visible.
            if (category.firstColumnName == null
                    && category.secondColumnName == null
                    && category.thirdColumnName == null
                    && category.fourthColumnName == null) {
                header.setVisibility(View.GONE);
            } else {
                header.setVisibility(View.VISIBLE);
            }

            title.setText(category.name);

            currenciesList = (ListView) rootView.findViewById(R.id.currenciesList);

            SimpleAdapter adapter;
            // The fragment instance and its rows field can outlive its view, so onCreateView may
            // run again. Clearing first stops the entries from being appended a second time.
            rows.clear();
            // Each key in the adapter's String array binds to the view id at the same index in the
            // int array. The keys put into each map must match that array, or the view stays
            // blank.
            switch (category.level) {
                case 0:
                    for (int i = 0; i < quizList.size(); i++) {
                        final HashMap map = new HashMap();
                        final QuizEntry quiz = quizList.get(i);
                        // Numbering is one-based with a trailing dot: index 0 gives "1.", index 9
                        // gives "10.".
                        map.put("count", (i + 1) + ".");
                        map.put("content", quiz.question);
                        rows.add(map);
                    }

                    adapter = new SimpleAdapter(getActivity(),
                            rows,
                            R.layout.type1_item,
                            new String[]{"count", "content"},
                            new int[]{R.id.count, R.id.content});

                    // The mode passed to ShareRowListener matches the level for 0 to 4. The table
                    // branch below passes 5.
                    currenciesList.setOnItemLongClickListener(new ShareRowListener(this, 0));
                    break;
                case 1:
                    for (int i = 0; i < quizList.size(); i++) {
                        final HashMap map = new HashMap();
                        final QuizEntry quiz = quizList.get(i);
                        map.put("count", (i + 1) + ".");
                        map.put("title", quiz.question);
                        map.put("content", quiz.answer);
                        rows.add(map);
                    }

                    adapter = new SimpleAdapter(getActivity(),
                            rows,
                            R.layout.type2_item,
                            new String[]{"count", "title", "content"},
                            new int[]{R.id.count, R.id.title, R.id.content});

                    currenciesList.setOnItemLongClickListener(new ShareRowListener(this, 1));
                    break;
                // Level 2 rows have no running number, only question and answer.
                case 2:
                    for (int i = 0; i < quizList.size(); i++) {
                        final HashMap map = new HashMap();
                        final QuizEntry quiz = quizList.get(i);
                        map.put("title", quiz.question);
                        map.put("content", quiz.answer);
                        rows.add(map);
                    }

                    adapter = new SimpleAdapter(getActivity(),
                            rows,
                            R.layout.type3_item,
                            new String[]{"title", "content"},
                            new int[]{R.id.title, R.id.content});

                    currenciesList.setOnItemLongClickListener(new ShareRowListener(this, 2));
                    break;
                // Three-column rows map question, answer and detailOne to the layout's column1 to
                // column3.
                case 3:
                    for (int i = 0; i < quizList.size(); i++) {
                        final HashMap map = new HashMap();
                        final QuizEntry quiz = quizList.get(i);
                        map.put("column1", quiz.question);
                        map.put("column2", quiz.answer);
                        map.put("column3", quiz.detailOne);
                        rows.add(map);
                    }

                    adapter = new SimpleAdapter(getActivity(),
                            rows,
                            R.layout.type_r1c3_s1_item,
                            new String[]{"column1", "column2", "column3"},
                            new int[]{R.id.column1, R.id.column2, R.id.column3});

                    currenciesList.setOnItemLongClickListener(new ShareRowListener(this, 3));
                    break;
                // Same as level 3 with detailTwo added as a fourth column.
                case 4:
                    for (int i = 0; i < quizList.size(); i++) {
                        final HashMap map = new HashMap();
                        final QuizEntry quiz = quizList.get(i);
                        map.put("column1", quiz.question);
                        map.put("column2", quiz.answer);
                        map.put("column3", quiz.detailOne);
                        map.put("column4", quiz.detailTwo);
                        rows.add(map);
                    }

                    adapter = new SimpleAdapter(getActivity(),
                            rows,
                            R.layout.type_r1c4_item,
                            new String[]{"column1", "column2", "column3", "column4"},
                            new int[]{R.id.column1, R.id.column2, R.id.column3, R.id.column4});

                    currenciesList.setOnItemLongClickListener(new ShareRowListener(this, 4));
                    break;
                // This branch ignores quizList, but it is only reached when quizList was found,
                // because of the check above.
                default:
                    // Any other level shows the built-in country/currency table
                    header.setVisibility(View.VISIBLE);

                    // The header is forced visible here even when all four captions are null,
                    // overriding the choice made above.
                    for (int i = 0; i < CountryCurrencies.countries.size(); i++) {
                        final HashMap map = new HashMap();
                        // The country list is untyped, so each element is cast. An element of any
                        // other type would throw ClassCastException.
                        final CountryCurrency currency = (CountryCurrency) CountryCurrencies.countries.get(i);
                        map.put("country", currency.country);
                        map.put("currency", currency.currency);
                        map.put("iso", currency.iso);
                        rows.add(map);
                    }

                    adapter = new SimpleAdapter(getActivity(),
                            rows,
                            R.layout.currencies_item,
                            new String[]{"country", "currency", "iso"},
                            new int[]{R.id.countryContent, R.id.currencyContent, R.id.isoContent});

                    currenciesList.setOnItemLongClickListener(new ShareRowListener(this, 5));
            }

            // Every branch of the switch assigns adapter, including default, so it is always set
            // here.
            currenciesList.setAdapter(adapter);
        }

        return rootView;
    }

    /**
     * These lifecycle overrides only call the Fragment versions and add no behaviour.
     */
    public void onDestroy() {
        super.onDestroy();
    }

    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    public void onDetach() {
        super.onDetach();
    }

    public void onClick(View v) {
        // The back click is acted on only when the host is MainActivity. The back press runs
        // before the event is logged.
        if (v.getId() == R.id.back && getActivity() instanceof MainActivity) {
            getActivity().onBackPressed();
            AdLog.logEvent("Quiz_Detail_Back_Clicked");
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event unconsumed, so the view's normal handling still
        // runs.
        return false;
    }
}
