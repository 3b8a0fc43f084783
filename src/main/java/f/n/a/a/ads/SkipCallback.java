/*
 * Single callback that showSplash forwards the ad library's skip event to.
 */
package f.n.a.a.ads;

public interface SkipCallback {
    void skipNextPager();
}
