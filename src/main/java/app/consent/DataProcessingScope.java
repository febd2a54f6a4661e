/*
 * Three data-processing scopes, each carrying the preference key string its setting is stored
 * under.
 */
package app.consent;

public enum DataProcessingScope {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");
    public final String preferenceKey;
    
    DataProcessingScope(String preferenceKey) {
        this.preferenceKey = preferenceKey;
    }
}
