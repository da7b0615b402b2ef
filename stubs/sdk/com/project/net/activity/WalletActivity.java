// Placeholder, not an SDK stand-in: lets the feeds compile while the first-commit
// src/main/java/com/project/net/activity/WalletActivity.java is still in build.excludes.
// Delete this file when that screen enters the build.
package com.project.net.activity;

public class WalletActivity extends android.app.Activity {
}
