// Part of the Baidu map search stand-in (a map service no registry serves): the place list the
// searches answer from, read from the data file com/baidu/mapapi/search/places.json on the
// classpath (a JSON array of {name, address, province, city, district, street, adcode, lat, lng},
// BD-09 coordinates).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceData {

    public final String name, address, province, city, district, street;
    public final int adcode;
    public final LatLng location;

    private static List<PlaceData> places;

    private PlaceData(JSONObject o) {
        name = o.optString("name");
        address = o.optString("address");
        province = o.optString("province");
        city = o.optString("city");
        district = o.optString("district");
        street = o.optString("street");
        adcode = o.optInt("adcode");
        location = new LatLng(o.optDouble("lat"), o.optDouble("lng"));
    }

    public static synchronized List<PlaceData> all() {
        if (places == null) {
            List<PlaceData> list = new ArrayList<>();
            try (InputStream in = PlaceData.class.getClassLoader().getResourceAsStream("com/baidu/mapapi/search/places.json")) {
                if (in != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                    for (int i = 0; i < array.length(); i++) list.add(new PlaceData(array.getJSONObject(i)));
                }
            } catch (Exception e) {
                throw new IllegalStateException("unreadable places.json", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** The place closest to p, or null when the list is empty. */
    public static PlaceData nearest(LatLng p) {
        PlaceData best = null;
        double bestDistance = Double.MAX_VALUE;
        for (PlaceData place : all()) {
            double d = distance(p, place.location);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double r = 6371000, la1 = Math.toRadians(a.latitude), la2 = Math.toRadians(b.latitude);
        double dLat = la2 - la1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
