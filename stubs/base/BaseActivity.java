package base;

/**
 * Stand-in for the app's library base activity: adds nothing to AppCompatActivity.
 */
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
