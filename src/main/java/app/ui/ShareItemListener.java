/*
 * Turns a long-pressed list row into a "|"-joined text card and passes it to ShareActivity.share.
 * The row is read from the host fragment's rows list at the pressed position.
 */
package app.ui;

import android.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.galrifen.generalknowledge.ShareActivity;

import java.util.HashMap;

/**
 * Long-press handler that shares a row: mode 0 for the abbreviations list,
 * any other mode for the top-ten list.
 */
public final class ShareItemListener implements AdapterView.OnItemLongClickListener {
    public final int mode;
    public final Fragment fragment;

    @Override
    public final boolean onItemLongClick(final AdapterView adapterView, View view, final int position, final long id) {
        switch (mode) {
            case 0:
                // The fragment must be an AbbreviationsFragment here, or the cast throws
                // ClassCastException.
                AbbreviationsFragment host = (AbbreviationsFragment) fragment;
                String count = (String) ((HashMap) host.rows.get(position)).get("count");
                String title = (String) ((HashMap) host.rows.get(position)).get("title");
                String description = (String) ((HashMap) host.rows.get(position)).get("content");
                // Section headers have no content and are not shared.
                if (description != null && !description.isEmpty()) {
                    // A row with count "3.", title T and content C becomes "3.|T|C".
                    String card = count + "|" + title + "|" + description;
                    ShareActivity.share(host.getActivity(), card);
                }
                // Returning false leaves the long click unconsumed.
                return false;
            default:
                // Other modes need a TopTenFragment whose rows hold the sectionColumn keys.
                TopTenFragment topTen = (TopTenFragment) fragment;
                String column1 = (String) ((HashMap) topTen.rows.get(position)).get("sectionColumn1");
                String column2 = (String) ((HashMap) topTen.rows.get(position)).get("sectionColumn2");
                String column3 = (String) ((HashMap) topTen.rows.get(position)).get("sectionColumn3");
                String column4 = (String) ((HashMap) topTen.rows.get(position)).get("sectionColumn4");
                // The column heading row is not shared.
                if (!column1.equals("Rank")) {
                    // A kept row gives four fields; for example, columns 1, A, B and C give
                    // "1|A|B|C".
                    String card = column1 + "|" + column2 + "|" + column3 + "|" + column4;
                    ShareActivity.share(topTen.getActivity(), card);
                }
                return false;
        }
    }

    /**
     * The mode is fixed at construction; 0 shares abbreviation rows.
     */
    public ShareItemListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
