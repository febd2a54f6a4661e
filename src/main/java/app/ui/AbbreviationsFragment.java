/*
 * Shows one quiz category as a numbered list. onCreate reads the category key from the arguments,
 * and onCreateView looks up that category and its entries in QuizRepository, fills the column
 * headings and title, and turns each entry into a HashMap row in rows. FragmentListAdapter in mode
 * 0 renders those rows, and ShareItemListener in mode 0 reads the same rows by list position to
 * share one on long press. So rows must keep the keys "count", "title" and "content" and stay in
 * list order. The back button hands off to the host activity.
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
import app.quiz.QuizEntry;
import app.quiz.QuizRepository;

import com.galrifen.generalknowledge.MainActivity;
import com.galrifen.generalknowledge.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AbbreviationsFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {
    public ListView listView;
    public TextView column1;
    public TextView column2;
    public TextView column3;
    public TextView column4;
    /**
     * Category key from the fragment arguments; it is the empty string when there are no arguments
     * at all.
     */
    public String key;

    /**
     * One HashMap per list row, shared by reference with the adapter and the long-press share
     * listener, and cleared and rebuilt on each onCreateView.
     */
    public final ArrayList rows = new ArrayList();
    public TextView titleView;

    @Override
    public final void onClick(View view) {
        // Back is handled only inside MainActivity, and the event is logged after the back press
        // runs.
        if (view.getId() == R.id.back && (getActivity() instanceof MainActivity)) {
            getActivity().onBackPressed();
            AdLog.logEvent("Quiz_Detail_Back_Clicked");
        }
    }

    @Override
    public final void onDestroy() { super.onDestroy(); }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A bundle without the "CommonAbbreviationsFragment" key gives null here, not the empty
        // string.
        this.key = arguments != null ? arguments.getString("CommonAbbreviationsFragment") : "";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_commonabbreviations, viewGroup, false);
        rootView.findViewById(R.id.back).setOnClickListener(this);
        this.titleView = (TextView) rootView.findViewById(R.id.title);
        this.titleView.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        this.column1 = (TextView) rootView.findViewById(R.id.column1);
        this.column2 = (TextView) rootView.findViewById(R.id.column2);
        this.column3 = (TextView) rootView.findViewById(R.id.column3);
        this.column4 = (TextView) rootView.findViewById(R.id.column4);
        this.column1.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        this.column2.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        this.column3.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        this.column4.setTypeface(AdLog.loadTypeface(BillingApplication.appContext, "fonts/InknutAntiqua-Bold.ttf"));
        // The key must exist both as a category and in entriesByCategory; otherwise the view is
        // returned with no title, headings or list.
        QuizCategory category = QuizRepository.getInstance().findCategory(key);
        List<QuizEntry> items = QuizRepository.getInstance().entriesByCategory.get(key);
        if (category != null && items != null) {
            // Each null column name hides its heading view, and the whole header row below is
            // hidden only when all four names are null.
            this.column1.setText(category.firstColumnName);
            if (category.firstColumnName == null) {
                this.column1.setVisibility(View.GONE);
            }
            this.column2.setText(category.secondColumnName);
            if (category.secondColumnName == null) {
                this.column2.setVisibility(View.GONE);
            }
            this.column3.setText(category.thirdColumnName);
            if (category.thirdColumnName == null) {
                this.column3.setVisibility(View.GONE);
            }
            this.column4.setText(category.fourthColumnName);
            if (category.fourthColumnName == null) {
                this.column4.setVisibility(View.GONE);
            }
            LinearLayout header = (LinearLayout) rootView.findViewById(R.id.header);
            if (category.firstColumnName != null || category.secondColumnName != null || category.thirdColumnName != null || category.fourthColumnName != null) {
                header.setVisibility(View.VISIBLE);
            } else {
                header.setVisibility(View.GONE);
            }
            this.titleView.setText(category.name);
            this.listView = (ListView) rootView.findViewById(R.id.currenciesList);
            // Running number shown before each answer. For entries A, B, header H, C the counts
            // are 1., 2., 3. for H itself, then 1. for C, because H takes the next number before
            // resetting the counter.
            int count = 0;
            // Clearing first keeps rows from doubling when the view is recreated for the same
            // fragment instance.
            this.rows.clear();
            for (int i = 0; i < items.size(); i++) {
                HashMap hashMap = new HashMap();
                QuizEntry entry = items.get(i);
                count++;
                hashMap.put("count", String.valueOf(count) + ".");
                hashMap.put("title", entry.question);
                String answer = entry.answer;
                if (answer != null && !answer.isEmpty()) {
                    hashMap.put("content", answer);
                } else {
                    // An entry without an answer is a section header; numbering restarts after it.
                    count = 0;
                }
                this.rows.add(hashMap);
            }
            // Mode 0 in both the listener and the adapter selects the abbreviation row layout and
            // its share format.
            this.listView.setOnItemLongClickListener(new ShareItemListener(this, 0));
            this.listView.setAdapter(new FragmentListAdapter(this, this.rows, 0));
            return rootView;
        } else {
            return rootView;
        }
    }

    @Override
    public final void onDetach() { super.onDetach(); }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false so any touch this listener receives is left unconsumed.
        return false;
    }

    @Override
    public final void onAttach(Context context) { super.onAttach(context); }
}
