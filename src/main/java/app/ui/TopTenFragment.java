/*
 * Shows a fixed top-ten table for one category. onCreate reads the category key, and onCreateView
 * fills the title and four header captions from the QuizRepository category. It then builds 66
 * rows from the parallel TopTenData arrays, attaching a section heading to rows whose first column
 * is "Rank". The rows go to a FragmentListAdapter in mode 1 with a ShareItemListener long-click
 * handler in mode 1. The back button returns through the host activity.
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
import android.widget.TextView;

import app.billing.AdLog;
import app.billing.BillingApplication;
import app.quiz.QuizCategory;
import app.quiz.QuizRepository;
import topten.TopTenData;

import com.galrifen.generalknowledge.MainActivity;
import com.galrifen.generalknowledge.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class TopTenFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    public TextView column1;
    public TextView column2;
    public TextView column3;
    public TextView column4;
    public ListView listView;
    public TextView title;

    public String argument;
    public final ArrayList rows = new ArrayList();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // The argument key differs from the one CurrenciesFragment reads. A missing bundle gives
        // the empty string, and a missing key gives null.
        argument = args != null ? args.getString("TopTenInTheWorldFragment") : "";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_toptenintheworld, container, false);

        rootView.findViewById(R.id.back).setOnClickListener(this);

        title = (TextView) rootView.findViewById(R.id.title);
        title.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));

        column1 = (TextView) rootView.findViewById(R.id.column1);
        column2 = (TextView) rootView.findViewById(R.id.column2);
        column3 = (TextView) rootView.findViewById(R.id.column3);
        column4 = (TextView) rootView.findViewById(R.id.column4);

        column1.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        column2.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        column3.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        column4.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));

        final QuizCategory category = QuizRepository.getInstance().findCategory(argument);

        // An unknown category returns the view with fonts set but no captions, title or rows.
        if (category == null) {
            return rootView;
        }

        // A null caption is set as empty text and its column is hidden.
        column1.setText(category.firstColumnName);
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

        final LinearLayout header = (LinearLayout) rootView.findViewById(R.id.header);
        // The header is hidden only when all four captions are null.
        if (category.firstColumnName == null
                && category.secondColumnName == null
                && category.thirdColumnName == null
                && category.fourthColumnName == null) {
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
        }

        title.setText(category.name);
        // The list reuses the currenciesList view id, defined in this screen's own layout.
        listView = (ListView) rootView.findViewById(R.id.currenciesList);

        // 66 rows in sections of 11; a "Rank" row starts a new section
        rows.clear();
        // All four column arrays must hold at least 66 entries and sectionHeadings at least six,
        // or the loop throws ArrayIndexOutOfBoundsException.
        int i = 0;
        while (i < 66) {
            final HashMap<String, String> map = new HashMap<>();
            // firstColumn entries must be non-null, since equals is called on them.
            if (TopTenData.firstColumn[i].equals("Rank")) {
                // The heading index is i divided by 11, rounded down: row 0 uses heading 0, row 22
                // uses heading 2, row 65 uses heading 5.
                map.put("sectionHeading", TopTenData.sectionHeadings[i / 11]);
            }

            // Every row, heading or not, carries all four column values.
            map.put("sectionColumn1", TopTenData.firstColumn[i]);
            map.put("sectionColumn2", TopTenData.secondColumn[i]);
            map.put("sectionColumn3", TopTenData.thirdColumn[i]);
            map.put("sectionColumn4", TopTenData.fourthColumn[i]);

            rows.add(map);
            i++;
        }

        listView.setOnItemLongClickListener(new ShareItemListener(this, 1));

        // The adapter reads the same rows list that was filled above.
        final FragmentListAdapter adapter = new FragmentListAdapter(this, rows, 1);
        listView.setAdapter(adapter);

        return rootView;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    public void onDetach() {
        super.onDetach();
    }

    public void onClick(final View v) {
        // The back click acts only when the host is MainActivity, and logs after the back press.
        if (v.getId() == R.id.back && getActivity() instanceof MainActivity) {
            getActivity().onBackPressed();
            AdLog.logEvent("Quiz_Detail_Back_Clicked");
        }
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Returning false leaves touch events unconsumed, so normal handling continues.
        return false;
    }
}
