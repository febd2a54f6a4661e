/*
 * Pairs a DataSection with a DataField so the pair can be compared and used as a hash key.
 */
package app.consent;

public final class SectionFieldMapping {
    public DataField field;
    public DataSection section;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping sectionCustomEventFieldMapping = (SectionFieldMapping) obj;
        // Both parts compare by reference (==), not equals(), so two mappings match only when they
        // hold the identical section and field objects.
        return this.section == sectionCustomEventFieldMapping.section && this.field == sectionCustomEventFieldMapping.field;
    }

    @Override
    public final int hashCode() {
        DataSection dataSection = this.section;
        // A null section contributes 0, but field must be non-null or hashCode throws
        // NullPointerException.
        return ((dataSection == null ? 0 : dataSection.hashCode()) * 31) + this.field.hashCode();
    }

    @Override
    public final String toString() {
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ')';
    }
}
