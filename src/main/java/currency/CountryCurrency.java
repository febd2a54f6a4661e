package currency;

/** One row of the country table: the country, its currency and the currency's ISO 4217 code. */
public final class CountryCurrency {
    public final String country;
    public final String currency;
    public final String iso;

    public CountryCurrency(String country, String currency, String iso) {
        this.country = country;
        this.currency = currency;
        this.iso = iso;
    }
}
