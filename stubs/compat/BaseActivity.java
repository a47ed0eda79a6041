package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in under another name: AndroidX AppCompatActivity, the base of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {
}
