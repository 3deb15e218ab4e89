package filter;

import java.util.ArrayList;

// One filter of a product search (a facet): how it is shown and chosen, and its values (FilterValue
// entries, or a min/max pair for a range).
public class FilterGroup {
    public String label;
    public String filterType;
    public String field;
    public String displayType;
    public String selectType;
    public boolean active;
    public String hierarchyDelimiter;
    public boolean showExactRating;
    public boolean uppercase;
    public String prefix;
    @SuppressWarnings("rawtypes")
    public ArrayList values;
}
