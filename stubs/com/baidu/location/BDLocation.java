// Stand-in for the Baidu location SDK (not served here): a location result read from the system properties location.lat, location.lng, location.province, location.city, location.district, location.adcode.
package com.baidu.location;

public final class BDLocation {
    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeOffLineLocationNetworkFail = 68;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String adCode;

    /** A GPS fix when location.lat and location.lng are set, else TypeNone with no fields (no fix). */
    BDLocation() {
        String lat = System.getProperty("location.lat");
        String lng = System.getProperty("location.lng");
        boolean fix = lat != null && lng != null;
        locType = fix ? TypeGpsLocation : TypeNone;
        latitude = fix ? Double.parseDouble(lat) : 0;
        longitude = fix ? Double.parseDouble(lng) : 0;
        province = fix ? System.getProperty("location.province") : null;
        city = fix ? System.getProperty("location.city") : null;
        district = fix ? System.getProperty("location.district") : null;
        adCode = fix ? System.getProperty("location.adcode") : null;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres; the settings give an exact point. */
    public float getRadius() {
        return 0f;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public Address getAddress() {
        return new Address(text(province) + text(city) + text(district));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
