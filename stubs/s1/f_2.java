package s1;

/**
 * Stand-in for AndroidX's ViewPager.OnPageChangeListener: a scroll state, b page selected,
 * c scrolled.
 */
public interface f_2 {
    void a(int state);

    void b(int position);

    void c(float positionOffset, int position);
}
