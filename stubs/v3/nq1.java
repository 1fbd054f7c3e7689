// Stand-in for the Mobile Ads SDK's ad server request listener; e is the last answer's kind.
package v3;

public class nq1 {
    public static int e;
}
