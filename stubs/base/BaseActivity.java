package base;

/**
 * Stand-in for the app's library base activity: adds nothing to e.m_2.
 */
public class BaseActivity extends e.m_2 {
}
