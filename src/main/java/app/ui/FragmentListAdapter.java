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

/**
 * Backs two list layouts: mode 0 the abbreviations rows, any other mode the top-ten rows; each row
 * is a HashMap of String fields.
 */
public final class FragmentListAdapter extends BaseAdapter {
    public final int mode;
    public final Fragment fragment;
    public final List rows;

    public FragmentListAdapter(Fragment fragment2, ArrayList arrayList, int i) {
        mode = i;
        fragment = fragment2;
        rows = arrayList;
    }

    @Override
    public final int getCount() {
        List list = rows;
        // Both modes count the same way; the switch only mirrors the mode split in getView.
        switch (mode) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        List list = rows;
        switch (mode) {
            case 0:
                return list.get(i);
            default:
                return list.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        // The row index serves as the id.
        switch (mode) {
            case 0:
                return (long) i;
            default:
                return (long) i;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        RowViewHolder holder;
        AbbreviationViewHolder holder2;
        List list = rows;
        Fragment fragment2 = fragment;
        switch (mode) {
            case 0:
                // A new view stores its holder as its tag and a recycled view reuses it, so a
                // convertView must come from this same mode.
                if (convertView == null) {
                    view = fragment2.getLayoutInflater().inflate(R.layout.common_abbreviations_item, parent, false);
                    holder2 = new AbbreviationViewHolder();
                    holder2.sector = (TextView)view.findViewById(R.id.sector);
                    holder2.nonSector = (LinearLayout)view.findViewById(R.id.non_sector);
                    holder2.count = (TextView)view.findViewById(R.id.count);
                    holder2.title = (TextView)view.findViewById(R.id.title);
                    holder2.content = (TextView)view.findViewById(R.id.content);
                    view.setTag(holder2);
                    holder2 = (AbbreviationViewHolder) view.getTag();
                } else {
                    view = convertView;
                    holder2 = (AbbreviationViewHolder) view.getTag();
                }
                HashMap map = (HashMap) list.get(position);
                // Null or empty content marks a section heading, where only the sector text shows;
                // 0 is VISIBLE and 8 is GONE.
                if (map.get("content") == null || ((String) map.get("content")).isEmpty()) {
                    holder2.sector.setVisibility(0);
                    holder2.nonSector.setVisibility(8);
                } else {
                    holder2.sector.setVisibility(8);
                    holder2.nonSector.setVisibility(0);
                }
                // The title fills both the heading and the item title, since only one of them is
                // visible.
                holder2.sector.setText((CharSequence) map.get("title"));
                holder2.count.setText((CharSequence) map.get("count"));
                holder2.title.setText((CharSequence) map.get("title"));
                holder2.content.setText((CharSequence) map.get("content"));
                return view;
            default:
                if (convertView == null) {
                    view = fragment2.getLayoutInflater().inflate(R.layout.toptenintheworld_item, parent, false);
                    holder = new RowViewHolder();
                    // Field names differ from the ids: id column3 feeds subtitle and id column4
                    // feeds column3.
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
                HashMap item = (HashMap) list.get(position);
                // A non-empty sectionHeading styles the row as a heading; both branches set every
                // color and font because a recycled view keeps the last row's styling.
                if (item.get("sectionHeading") != null && !((String) item.get("sectionHeading")).isEmpty()) {
                    holder.title.setVisibility(View.VISIBLE);
                    holder.header.setVisibility(View.VISIBLE);
                    holder.column1.setTextColor(fragment2.getResources().getColor(R.color.heading_text_color));
                    holder.column2.setTextColor(fragment2.getResources().getColor(R.color.heading_text_color));
                    holder.subtitle.setTextColor(fragment2.getResources().getColor(R.color.heading_text_color));
                    holder.column3.setTextColor(fragment2.getResources().getColor(R.color.heading_text_color));
                    AdLog.applyFont(holder.column1, "fonts/InknutAntiqua-Bold.ttf");
                    AdLog.applyFont(holder.column2, "fonts/InknutAntiqua-Bold.ttf");
                    AdLog.applyFont(holder.subtitle, "fonts/InknutAntiqua-Bold.ttf");
                    AdLog.applyFont(holder.column3, "fonts/InknutAntiqua-Bold.ttf");
                } else {
                    holder.title.setVisibility(View.GONE);
                    holder.header.setVisibility(View.VISIBLE);
                    holder.column1.setTextColor(fragment2.getResources().getColor(R.color.item_text_color));
                    holder.column2.setTextColor(fragment2.getResources().getColor(R.color.item_text_color));
                    holder.subtitle.setTextColor(fragment2.getResources().getColor(R.color.item_text_color));
                    holder.column3.setTextColor(fragment2.getResources().getColor(R.color.item_text_color));
                    AdLog.applyFont(holder.column1, "fonts/OpenSans-Semibold.ttf");
                    AdLog.applyFont(holder.column2, "fonts/OpenSans-Semibold.ttf");
                    AdLog.applyFont(holder.subtitle, "fonts/OpenSans-Semibold.ttf");
                    AdLog.applyFont(holder.column3, "fonts/OpenSans-Semibold.ttf");
                }
                // Every text is set even when its key is missing, so no stale text stays on a
                // recycled view.
                holder.title.setText((CharSequence) item.get("sectionHeading"));
                holder.column1.setText((CharSequence) item.get("sectionColumn1"));
                holder.column2.setText((CharSequence) item.get("sectionColumn2"));
                holder.subtitle.setText((CharSequence) item.get("sectionColumn3"));
                holder.column3.setText((CharSequence) item.get("sectionColumn4"));
                return view;
        }
    }
}
