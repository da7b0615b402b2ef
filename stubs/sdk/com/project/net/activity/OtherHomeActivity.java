// Placeholder (not an SDK) for the app's own OtherHomeActivity while src/main/java's copy is still in
// build.excludes (issue 10): lets the like lists compile. Delete this file when the real one builds.
package com.project.net.activity;

public class OtherHomeActivity extends android.app.Activity {
}
