// Stand-in for the Baidu map SDK's SuggestionResult (a map service no registry serves): the places
// suggested for a typed text; null when none matched.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {

    List<SuggestionInfo> suggestions;

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public String address;
        public LatLng pt;

        public LatLng getPt() {
            return pt;
        }

        @Override
        public String toString() {
            return key + " (" + city + district + ")";
        }
    }
}
