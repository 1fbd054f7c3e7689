// Stand-in for the Mobile Ads SDK's initialisation status.
package s2;

public class a_2 {
}
