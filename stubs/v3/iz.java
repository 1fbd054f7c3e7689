// Stand-in for the Mobile Ads SDK's mediation adapter creator.
package v3;

public class iz {
}
