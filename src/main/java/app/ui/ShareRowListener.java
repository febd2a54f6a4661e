/*
 * Shares one row of a CurrenciesFragment list on long press. It reads the HashMap at the pressed
 * position in the fragment's rows, joins the fields chosen by mode with "|", and hands the text to
 * ShareActivity.share together with the fragment's activity. Every branch returns false, leaving
 * the long click unconsumed.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.galrifen.generalknowledge.ShareActivity;

import java.util.HashMap;

/**
 * Long-press handler that shares a row of a CurrenciesFragment list; the mode
 * selects which row fields are joined with "|".
 */
public final class ShareRowListener implements AdapterView.OnItemLongClickListener {
    public final int mode;
    /**
     * Fragment whose rows list is read at share time, so the current rows are used rather than a
     * snapshot.
     */
    public final CurrenciesFragment host;

    @Override
    public final boolean onItemLongClick(final AdapterView adapterView, View view, final int position, final long id) {
        // Modes 0 to 4 read generic keys (count, title, content, column1 to column4), and every
        // other mode reads country, currency and iso.
        switch (mode) {
            case 0:
            {
                // Mode 0 shares count and content only, for example "2.|text".
                String count = (String) ((HashMap) host.rows.get(position)).get("count");
                String description = (String) ((HashMap) host.rows.get(position)).get("content");
                String card = count + "|" + description;
                ShareActivity.share(host.getActivity(), card);
                return false;
            }
            case 1:
            {
                // Mode 1 adds the title between them, as in "2.|word|text".
                String count = (String) ((HashMap) host.rows.get(position)).get("count");
                String word = (String) ((HashMap) host.rows.get(position)).get("title");
                String description = (String) ((HashMap) host.rows.get(position)).get("content");
                String card = count + "|" + word + "|" + description;
                ShareActivity.share(host.getActivity(), card);
                return false;
            }
            case 2:
            {
                // Mode 2 drops the count, giving "title|text".
                String title = (String) ((HashMap) host.rows.get(position)).get("title");
                String description = (String) ((HashMap) host.rows.get(position)).get("content");
                String card = title + "|" + description;
                ShareActivity.share(host.getActivity(), card);
                return false;
            }
            case 3:
            {
                // Mode 3 shares three columns and mode 4 shares four, in column order.
                String column1 = (String) ((HashMap) host.rows.get(position)).get("column1");
                String column2 = (String) ((HashMap) host.rows.get(position)).get("column2");
                String column3 = (String) ((HashMap) host.rows.get(position)).get("column3");
                String card = column1 + "|" + column2 + "|" + column3;
                ShareActivity.share(host.getActivity(), card);
                return false;
            }
            case 4:
            {
                String column1 = (String) ((HashMap) host.rows.get(position)).get("column1");
                String column2 = (String) ((HashMap) host.rows.get(position)).get("column2");
                String column3 = (String) ((HashMap) host.rows.get(position)).get("column3");
                String column4 = (String) ((HashMap) host.rows.get(position)).get("column4");
                String card = column1 + "|" + column2 + "|" + column3 + "|" + column4;
                ShareActivity.share(host.getActivity(), card);
                return false;
            }
            default:
            {
                // Missing keys give null values, which string concatenation writes as "null" in
                // the card.
                String country = (String) ((HashMap) host.rows.get(position)).get("country");
                String currency = (String) ((HashMap) host.rows.get(position)).get("currency");
                String iso = (String) ((HashMap) host.rows.get(position)).get("iso");
                String card = country + "|" + currency + "|" + iso;
                ShareActivity.share(host.getActivity(), card);
                return false;
            }
        }
    }

    /**
     * The mode must match how the host built its rows, since each branch reads only its own keys.
     */
    public ShareRowListener(CurrenciesFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
