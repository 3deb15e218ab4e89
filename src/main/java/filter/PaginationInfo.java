package filter;

// Where a page of search results stands: its number and whether another follows.
public class PaginationInfo {
    public int currentPage;
    public boolean hasNextPage;
}
