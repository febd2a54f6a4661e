/*
 * Builds one shared, in-memory table of place and currency records when the class is first
 * initialized, and keeps it in a public static list. The static block creates one CountryCurrency
 * per row, passing a place name, a currency name and a currency code, and hands each to
 * addCountry, which appends it to the list. Entries stay in call order and are never sorted,
 * indexed or deduplicated, and many rows repeat the same currency. Because the list is public and
 * mutable, any caller can add to or change it after the static block has filled it.
 */
package currency;

import java.util.ArrayList;

/**
 * Declared abstract and given only static members, so no instance is created from it directly and
 * the table is reached through the class itself. The JVM runs the static field initializer and
 * then the static block once, when the class is first initialized, for example on the first read
 * of countries. Other threads wait for that initialization to finish before they see the list.
 */
public abstract class CountryCurrencies {

    /**
     * Must stay above the static block. Static initializers run in source order, so if this
     * declaration moved below the block, addCountry would run while countries was still null, and
     * the first call would throw a NullPointerException. final only pins the reference; because
     * the field is public, any class can still add, remove or clear entries. The raw ArrayList
     * stores Object, so get returns Object and callers must cast to CountryCurrency. ArrayList is
     * unsynchronized, so concurrent changes after initialization need outside locking.
     */
    public final static ArrayList countries = new ArrayList();

    /**
     * The static initializer that loads every country of the world into the list.
     */
    static {
        // Each call appends one record, so list indexes follow this call order: this entry lands
        // at index 0, the next at index 1, and so on to the last call in the block. Judging by
        // their contents, the three constructor arguments are the place name, the currency's
        // English name and its three-letter code.
        addCountry(new CountryCurrency("Afghanistan", "Afghan afghani", "AFN"));
        // The sovereign state sits in parentheses inside the name string, so the stored name is
        // the full text including the bracketed part. A lookup by exact name must pass Akrotiri
        // and Dhekelia (UK), not just the words before the bracket.
        addCountry(new CountryCurrency("Akrotiri and Dhekelia (UK)", "European euro", "EUR"));
        addCountry(new CountryCurrency("Aland Islands (Finland)", "European euro", "EUR"));
        addCountry(new CountryCurrency("Albania", "Albanian lek", "ALL"));
        addCountry(new CountryCurrency("Algeria", "Algerian dinar", "DZD"));
        addCountry(new CountryCurrency("American Samoa (USA)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Andorra", "European euro", "EUR"));
        addCountry(new CountryCurrency("Angola", "Angolan kwanza", "AOA"));
        addCountry(new CountryCurrency("Anguilla (UK)", "East Caribbean dollar", "XCD"));
        addCountry(new CountryCurrency("Antigua and Barbuda", "East Caribbean dollar", "XCD"));
        addCountry(new CountryCurrency("Argentina", "Argentine peso", "ARS"));
        addCountry(new CountryCurrency("Armenia", "Armenian dram", "AMD"));
        addCountry(new CountryCurrency("Aruba (Netherlands)", "Aruban florin", "AWG"));
        addCountry(new CountryCurrency("Ascension Island (UK)", "Saint Helena pound", "SHP"));
        addCountry(new CountryCurrency("Australia", "Australian dollar", "AUD"));
        // Euro rows are linked only by equal strings; no field in the record marks a currency
        // union. Identical string literals in one class are interned by Java, so every European
        // euro argument refers to the same String object. Comparing with equals still works
        // whether or not the strings came from literals.
        addCountry(new CountryCurrency("Austria", "European euro", "EUR"));
        addCountry(new CountryCurrency("Azerbaijan", "Azerbaijan manat", "AZN"));
        addCountry(new CountryCurrency("Bahamas", "Bahamian dollar", "BSD"));
        addCountry(new CountryCurrency("Bahrain", "Bahraini dinar", "BHD"));
        addCountry(new CountryCurrency("Bangladesh", "Bangladeshi taka", "BDT"));
        addCountry(new CountryCurrency("Barbados", "Barbadian dollar", "BBD"));
        addCountry(new CountryCurrency("Belarus", "Belarusian ruble", "BYN"));
        addCountry(new CountryCurrency("Belgium", "European euro", "EUR"));
        addCountry(new CountryCurrency("Belize", "Belize dollar", "BZD"));
        // A new CountryCurrency is built for every row even when the currency repeats. XOF, for
        // example, appears in eight separate objects: Benin, Burkina Faso, Cote d'Ivoire,
        // Guinea-Bissau, Mali, Niger, Senegal and Togo. Mapping a code back to a place therefore
        // yields several rows, not one.
        addCountry(new CountryCurrency("Benin", "West African CFA franc", "XOF"));
        addCountry(new CountryCurrency("Bermuda (UK)", "Bermudian dollar", "BMD"));
        addCountry(new CountryCurrency("Bhutan", "Bhutanese ngultrum", "BTN"));
        addCountry(new CountryCurrency("Bolivia", "Bolivian boliviano", "BOB"));
        addCountry(new CountryCurrency("Bonaire (Netherlands)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Bosnia and Herzegovina", "Bosnia and Herzegovina convertible mark", "BAM"));
        addCountry(new CountryCurrency("Botswana", "Botswana pula", "BWP"));
        addCountry(new CountryCurrency("Brazil", "Brazilian real", "BRL"));
        addCountry(new CountryCurrency("British Indian Ocean Territory (UK)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("British Virgin Islands (UK)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Brunei", "Brunei dollar", "BND"));
        addCountry(new CountryCurrency("Bulgaria", "Bulgarian lev", "BGN"));
        addCountry(new CountryCurrency("Burkina Faso", "West African CFA franc", "XOF"));
        addCountry(new CountryCurrency("Burundi", "Burundi franc", "BIF"));
        addCountry(new CountryCurrency("Cabo Verde", "Cape Verdean escudo", "CVE"));
        addCountry(new CountryCurrency("Cambodia", "Cambodian riel", "KHR"));
        addCountry(new CountryCurrency("Cameroon", "Central African CFA franc", "XAF"));
        addCountry(new CountryCurrency("Canada", "Canadian dollar", "CAD"));
        // A territory's currency does not follow the state in its brackets. This Netherlands
        // territory carries USD while the Netherlands row carries EUR, so the bracketed sovereign
        // cannot be used to work out the currency.
        addCountry(new CountryCurrency("Caribbean Netherlands (Netherlands)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Cayman Islands (UK)", "Cayman Islands dollar", "KYD"));
        addCountry(new CountryCurrency("Central African Republic", "Central African CFA franc", "XAF"));
        addCountry(new CountryCurrency("Chad", "Central African CFA franc", "XAF"));
        addCountry(new CountryCurrency("Chatham Islands (New Zealand)", "New Zealand dollar", "NZD"));
        addCountry(new CountryCurrency("Chile", "Chilean peso", "CLP"));
        addCountry(new CountryCurrency("China", "Chinese Yuan Renminbi", "CNY"));
        addCountry(new CountryCurrency("Christmas Island (Australia)", "Australian dollar", "AUD"));
        addCountry(new CountryCurrency("Cocos (Keeling) Islands (Australia)", "Australian dollar", "AUD"));
        addCountry(new CountryCurrency("Colombia", "Colombian peso", "COP"));
        addCountry(new CountryCurrency("Comoros", "Comorian franc", "KMF"));
        addCountry(new CountryCurrency("Congo, Democratic Republic of the", "Congolese franc", "CDF"));
        addCountry(new CountryCurrency("Congo, Republic of the", "Central African CFA franc", "XAF"));
        // The code argument here is the word none rather than a three-letter code. Any lookup or
        // grouping by code meets this literal text, and the Faroe Islands row carries the same
        // text even though its currency name differs.
        addCountry(new CountryCurrency("Cook Islands (New Zealand)", "Cook Islands dollar", "none"));
        addCountry(new CountryCurrency("Costa Rica", "Costa Rican colon", "CRC"));
        addCountry(new CountryCurrency("Cote d'Ivoire", "West African CFA franc", "XOF"));
        addCountry(new CountryCurrency("Croatia", "Croatian kuna", "HRK"));
        addCountry(new CountryCurrency("Cuba", "Cuban peso", "CUP"));
        addCountry(new CountryCurrency("Curacao (Netherlands)", "Netherlands Antillean guilder", "ANG"));
        addCountry(new CountryCurrency("Cyprus", "European euro", "EUR"));
        addCountry(new CountryCurrency("Czech Republic", "Czech koruna", "CZK"));
        addCountry(new CountryCurrency("Denmark", "Danish krone", "DKK"));
        addCountry(new CountryCurrency("Djibouti", "Djiboutian franc", "DJF"));
        addCountry(new CountryCurrency("Dominica", "East Caribbean dollar", "XCD"));
        addCountry(new CountryCurrency("Dominican Republic", "Dominican peso", "DOP"));
        addCountry(new CountryCurrency("Ecuador", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Egypt", "Egyptian pound", "EGP"));
        addCountry(new CountryCurrency("El Salvador", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Equatorial Guinea", "Central African CFA franc", "XAF"));
        addCountry(new CountryCurrency("Eritrea", "Eritrean nakfa", "ERN"));
        addCountry(new CountryCurrency("Estonia", "European euro", "EUR"));
        addCountry(new CountryCurrency("Eswatini (formerly Swaziland)", "Swazi lilangeni", "SZL"));
        addCountry(new CountryCurrency("Ethiopia", "Ethiopian birr", "ETB"));
        addCountry(new CountryCurrency("Falkland Islands (UK)", "Falkland Islands pound", "FKP"));
        // Second row whose code is none, so grouping by code alone would put it with the Cook
        // Islands row.
        addCountry(new CountryCurrency("Faroe Islands (Denmark)", "Faroese krona", "none"));
        addCountry(new CountryCurrency("Fiji", "Fijian dollar", "FJD"));
        addCountry(new CountryCurrency("Finland", "European euro", "EUR"));
        addCountry(new CountryCurrency("France", "European euro", "EUR"));
        addCountry(new CountryCurrency("French Guiana (France)", "European euro", "EUR"));
        addCountry(new CountryCurrency("French Polynesia (France)", "CFP franc", "XPF"));
        addCountry(new CountryCurrency("Gabon", "Central African CFA franc", "XAF"));
        addCountry(new CountryCurrency("Gambia", "Gambian dalasi", "GMD"));
        addCountry(new CountryCurrency("Georgia", "Georgian lari", "GEL"));
        addCountry(new CountryCurrency("Germany", "European euro", "EUR"));
        addCountry(new CountryCurrency("Ghana", "Ghanaian cedi", "GHS"));
        addCountry(new CountryCurrency("Gibraltar (UK)", "Gibraltar pound", "GIP"));
        addCountry(new CountryCurrency("Greece", "European euro", "EUR"));
        addCountry(new CountryCurrency("Greenland (Denmark)", "Danish krone", "DKK"));
        addCountry(new CountryCurrency("Grenada", "East Caribbean dollar", "XCD"));
        addCountry(new CountryCurrency("Guadeloupe (France)", "European euro", "EUR"));
        addCountry(new CountryCurrency("Guam (USA)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Guatemala", "Guatemalan quetzal", "GTQ"));
        addCountry(new CountryCurrency("Guernsey (UK)", "Guernsey Pound", "GGP"));
        addCountry(new CountryCurrency("Guinea", "Guinean franc", "GNF"));
        addCountry(new CountryCurrency("Guinea-Bissau", "West African CFA franc", "XOF"));
        addCountry(new CountryCurrency("Guyana", "Guyanese dollar", "GYD"));
        addCountry(new CountryCurrency("Haiti", "Haitian gourde", "HTG"));
        addCountry(new CountryCurrency("Honduras", "Honduran lempira", "HNL"));
        // Another case where the bracketed state's own row differs: China is stored with CNY,
        // while this row carries HKD, and Macau further down carries MOP.
        addCountry(new CountryCurrency("Hong Kong (China)", "Hong Kong dollar", "HKD"));
        addCountry(new CountryCurrency("Hungary", "Hungarian forint", "HUF"));
        addCountry(new CountryCurrency("Iceland", "Icelandic krona", "ISK"));
        addCountry(new CountryCurrency("India", "Indian rupee", "INR"));
        addCountry(new CountryCurrency("Indonesia", "Indonesian rupiah", "IDR"));
        // Not every row is a territory: this one names an institution and its accounting unit. A
        // consumer that treats each entry as a place will also see this row when it iterates the
        // list.
        addCountry(new CountryCurrency("International Monetary Fund (IMF)", "SDR (Special Drawing Right)", "XDR"));
        addCountry(new CountryCurrency("Iran", "Iranian rial", "IRR"));
        addCountry(new CountryCurrency("Iraq", "Iraqi dinar", "IQD"));
        addCountry(new CountryCurrency("Ireland", "European euro", "EUR"));
        addCountry(new CountryCurrency("Isle of Man (UK)", "Manx pound", "IMP"));
        addCountry(new CountryCurrency("Israel", "Israeli new shekel", "ILS"));
        addCountry(new CountryCurrency("Italy", "European euro", "EUR"));
        addCountry(new CountryCurrency("Jamaica", "Jamaican dollar", "JMD"));
        addCountry(new CountryCurrency("Japan", "Japanese yen", "JPY"));
        addCountry(new CountryCurrency("Jersey (UK)", "Jersey pound", "JEP"));
        addCountry(new CountryCurrency("Jordan", "Jordanian dinar", "JOD"));
        addCountry(new CountryCurrency("Kazakhstan", "Kazakhstani tenge", "KZT"));
        addCountry(new CountryCurrency("Kenya", "Kenyan shilling", "KES"));
        addCountry(new CountryCurrency("Kiribati", "Australian dollar", "AUD"));
        addCountry(new CountryCurrency("Kosovo", "European euro", "EUR"));
        addCountry(new CountryCurrency("Kuwait", "Kuwaiti dinar", "KWD"));
        addCountry(new CountryCurrency("Kyrgyzstan", "Kyrgyzstani som", "KGS"));
        addCountry(new CountryCurrency("Laos", "Lao kip", "LAK"));
        addCountry(new CountryCurrency("Latvia", "European euro", "EUR"));
        addCountry(new CountryCurrency("Lebanon", "Lebanese pound", "LBP"));
        addCountry(new CountryCurrency("Lesotho", "Lesotho loti", "LSL"));
        addCountry(new CountryCurrency("Liberia", "Liberian dollar", "LRD"));
        addCountry(new CountryCurrency("Libya", "Libyan dinar", "LYD"));
        addCountry(new CountryCurrency("Liechtenstein", "Swiss franc", "CHF"));
        addCountry(new CountryCurrency("Lithuania", "European euro", "EUR"));
        addCountry(new CountryCurrency("Luxembourg", "European euro", "EUR"));
        addCountry(new CountryCurrency("M", "", ""));  // NO DATA.
        addCountry(new CountryCurrency("Macau (China)", "Macanese pataca", "MOP"));
        addCountry(new CountryCurrency("Macedonia (FYROM)", "Macedonian denar", "MKD"));
        addCountry(new CountryCurrency("Madagascar", "Malagasy ariary", "MGA"));
        addCountry(new CountryCurrency("Malawi", "Malawian kwacha", "MWK"));
        addCountry(new CountryCurrency("Malaysia", "Malaysian ringgit", "MYR"));
        addCountry(new CountryCurrency("Maldives", "Maldivian rufiyaa", "MVR"));
        addCountry(new CountryCurrency("Mali", "West African CFA franc", "XOF"));
        addCountry(new CountryCurrency("Malta", "European euro", "EUR"));
        addCountry(new CountryCurrency("Marshall Islands", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Martinique (France)", "European euro", "EUR"));
        addCountry(new CountryCurrency("Mauritania", "Mauritanian ouguiya", "MRU"));
        addCountry(new CountryCurrency("Mauritius", "Mauritian rupee", "MUR"));
        addCountry(new CountryCurrency("Mayotte (France)", "European euro", "EUR"));
        addCountry(new CountryCurrency("Mexico", "Mexican peso", "MXN"));
        addCountry(new CountryCurrency("Micronesia", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Moldova", "Moldovan leu", "MDL"));
        addCountry(new CountryCurrency("Monaco", "European euro", "EUR"));
        addCountry(new CountryCurrency("Mongolia", "Mongolian tugrik", "MNT"));
        addCountry(new CountryCurrency("Montenegro", "European euro", "EUR"));
        addCountry(new CountryCurrency("Montserrat (UK)", "East Caribbean dollar", "XCD"));
        addCountry(new CountryCurrency("Morocco", "Moroccan dirham", "MAD"));
        addCountry(new CountryCurrency("Mozambique", "Mozambican metical", "MZN"));
        addCountry(new CountryCurrency("Myanmar (formerly Burma)", "Myanmar kyat", "MMK"));
        addCountry(new CountryCurrency("Namibia", "Namibian dollar", "NAD"));
        addCountry(new CountryCurrency("Nauru", "Australian dollar", "AUD"));
        addCountry(new CountryCurrency("Nepal", "Nepalese rupee", "NPR"));
        addCountry(new CountryCurrency("Netherlands", "European euro", "EUR"));
        addCountry(new CountryCurrency("New Caledonia (France)", "CFP franc", "XPF"));
        addCountry(new CountryCurrency("New Zealand", "New Zealand dollar", "NZD"));
        addCountry(new CountryCurrency("Nicaragua", "Nicaraguan cordoba", "NIO"));
        addCountry(new CountryCurrency("Niger", "West African CFA franc", "XOF"));
        addCountry(new CountryCurrency("Nigeria", "Nigerian naira", "NGN"));
        addCountry(new CountryCurrency("Niue (New Zealand)", "New Zealand dollar", "NZD"));
        addCountry(new CountryCurrency("Norfolk Island (Australia)", "Australian dollar", "AUD"));
        addCountry(new CountryCurrency("Northern Mariana Islands (USA)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("North Korea", "North Korean won", "KPW"));
        addCountry(new CountryCurrency("Norway", "Norwegian krone", "NOK"));
        addCountry(new CountryCurrency("Oman", "Omani rial", "OMR"));
        addCountry(new CountryCurrency("Pakistan", "Pakistani rupee", "PKR"));
        addCountry(new CountryCurrency("Palau", "United States dollar", "USD"));
        // Israel and Palestine both carry ILS, so this code maps to two rows. Israel sits at the
        // earlier index because it is added first.
        addCountry(new CountryCurrency("Palestine", "Israeli new shekel", "ILS"));
        addCountry(new CountryCurrency("Panama", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Papua New Guinea", "Papua New Guinean kina", "PGK"));
        addCountry(new CountryCurrency("Paraguay", "Paraguayan guarani", "PYG"));
        addCountry(new CountryCurrency("Peru", "Peruvian sol", "PEN"));
        addCountry(new CountryCurrency("Philippines", "Philippine peso", "PHP"));
        // Sits under a UK bracket but holds NZD, which again shows that the bracketed sovereign
        // and the currency are independent fields.
        addCountry(new CountryCurrency("Pitcairn Islands (UK)", "New Zealand dollar", "NZD"));
        addCountry(new CountryCurrency("Poland", "Polish zloty", "PLN"));
        addCountry(new CountryCurrency("Portugal", "European euro", "EUR"));
        addCountry(new CountryCurrency("Puerto Rico (USA)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Qatar", "Qatari riyal", "QAR"));
        addCountry(new CountryCurrency("Reunion (France)", "European euro", "EUR"));
        addCountry(new CountryCurrency("Romania", "Romanian leu", "RON"));
        addCountry(new CountryCurrency("Russia", "Russian ruble", "RUB"));
        addCountry(new CountryCurrency("Rwanda", "Rwandan franc", "RWF"));
        addCountry(new CountryCurrency("Saba (Netherlands)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Saint Barthelemy (France)", "European euro", "EUR"));
        addCountry(new CountryCurrency("Saint Helena (UK)", "Saint Helena pound", "SHP"));
        addCountry(new CountryCurrency("Saint Kitts and Nevis", "East Caribbean dollar", "XCD"));
        addCountry(new CountryCurrency("Saint Lucia", "East Caribbean dollar", "XCD"));
        addCountry(new CountryCurrency("Saint Martin (France)", "European euro", "EUR"));
        addCountry(new CountryCurrency("Saint Pierre and Miquelon (France)", "European euro", "EUR"));
        addCountry(new CountryCurrency("Saint Vincent and the Grenadines", "East Caribbean dollar", "XCD"));
        addCountry(new CountryCurrency("Samoa", "Samoan tala", "WST"));
        addCountry(new CountryCurrency("San Marino", "European euro", "EUR"));
        addCountry(new CountryCurrency("Sao Tome and Principe", "Sao Tome and Principe dobra", "STN"));
        addCountry(new CountryCurrency("Saudi Arabia", "Saudi Arabian riyal", "SAR"));
        addCountry(new CountryCurrency("Senegal", "West African CFA franc", "XOF"));
        addCountry(new CountryCurrency("Serbia", "Serbian dinar", "RSD"));
        addCountry(new CountryCurrency("Seychelles", "Seychellois rupee", "SCR"));
        addCountry(new CountryCurrency("Sierra Leone", "Sierra Leonean leone", "SLL"));
        addCountry(new CountryCurrency("Singapore", "Singapore dollar", "SGD"));
        addCountry(new CountryCurrency("Sint Eustatius (Netherlands)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Sint Maarten (Netherlands)", "Netherlands Antillean guilder", "ANG"));
        addCountry(new CountryCurrency("Slovakia", "European euro", "EUR"));
        addCountry(new CountryCurrency("Slovenia", "European euro", "EUR"));
        addCountry(new CountryCurrency("Solomon Islands", "Solomon Islands dollar", "SBD"));
        addCountry(new CountryCurrency("Somalia", "Somali shilling", "SOS"));
        addCountry(new CountryCurrency("South Africa", "South African rand", "ZAR"));
        // GBP is shared by this row, Tristan da Cunha and the United Kingdom. The Crown
        // dependencies further up use their own codes (GGP, IMP, JEP), so filtering on GBP alone
        // does not return every UK-bracketed row.
        addCountry(new CountryCurrency("South Georgia Island (UK)", "Pound sterling", "GBP"));
        addCountry(new CountryCurrency("South Korea", "South Korean won", "KRW"));
        addCountry(new CountryCurrency("South Sudan", "South Sudanese pound", "SSP"));
        addCountry(new CountryCurrency("Spain", "European euro", "EUR"));
        addCountry(new CountryCurrency("Sri Lanka", "Sri Lankan rupee", "LKR"));
        addCountry(new CountryCurrency("Sudan", "Sudanese pound", "SDG"));
        addCountry(new CountryCurrency("Suriname", "Surinamese dollar", "SRD"));
        addCountry(new CountryCurrency("Svalbard and Jan Mayen (Norway)", "Norwegian krone", "NOK"));
        addCountry(new CountryCurrency("Sweden", "Swedish krona", "SEK"));
        addCountry(new CountryCurrency("Switzerland", "Swiss franc", "CHF"));
        addCountry(new CountryCurrency("Syria", "Syrian pound", "SYP"));
        addCountry(new CountryCurrency("Taiwan", "New Taiwan dollar", "TWD"));
        addCountry(new CountryCurrency("Tajikistan", "Tajikistani somoni", "TJS"));
        addCountry(new CountryCurrency("Tanzania", "Tanzanian shilling", "TZS"));
        addCountry(new CountryCurrency("Thailand", "Thai baht", "THB"));
        addCountry(new CountryCurrency("Timor-Leste", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Togo", "West African CFA franc", "XOF"));
        addCountry(new CountryCurrency("Tokelau (New Zealand)", "New Zealand dollar", "NZD"));
        // The currency name contains a typographic apostrophe, which is a non-ASCII character.
        // javac must read this source in the encoding it was saved in. Under a different default
        // encoding the stored text can change, and exact comparisons against that name would then
        // fail.
        addCountry(new CountryCurrency("Tonga", "Tongan pa’anga", "TOP"));
        addCountry(new CountryCurrency("Trinidad and Tobago", "Trinidad and Tobago dollar", "TTD"));
        addCountry(new CountryCurrency("Tristan da Cunha (UK)", "Pound sterling", "GBP"));
        addCountry(new CountryCurrency("Tunisia", "Tunisian dinar", "TND"));
        addCountry(new CountryCurrency("Turkey", "Turkish lira", "TRY"));
        addCountry(new CountryCurrency("Turkmenistan", "Turkmen manat", "TMT"));
        addCountry(new CountryCurrency("Turks and Caicos Islands (UK)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Tuvalu", "Australian dollar", "AUD"));
        addCountry(new CountryCurrency("Uganda", "Ugandan shilling", "UGX"));
        addCountry(new CountryCurrency("Ukraine", "Ukrainian hryvnia", "UAH"));
        addCountry(new CountryCurrency("United Arab Emirates", "UAE dirham", "AED"));
        addCountry(new CountryCurrency("United Kingdom", "Pound sterling", "GBP"));
        addCountry(new CountryCurrency("United States of America", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Uruguay", "Uruguayan peso", "UYU"));
        // This row follows Uruguay here, but String.compareTo orders uppercase before lowercase.
        // Because S (0x53) is less than r (0x72), US sorts before Ur, and Collections.sort on
        // names would move this row ahead of Uruguay.
        addCountry(new CountryCurrency("US Virgin Islands (USA)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Uzbekistan", "Uzbekistani som", "UZS"));
        addCountry(new CountryCurrency("Vanuatu", "Vanuatu vatu", "VUV"));
        addCountry(new CountryCurrency("Vatican City (Holy See)", "European euro", "EUR"));
        addCountry(new CountryCurrency("Venezuela", "Venezuelan bolivar", "VEF"));
        addCountry(new CountryCurrency("Vietnam", "Vietnamese dong", "VND"));
        addCountry(new CountryCurrency("Wake Island (USA)", "United States dollar", "USD"));
        addCountry(new CountryCurrency("Wallis and Futuna (France)", "CFP franc", "XPF"));
        addCountry(new CountryCurrency("Yemen", "Yemeni rial", "YER"));
        addCountry(new CountryCurrency("Zambia", "Zambian kwacha", "ZMW"));
        // Last call of the block. When it returns, class initialization is complete and the list
        // holds one element per call above, in the order written, with Zimbabwe at the final
        // index.
        addCountry(new CountryCurrency("Zimbabwe", "United States dollar", "USD"));

    }

    /**
     * Statik başlatıcı bloğu tarafından bir ülke ile çağırıldığında ilgili ülkeyi listeye ekleyen methodumdur.
     *
     * @param country Bir ülkenin tüm bilgilerini içeren CountryCurrency nesnesidir.
     */

    public static void addCountry(CountryCurrency country) {
        // ArrayList.add appends at the end and returns true, and that result is dropped here.
        // Nothing is checked, so a null argument or a second copy of an existing row is stored as
        // is and shows up in later iteration. Because the method is public, it can also be called
        // after initialization; such a call places the new row after Zimbabwe and is not
        // synchronized.
        countries.add(country);
    }
}
