// Stand-in for the Baidu map SDK's SuggestionSearch (a map service no registry serves): suggests,
// on the main thread, the places of the place list (search.core.PlaceData) whose name or address
// contains the typed text, those in the given city first.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** Returns false when the search cannot be sent (no text). */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (destroyed || option == null || option.keyword == null || option.keyword.trim().isEmpty()) return false;
        String word = option.keyword.trim().toLowerCase();
        List<SuggestionResult.SuggestionInfo> inCity = new ArrayList<>();
        List<SuggestionResult.SuggestionInfo> elsewhere = new ArrayList<>();
        for (PlaceData p : PlaceData.all()) {
            if (!p.name.toLowerCase().contains(word) && !p.address.toLowerCase().contains(word)) continue;
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = p.name;
            info.city = p.city;
            info.district = p.district;
            info.address = p.address;
            info.pt = p.location;
            boolean sameCity = option.city != null && !option.city.isEmpty()
                    && (p.city.startsWith(option.city) || option.city.startsWith(p.city));
            (sameCity ? inCity : elsewhere).add(info);
        }
        inCity.addAll(elsewhere);
        SuggestionResult result = new SuggestionResult();
        if (inCity.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.suggestions = inCity;
        }
        final OnGetSuggestionResultListener l = listener;
        if (l != null) handler.post(() -> l.onGetSuggestionResult(result));
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
