// Stand-in for the Mobile Ads SDK's callback interface.
package v3;

public interface ig {
    void d(Object target);
}
