/*
 * Opens categories from the home grid and checks how each screen lays out its rows, numbers,
 * headings and shared text. The shared rows helper builds each row through the list adapter
 * directly. text gives null unless the view and every parent are visible, so a null means hidden.
 * back asserts both that the category list is gone and that the grid is back to 30 cards.
 * coverAndReturn checks that the category list keeps its rows when its fragment's view is built
 * again.
 */
package com.galrifen.generalknowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A category opens in its own layout, back returns to the grid, a long press shares a row. */
public class CategoryScreensTest extends AppTest {

    /**
     * Asserts the return to the grid: the category list view is gone and all 30 category cards are
     * bound again.
     */
    private static void back(MainActivity main) {
        main.findViewById(R.id.back).performClick();
        idle();
        assertNull(main.findViewById(R.id.currenciesList));
        assertEquals(30, cards(main).size());
    }

    /** Another screen covers the category, and back builds the same fragment's view once more. */
    private static ListView coverAndReturn(MainActivity main) {
        // An empty Fragment replaces the container and is added to the back stack. Popping it
        // makes the category fragment build its view once more, and callers compare that list's
        // count with the count from before.
        main.getFragmentManager().beginTransaction()
                .replace(R.id.container, new android.app.Fragment()).addToBackStack(null).commit();
        idle();
        main.getFragmentManager().popBackStackImmediate();
        idle();
        return main.findViewById(R.id.currenciesList);
    }

    @Test
    public void eachLevelHasItsLayoutAndSharesItsRow() {
        MainActivity main = startMain();

        // Body Facts rows have a number and content but no title view, and the header stays GONE.
        // The shared text joins the number and content with |.
        ListView list = openCategory(main, "Body Facts");
        View row = rows(list).get(0);
        assertEquals("1.", text(row, R.id.count));
        assertEquals("An adult human body has 206 bones.", text(row, R.id.content));
        assertNull(row.findViewById(R.id.title));
        assertEquals(View.GONE, main.findViewById(R.id.header).getVisibility());
        assertEquals("1.|An adult human body has 206 bones.", share(main, list, 0));
        int count = list.getAdapter().getCount();
        assertEquals(count, coverAndReturn(main).getAdapter().getCount());
        back(main);

        // Animals shows its name as a title in the activity's content. Its rows carry a number, a
        // question and an answer, all three in the shared text.
        list = openCategory(main, "Animals");
        assertEquals("Animals", text(main.findViewById(android.R.id.content), R.id.title));
        row = rows(list).get(1);
        assertEquals("2.", text(row, R.id.count));
        assertEquals("Which is the fastest land animal?", text(row, R.id.title));
        assertEquals("The cheetah", text(row, R.id.content));
        assertEquals("2.|Which is the fastest land animal?|The cheetah", share(main, list, 1));
        back(main);

        // War History rows have no count view, so the shared text starts with the title.
        list = openCategory(main, "War History");
        row = rows(list).get(0);
        assertNull(row.findViewById(R.id.count));
        assertEquals("Battle of Hastings, 1066", text(row, R.id.title));
        assertEquals("Battle of Hastings, 1066|William of Normandy defeated King Harold II of England.", share(main, list, 0));
        back(main);

        // Currencies has a three-column header. The fourth column is hidden, so text gives null,
        // and the shared text joins only the three columns.
        list = openCategory(main, "Currencies");
        View header = main.findViewById(R.id.header);
        assertEquals("Country", text(header, R.id.column1));
        assertEquals("Currency", text(header, R.id.column2));
        assertEquals("ISO-4217", text(header, R.id.column3));
        assertNull(text(header, R.id.column4));
        row = rows(list).get(0);
        assertEquals("JPY", text(row, R.id.column3));
        assertEquals("Japan|Japanese yen|JPY", share(main, list, 0));
        back(main);

        // Inventors and Inventions is the case where all four columns, header and row alike, are
        // shown and shared.
        list = openCategory(main, "Inventors and Inventions");
        assertEquals("Country", text(main.findViewById(R.id.header), R.id.column4));
        assertEquals("Germany", text(rows(list).get(0), R.id.column4));
        assertEquals("Johannes Gutenberg|Movable-type printing press|c. 1440|Germany", share(main, list, 0));
        back(main);
    }

    @Test
    public void commonAbbreviationsRestartTheirNumbersAfterEachHeading() {
        MainActivity main = startMain();
        ListView list = openCategory(main, "Common Abbreviations");
        List<View> rows = rows(list);

        // Row 0 is a heading: its sector text shows and its count is hidden. Numbering starts at 1
        // on row 1 and, after the heading on row 4, starts again at 1 on row 5.
        assertEquals("Organizations", text(rows.get(0), R.id.sector));
        assertNull(text(rows.get(0), R.id.count));
        assertEquals("1.", text(rows.get(1), R.id.count));
        assertEquals("3.", text(rows.get(3), R.id.count));
        assertEquals("Science and Technology", text(rows.get(4), R.id.sector));
        assertEquals("1.", text(rows.get(5), R.id.count));
        assertEquals("DNA", text(rows.get(5), R.id.title));

        // A long press on a heading row starts no chooser, so share gives null.
        assertNull(share(main, list, 4));
        assertEquals("1.|DNA|Deoxyribonucleic acid", share(main, list, 5));
        assertEquals(rows.size(), coverAndReturn(main).getAdapter().getCount());
        back(main);
    }

    @Test
    public void largestLongestBiggestShowsSixSectionsOfTenRanks() {
        MainActivity main = startMain();
        ListView list = openCategory(main, "Largest, Longest, Biggest");
        List<View> rows = rows(list);

        // The 66 rows are 6 headings, each followed by 10 ranked rows. The headings fall on rows
        // 0, 11, 22, 33, 44 and 55, so row 11 is a heading, row 12 is rank 1, and row 65 is the
        // last section's rank 10.
        assertEquals(66, rows.size());
        List<String> headings = new ArrayList<>();
        for (View row : rows) {
            if (text(row, R.id.sector) != null) {
                headings.add(text(row, R.id.sector));
                // Each heading row also fills column1 with the Rank label.
                assertEquals("Rank", text(row, R.id.column1));
            }
        }
        assertEquals(6, headings.size());
        assertEquals("Longest Rivers", headings.get(1));
        assertEquals("10", text(rows.get(65), R.id.column1));
        // The last ranked row has a visible fourth column.
        assertNotNull(text(rows.get(65), R.id.column4));

        assertNull(share(main, list, 11));
        assertEquals("1|Nile|Africa|6,650", share(main, list, 12));
        assertEquals(66, coverAndReturn(main).getAdapter().getCount());
        back(main);
    }
}
