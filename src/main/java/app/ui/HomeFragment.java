/*
 * Builds the home screen: a two-column RecyclerView grid of the repository's categories with a
 * full-width header on top. Settings and premium buttons in the header open their activities.
 */
package app.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.AdLog;
import app.quiz.QuizRepository;

import com.galrifen.generalknowledge.PremiumActivity;
import com.galrifen.generalknowledge.R;
import com.galrifen.generalknowledge.SettingsActivity;

import java.util.ArrayList;

public final class HomeFragment extends Fragment implements View.OnClickListener {

    public CategoryAdapter adapter;
    public RecyclerView categoryGrid;
    public GridLayoutManager layoutManager;
    public ArrayList sections;

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Takes the repository's category list by reference for the adapter's items.
        sections = QuizRepository.getInstance().categories;
        final Activity activity = getActivity();
        adapter = new CategoryAdapter();
        adapter.activity = activity;
        adapter.items = sections;

        categoryGrid = (RecyclerView) rootView.findViewById(R.id.categoryGrid);
        // Two spans: categories fill one cell each, and HomeSpanSizeLookup gives the header both.
        layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setReverseLayout(false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The lookup reads this fragment's adapter and layoutManager fields, so both must be
        // assigned before the grid lays out, as they are here.
        layoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
        categoryGrid.setLayoutManager(layoutManager);
        categoryGrid.setAdapter(adapter);

        // Inflating with the grid as parent, but not attached, gives the header layout params
        // suited to the RecyclerView.
        final View homeHeader = LayoutInflater.from(getActivity())
                .inflate(R.layout.home_header, categoryGrid, false);
        adapter.header = homeHeader;
        // Assigning the header alone does not refresh the grid. The insert notice at position 0
        // makes it show.
        adapter.notifyItemInserted(0);
        homeHeader.findViewById(R.id.settings).setOnClickListener(this);
        homeHeader.findViewById(R.id.premium).setOnClickListener(this);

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

    public void onClick(View v) {
        final int id = v.getId();
        // The two checks are separate ifs, but the ids differ, so at most one runs per click.
        if (id == R.id.settings) {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
            AdLog.logEvent("Home_Settings_Clicked");
        }

        if (id == R.id.premium) {
            startActivity(new Intent(getActivity(), PremiumActivity.class));
            AdLog.logEvent("Home_Premium_Clicked");
        }
    }
}
