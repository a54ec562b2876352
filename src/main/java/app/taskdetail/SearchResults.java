/*
 * Search state is either the SearchEmpty singleton or a SearchResult that holds a keyword and a
 * list of results. SearchResult keeps the list reference it receives and bases equals and hashCode
 * on both fields. Two results therefore match only when both keyword and list match through p_2.b.
 */
package app.taskdetail;

import d9.p_2;

import java.util.List;

public interface SearchResults {
    public final class SearchEmpty implements app.taskdetail.SearchResults {
        public static final app.taskdetail.SearchResults.SearchEmpty instance = new app.taskdetail.SearchResults.SearchEmpty();

        private SearchEmpty() {
        }

        @Override
        public boolean equals(Object obj) {
            // Any SearchEmpty counts as equal, and with the private constructor that is always the
            // one instance.
            return this == obj || (obj instanceof app.taskdetail.SearchResults.SearchEmpty);
        }

        @Override
        public int hashCode() {
            // The hash is a fixed constant, which stays consistent with every SearchEmpty being
            // equal.
            return 354642936;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }

    public final class SearchResult implements app.taskdetail.SearchResults {

        private final String keyword;

        private final List results;

        public SearchResult(String keyword, List results) {
            p_2.g(keyword, "keyword");
            p_2.g(results, "results");
            this.keyword = keyword;
            this.results = results;
        }

        public final String getKeyword() {
            return this.keyword;
        }

        public final List getResults() {
            return this.results;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.taskdetail.SearchResults.SearchResult)) {
                return false;
            }
            app.taskdetail.SearchResults.SearchResult searchResult = (app.taskdetail.SearchResults.SearchResult) obj;
            if (!p_2.b(this.keyword, searchResult.keyword)) {
                return false;
            }
            if (!p_2.b(this.results, searchResult.results)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For keyword "a" and an empty list (List hash 1) this gives 97 * 31 + 1 = 3008.
            return (this.keyword.hashCode() * 31) + this.results.hashCode();
        }

        @Override
        public String toString() {
            // The printed prefix is Result, not the class name SearchResult.
            return "Result(keyword=" + this.keyword + ", results=" + this.results + ")";
        }
    }
}
