/*
 * Holds the "Largest, Longest, Biggest" data as four parallel arrays, where row i reads
 * firstColumn[i] through fourthColumn[i]. All four must keep the same length, 66, and the same
 * order. Section s covers indices 11*s to 11*s+10, with its heading row at 11*s, and
 * sectionHeadings[s] names it. For example, index 24 is section 2, rank 2: K2, Pakistan / China,
 * 8,611.
 */
package topten;

/**
 * The "Largest, Longest, Biggest" table: 6 sections of 11 rows in four columns. Each section
 * starts with its "Rank" heading row, then ranks 1 to 10; sectionHeadings holds each section's title.
 */
public final class TopTenData {
    /**
     * Six titles, one per section in the columns' order. Adding a section means adding a title
     * here and 11 entries to each column.
     */
    public static final String[] sectionHeadings = {
            "Largest Countries by Area", "Longest Rivers", "Highest Mountains",
            "Largest Lakes", "Largest Islands", "Largest Deserts",
    };

    /**
     * Within a section, row r (0 to 10) sits at index 11 times the section plus r. The heading
     * rows are those with r equal to 0, holding "Rank" here.
     */
    public static final String[] firstColumn = {
            "Rank", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "Rank", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "Rank", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "Rank", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "Rank", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
            "Rank", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
    };

    /**
     * The name column; its heading row says what the section lists, such as "River" at index 11.
     */
    public static final String[] secondColumn = {
            "Country", "Russia", "Canada", "United States", "China", "Brazil",
            "Australia", "India", "Argentina", "Kazakhstan", "Algeria",
            "River", "Nile", "Amazon", "Yangtze", "Mississippi–Missouri", "Yenisei–Angara",
            "Yellow River", "Ob–Irtysh", "Paraná", "Congo", "Amur–Argun",
            "Mountain", "Mount Everest", "K2", "Kangchenjunga", "Lhotse", "Makalu",
            "Cho Oyu", "Dhaulagiri I", "Manaslu", "Nanga Parbat", "Annapurna I",
            "Lake", "Caspian Sea", "Lake Superior", "Lake Victoria", "Lake Huron", "Lake Michigan",
            "Lake Tanganyika", "Lake Baikal", "Great Bear Lake", "Lake Malawi", "Great Slave Lake",
            "Island", "Greenland", "New Guinea", "Borneo", "Madagascar", "Baffin Island",
            "Sumatra", "Honshu", "Victoria Island", "Great Britain", "Ellesmere Island",
            "Desert", "Antarctic Desert", "Arctic Desert", "Sahara", "Great Australian", "Arabian Desert",
            "Gobi Desert", "Kalahari Desert", "Patagonian Desert", "Syrian Desert", "Great Basin",
    };

    /**
     * Where each item lies. The heading differs by section: "Continent" for sections 0, 1 and 3,
     * "Country" for 2 and 4, "Location" for 5.
     */
    public static final String[] thirdColumn = {
            "Continent", "Europe / Asia", "North America", "North America", "Asia", "South America",
            "Oceania", "Asia", "South America", "Asia", "Africa",
            "Continent", "Africa", "South America", "Asia", "North America", "Asia",
            "Asia", "Asia", "South America", "Africa", "Asia",
            "Country", "Nepal / China", "Pakistan / China", "Nepal / India", "Nepal / China", "Nepal / China",
            "Nepal / China", "Nepal", "Nepal", "Pakistan", "Nepal",
            "Continent", "Europe / Asia", "North America", "Africa", "North America", "North America",
            "Africa", "Asia", "North America", "Africa", "North America",
            "Country", "Denmark", "Indonesia / Papua New Guinea", "Indonesia / Malaysia / Brunei", "Madagascar", "Canada",
            "Indonesia", "Japan", "Canada", "United Kingdom", "Canada",
            "Location", "Antarctica", "Arctic", "Africa", "Australia", "Asia",
            "Asia", "Africa", "South America", "Asia", "North America",
    };

    /**
     * The measure, kept as display text with thousands separators and its unit only in the heading
     * row, e.g. "Area (km²)" above "17,098,246" for Russia. As strings, these values are not
     * parsed or compared here.
     */
    public static final String[] fourthColumn = {
            "Area (km²)", "17,098,246", "9,984,670", "9,833,517", "9,596,961", "8,515,767",
            "7,692,024", "3,287,263", "2,780,400", "2,724,900", "2,381,741",
            "Length (km)", "6,650", "6,400", "6,300", "6,275", "5,539",
            "5,464", "5,410", "4,880", "4,700", "4,444",
            "Height (m)", "8,849", "8,611", "8,586", "8,516", "8,485",
            "8,188", "8,167", "8,163", "8,126", "8,091",
            "Area (km²)", "371,000", "82,100", "68,870", "59,600", "58,000",
            "32,600", "31,500", "31,000", "29,500", "27,000",
            "Area (km²)", "2,130,800", "785,753", "748,168", "587,041", "507,451",
            "473,481", "227,960", "217,291", "209,331", "196,236",
            "Area (km²)", "14,200,000", "13,900,000", "9,200,000", "2,700,000", "2,330,000",
            "1,295,000", "900,000", "673,000", "500,000", "492,098",
    };
}
