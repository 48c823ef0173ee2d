// Stand-in for the Baidu map SDK's RoutePlanSearch (a map service no registry serves). The app
// only creates and releases it; its routes come from its own server.
package com.baidu.mapapi.search.route;

public class RoutePlanSearch {

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void destroy() {
    }
}
