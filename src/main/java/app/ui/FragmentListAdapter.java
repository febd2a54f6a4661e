/*
 * Adapts a list of HashMap rows to a ListView in one of two layouts chosen by mode. Mode 0 shows
 * abbreviation rows keyed "count", "title" and "content". Any other mode shows ranked rows keyed
 * "sectionHeading" and "sectionColumn1" to "sectionColumn4". Counting, item lookup and ids do not
 * depend on mode; only getView differs. Recycled rows keep their view holder in the view tag, and
 * each bind resets visibility, colours and fonts so a recycled heading row does not carry its
 * styling into an item row.
 */
package app.ui;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.billing.AdLog;

import com.galrifen.generalknowledge.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FragmentListAdapter extends BaseAdapter {
    /**
     * 0 selects the abbreviations layout, and every other value selects the top-ten layout.
     */
    public final int mode;
    public final Fragment fragment;
    /**
     * Stored by reference, not copied, so it reflects the owning fragment's current rows.
     */
    public final List rows;

    public FragmentListAdapter(Fragment fragment, ArrayList rows, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.rows = rows;
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 0:
                return rows.size();
            default:
                return rows.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        switch (mode) {
            case 0:
                return rows.get(i);
            default:
                return rows.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        // The id is simply the position, so ids do not stay stable when rows change.
        switch (mode) {
            case 0:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        RowViewHolder holder;
        AbbreviationViewHolder abbreviationHolder;
        switch (mode) {
            case 0:
                // A null convertView means no recycled row is available, so a new row is inflated
                // and its views are cached in the tag. Otherwise the cached holder is read back,
                // which assumes the recycled view came from this same mode.
                if (convertView == null) {
                    view = fragment.getLayoutInflater().inflate(R.layout.common_abbreviations_item, parent, false);
                    abbreviationHolder = new AbbreviationViewHolder();
                    abbreviationHolder.sector = (TextView)view.findViewById(R.id.sector);
                    abbreviationHolder.nonSector = (LinearLayout)view.findViewById(R.id.non_sector);
                    abbreviationHolder.count = (TextView)view.findViewById(R.id.count);
                    abbreviationHolder.title = (TextView)view.findViewById(R.id.title);
                    abbreviationHolder.content = (TextView)view.findViewById(R.id.content);
                    view.setTag(abbreviationHolder);
                } else {
                    view = convertView;
                    abbreviationHolder = (AbbreviationViewHolder) view.getTag();
                }
                // Rows are read by position, so position must stay below rows.size() as reported
                // by getCount.
                HashMap map = (HashMap) rows.get(position);
                // Null or empty content marks a section heading, where only the sector text shows.
                if (map.get("content") == null || ((String) map.get("content")).isEmpty()) {
                    abbreviationHolder.sector.setVisibility(View.VISIBLE);
                    abbreviationHolder.nonSector.setVisibility(View.GONE);
                } else {
                    abbreviationHolder.sector.setVisibility(View.GONE);
                    abbreviationHolder.nonSector.setVisibility(View.VISIBLE);
                }
                // The title text goes to both the sector view and the row title, so whichever one
                // is visible shows it. The count and content of a heading row are set but stay
                // hidden.
                abbreviationHolder.sector.setText((CharSequence) map.get("title"));
                abbreviationHolder.count.setText((CharSequence) map.get("count"));
                abbreviationHolder.title.setText((CharSequence) map.get("title"));
                abbreviationHolder.content.setText((CharSequence) map.get("content"));
                return view;
            default:
                if (convertView == null) {
                    view = fragment.getLayoutInflater().inflate(R.layout.toptenintheworld_item, parent, false);
                    holder = new RowViewHolder();
                    // Holder field names differ from the view ids: title holds sector, header
                    // holds non_sector, subtitle holds column3, and column3 holds column4.
                    holder.title = (TextView) view.findViewById(R.id.sector);
                    holder.header = (LinearLayout) view.findViewById(R.id.non_sector);
                    holder.column1 = (TextView) view.findViewById(R.id.column1);
                    holder.column2 = (TextView) view.findViewById(R.id.column2);
                    holder.subtitle = (TextView) view.findViewById(R.id.column3);
                    holder.column3 = (TextView) view.findViewById(R.id.column4);
                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (RowViewHolder) view.getTag();
                }
                HashMap item = (HashMap) rows.get(position);
                // A non-empty sectionHeading marks a heading row, where the sector line shows and
                // the columns use the heading colour and bold font. Item rows hide the sector line
                // and use the item colour and the semibold font.
                if (item.get("sectionHeading") != null && !((String) item.get("sectionHeading")).isEmpty()) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.header.setVisibility(View.VISIBLE);
                    holder.column1.setTextColor(fragment.getResources().getColor(R.color.heading_text_color));
                    holder.column2.setTextColor(fragment.getResources().getColor(R.color.heading_text_color));
                    holder.subtitle.setTextColor(fragment.getResources().getColor(R.color.heading_text_color));
                    holder.column3.setTextColor(fragment.getResources().getColor(R.color.heading_text_color));
                    AdLog.applyFont(holder.column1, "fonts/InknutAntiqua-Bold.ttf");
                    AdLog.applyFont(holder.column2, "fonts/InknutAntiqua-Bold.ttf");
                    AdLog.applyFont(holder.subtitle, "fonts/InknutAntiqua-Bold.ttf");
                    AdLog.applyFont(holder.column3, "fonts/InknutAntiqua-Bold.ttf");
                } else {
                    holder.title.setVisibility(View.GONE);
                    holder.header.setVisibility(View.VISIBLE);
                    holder.column1.setTextColor(fragment.getResources().getColor(R.color.item_text_color));
                    holder.column2.setTextColor(fragment.getResources().getColor(R.color.item_text_color));
                    holder.subtitle.setTextColor(fragment.getResources().getColor(R.color.item_text_color));
                    holder.column3.setTextColor(fragment.getResources().getColor(R.color.item_text_color));
                    AdLog.applyFont(holder.column1, "fonts/OpenSans-Semibold.ttf");
                    AdLog.applyFont(holder.column2, "fonts/OpenSans-Semibold.ttf");
                    AdLog.applyFont(holder.subtitle, "fonts/OpenSans-Semibold.ttf");
                    AdLog.applyFont(holder.column3, "fonts/OpenSans-Semibold.ttf");
                }
                holder.title.setText((CharSequence) item.get("sectionHeading"));
                holder.column1.setText((CharSequence) item.get("sectionColumn1"));
                holder.column2.setText((CharSequence) item.get("sectionColumn2"));
                // sectionColumn3 lands in view column3 and sectionColumn4 in view column4, through
                // the subtitle and column3 holder fields.
                holder.subtitle.setText((CharSequence) item.get("sectionColumn3"));
                holder.column3.setText((CharSequence) item.get("sectionColumn4"));
                return view;
        }
    }
}
