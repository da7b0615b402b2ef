// Placeholder (not a stand-in) for the first-commit screen src/main/java/com/project/net/activity/OtherHomeActivity.java
// while it is still in build.excludes; delete this file when that screen joins the build.
package com.project.net.activity;

public class OtherHomeActivity extends androidx.appcompat.app.AppCompatActivity {
}
