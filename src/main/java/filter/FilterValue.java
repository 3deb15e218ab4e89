package filter;

// One value of a filter: its label, the value sent to the search service, the facet it belongs to
// and how many products have it.
public class FilterValue {
    public String label;
    public String value;
    public String facetName;
    public String type;
    public String key;
    public String namespace;
    public String colorCode;
    public int count;
    public boolean showExactRating;
    public boolean hierarchyParent;
}
