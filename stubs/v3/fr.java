// Stand-in for the Mobile Ads SDK's flags: each answers the value it is built with (false here).
package v3;

public class fr {
    public static final fr a = new fr(false);
    public static final fr b = new fr(false);
    private final Object value;

    public fr(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
